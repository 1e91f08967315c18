/*
 * Displays one layout after calling diffCount and dropping its int. The three static helpers are
 * independent, and each returns a literal no matter what its arguments are.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        diffCount(3058673412011650478L, -6272276919179397500L);
        setContentView(R.layout.junk9_wcug8_anjqiypumtwjhd68_activity_eueyfcpwx1);
    }

    /**
     * A null value is accepted, and the result is fixed.
     */
    public static String tagPrefix(String value, float weight) {
        return "kygjs";
    }

    public static float pickRatio(float weight, String label, String tag) {
        return 0.46533823F;
    }

    /**
     * The arguments are not read, so no long overflow or int truncation can occur for any total or
     * step.
     */
    public static int diffCount(long total, long step) {
        return 1405936991;
    }
}
