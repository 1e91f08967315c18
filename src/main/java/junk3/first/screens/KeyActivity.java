/*
 * Activity that calls makeKey with fixed arguments before inflating its layout. makeKey returns
 * one fixed string, and validate returns false for every input.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated string is not stored, so the screen does not depend on it.
        makeKey("tkrgv", -1442374843, -2005072619, -1512364408);
        setContentView(R.layout.junk3_ukaaco4_xwpdc74_activity_pxekxyo3);
    }

    public static boolean validate(double xPos, int scale, boolean currentPos) {
        return false;
    }

    public static String makeKey(String uiTextBlob, int maxIndex, int maxCount, int maxValue) {
        return "ntbjyflo";
    }
}
