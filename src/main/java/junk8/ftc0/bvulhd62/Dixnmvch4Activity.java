/*
 * Activity that inflates its single layout in onCreate and offers three static helpers, each
 * returning a fixed constant no matter what arguments it gets; the class has no fields or shared
 * state.
 */
package junk8.ftc0.bvulhd62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Dixnmvch4Activity extends Activity {
    public static float measureWidth(long id, String label, String tag) {
        float level = 0.68615836F;
        return level;
    }

    public static int countItems(float levelRatio) {
        int perimeterSum = 2082208029;
        return perimeterSum;
    }

    public static float measureHeight(long id) {
        float temp = 0.97462785F;
        return temp;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // measureWidth reads none of its arguments and touches no state, so this call cannot
        // change the layout set next.
        measureWidth(-4757394235817668886L, "okipxk", "jasog");
        setContentView(R.layout.junk8_ftc0_bvulhd62_activity_dixnmvch4);
    }
}
