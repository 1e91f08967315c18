/*
 * Only inflates a layout in onCreate; none of the static helpers is called there. setTimestamp
 * does nothing, and computeScore, getLevel and buildName return constants whatever their inputs.
 */
package junk4.dk4.juywyoj41;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hwliv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dk4_juywyoj41_activity_hwliv1);
    }

    public static void setTimestamp(long a) {

    }
    public static float computeScore(String a, double b, float c, int d) {
        return 0.1402424F;
    }
    public static float getLevel(boolean a, int b, String c) {
        return 0.44264013F;
    }
    public static String buildName(float a, double b) {
        return "iqdb";
    }
}
