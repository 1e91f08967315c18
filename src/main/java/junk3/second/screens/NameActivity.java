/*
 * Activity that calls nameFor before inflating its layout. nameFor, codeFor and titleFor each
 * return one fixed string, while baseValue and weightFor return fixed numbers, whatever their
 * arguments.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class NameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned name is dropped, so nothing on the screen comes from it.
        nameFor(1295566360, true, 0.1498447456591031);
        setContentView(R.layout.junk3_wek7_caylw44_activity_qfuar8);
    }

    public static String nameFor(int x, boolean offsetX, double current) {
        return "nlf";
    }

    public static long baseValue() {
        return 6125024704181576796L;
    }

    public static float weightFor(int tmpLeft, String number73, long originX, long maxFrame) {
        return 0.17070091F;
    }

    public static String codeFor(boolean ySpeed, double step) {
        return "gpqwgidod";
    }

    /**
     * The same string comes back for null or empty inputs.
     */
    public static String titleFor(float tmpTop, String sumRight, long offsetX, String e) {
        return "xiqayq";
    }
}
