/*
 * Activity that inflates a layout and then queries isEnabled, which returns false for any
 * argument.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class EnabledActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ukaaco4_xwpdc74_activity_npucy0);
        // The returned flag is discarded, so this call has no effect on the screen.
        isEnabled(false);
    }

    public static boolean isEnabled(boolean systemFlag) {
        return false;
    }
}
