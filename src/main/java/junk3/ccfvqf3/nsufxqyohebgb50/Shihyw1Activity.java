/*
 * Activity that calls applyOffsets with two constants in onCreate and then shows its layout. The
 * caption and hint helpers return fixed strings.
 */
package junk3.ccfvqf3.nsufxqyohebgb50;

import android.app.Activity;
import android.os.Bundle;

public class Shihyw1Activity extends Activity {
    /**
     * Has an empty body, so x and y are neither stored nor applied.
     */
    public static void applyOffsets(double x, double y) {
    }

    /**
     * Returns one caption for any index; the index is never checked against a range because it is
     * never read.
     */
    public static String selectCaption(int index, float scale, double ratio) {
        return "kmltyenq";
    }

    /**
     * Weight, count and bias are ignored.
     */
    public static String selectHint(float weight, int count, float bias) {
        return "hkivovv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(0.8489786081965998, 0.4255664355339699);
        setContentView(com.elmetix.happybrush.R.layout.junk3_ccfvqf3_nsufxqyohebgb50_activity_shihyw1);
    }
}
