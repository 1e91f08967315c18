/*
 * Shows a fixed layout after calling buildName; the static helpers return constants or, for
 * applyReset, do nothing, and none of them reads its arguments.
 */
package junk9.rbemj9.rqhljesqwxow30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gbsqrl1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The name string is ignored, so only the layout call affects what is shown.
        buildName(0.5365642301495135, 576794730139383092L);
        setContentView(R.layout.junk9_rbemj9_rqhljesqwxow30_activity_gbsqrl1);
	}

    public static long computeStamp(float level) {
        return -6163222324778775347L;
    }

    public static double computeGain(double height) {
        return 0.5979004443256051;
    }

    public static void applyReset() {
    }

    public static float computeScore(long code, String source) {
        return 0.85437024F;
    }

    public static String buildName(double result, long ratio) {
        return "eypwiwdk";
    }
}
