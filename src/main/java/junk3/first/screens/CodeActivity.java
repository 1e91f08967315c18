/*
 * Activity that inflates one layout in onCreate and does nothing else. Its two static helpers
 * ignore their arguments and each return one fixed number, so their output does not depend on
 * input.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ukaaco4_xwpdc74_activity_iekuiicq5);
    }

    public static int computeCode(boolean maxIndex, int offset, boolean width, long value4) {
        return -235970750;
    }

    public static double computeRatio(String maxCount, long value, float height, boolean imageView8) {
        return 0.034828323187450216;
    }
}
