/*
 * Shows one screen: onCreate calls buildKey, then inflates the layout. Each of the four static
 * helpers returns a fixed value and never reads its arguments.
 */
package junk1.owmooe0.ehmusdhari103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tcudylkue0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildKey(0.97949725F, "lfeevkls", 0.3862244F);
        setContentView(R.layout.junk1_owmooe0_ehmusdhari103_activity_tcudylkue0);
    }

    /**
     * Returns the same literal string; target is not inspected, so null is allowed.
     */
    public static String buildKey(float weight, String target, float index) {
        return "kpijdpvdlx";
    }

    public static float scoreQuality(String base, long count) {
        return 0.24101394F;
    }

    public static long readDelay(float key) {
        return -5399271587498894482L;
    }

    public static float computeGain(float score, boolean ratio, int key, String flag) {
        return 0.18496436F;
    }

}
