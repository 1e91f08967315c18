/*
 * Displays one fixed layout after calling computeRatio. logProgress has an empty body, each other
 * helper returns a constant, and none of them reads its arguments.
 */
package junk4.mybw6.hgkbhwgvahrlwo94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mfytyhga2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(746392542, -945915635, 7545621104920846305L);
        setContentView(R.layout.junk4_mybw6_hgkbhwgvahrlwo94_activity_mfytyhga2);
    }

    public static long deriveToken(double secret, long spec) {
        return 7921614116046922318L;
    }

    public static boolean shouldRetry(boolean required, double expected, float count, String condition) {
        return true;
    }

    /**
     * The body is empty, so a call logs nothing and leaves no state behind.
     */
    public static void logProgress(float amount, boolean diffSwitch, double enableLint) {
    }

    public static boolean isVisible(boolean includeMarkers) {
        return false;
    }

    /**
     * Returns the same float whatever the sum, index and offset are.
     */
    public static float computeRatio(int sum, int i, long offset) {
        return 0.4830842F;
    }
}
