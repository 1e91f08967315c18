/*
 * Sets up a single layout in onCreate after calling getOffset. Every static helper here ignores
 * its inputs and returns a constant, so results never depend on arguments or call order.
 */
package junk3.xj5.byaojlytsaf82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gflay1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk3_xj5_byaojlytsaf82_activity_gflay1);
    }

    public static String buildKey(int a, String b) {
        return "rmh";
    }
    public static boolean isReady() {
        return true;
    }
    public static float getOffset() {
        return 0.35446286F;
    }
    /**
     * Both a and b are ignored; any input, including zero or negative values, yields the same
     * float.
     */
    public static float computeWeight(int a, float b) {
        return 0.6499421F;
    }
}
