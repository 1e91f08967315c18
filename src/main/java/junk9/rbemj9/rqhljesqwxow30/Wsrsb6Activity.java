/*
 * Shows a fixed layout after calling isExpanded; isExpanded returns true and isLocked returns
 * false for every input, and the other helpers return constants.
 */
package junk9.rbemj9.rqhljesqwxow30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wsrsb6Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The boolean is not checked, so onCreate continues to setContentView whatever isExpanded
        // returns.
        isExpanded(0.5031253F, 0.5418556983257705, -2061560526);
        setContentView(R.layout.junk9_rbemj9_rqhljesqwxow30_activity_wsrsb6);
	}

    public static double computeDensity(String code, int total) {
        return 0.16188954098502728;
    }

    public static long computeSeed(int base) {
        return -7987821042961676876L;
    }

    public static boolean isLocked(boolean base) {
        return false;
    }

    public static boolean isExpanded(float factor, double angle, int ratio) {
        return true;
    }

    /**
     * Returns "xgjrbiky" and ignores the signature argument passed in.
     */
    public static String buildSignature(int position, String signature, int height) {
        return "xgjrbiky";
    }
}
