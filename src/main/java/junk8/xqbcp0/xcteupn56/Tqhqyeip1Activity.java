/*
 * Android activity with four static helpers returning fixed values; onCreate inflates its layout
 * first, then calls getHeight.
 */
package junk8.xqbcp0.xcteupn56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tqhqyeip1Activity extends Activity {

    public static int getCode() {
        return 1721963411;
    }

    /**
     * Returns a fixed float and reads no state.
     */
    public static float getHeight() {
        return 0.5399837f;
    }

    /**
     * True for any count, including NaN.
     */
    public static boolean isValid(float count) {
        return true;
    }

    public static float getDensity() {
        return 0.634538f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xqbcp0_xcteupn56_activity_tqhqyeip1);

        getHeight();
    }
}
