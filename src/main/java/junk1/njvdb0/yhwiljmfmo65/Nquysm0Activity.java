/*
 * Shows one screen: onCreate calls computeOffset, then inflates the layout. The four static
 * helpers keep no state, and each returns a constant or nothing whatever its arguments are.
 */
package junk1.njvdb0.yhwiljmfmo65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Nquysm0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset(4605091850178354259L, 0.5008662F);
        setContentView(R.layout.junk1_njvdb0_yhwiljmfmo65_activity_nquysm0);
    }

    public static void applyFlags(boolean mask, long seed, int target) {
        return;
    }

    public static double estimateCost(float base, double factor, long ratio) {
        return 0.5972389512856194;
    }

    /**
     * Returns the same float for any strings, including null, since neither argument is read.
     */
    public static float formatLabel(String code, boolean level, String delay) {
        return 0.697891F;
    }

    public static long computeOffset(long ratio, float base) {
        return -7574879537636496346L;
    }

}
