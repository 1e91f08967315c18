/*
 * Shows one screen: onCreate calls fetchLabel, then inflates the layout. The five static helpers
 * share no state, and each returns a fixed value whatever its arguments are.
 */
package junk1.nkdwhm7.otpfmn97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Nmsrcyl3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchLabel();
        setContentView(R.layout.junk1_nkdwhm7_otpfmn97_activity_nmsrcyl3);
    }

    public static double computeDensity(int limit) {
        return 0.634142236546139;
    }

    public static String fetchLabel() {
        return "gvg";
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns the same literal string whatever index and delay are.
     */
    public static String buildTag(float index, int delay) {
        return "qsihvpwuka";
    }

    public static float readRatio(int level) {
        return 0.43091142F;
    }

}
