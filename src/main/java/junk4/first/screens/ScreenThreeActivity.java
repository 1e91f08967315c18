/*
 * onCreate passes constants to a static option check, ignores its false result, and inflates a
 * fixed layout. The other helpers return constant floats.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScreenThreeActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkOption(0.14354187f, true, false);
        setContentView(R.layout.junk4_fmiog3_vnwet46_activity_aihhh3);
        
    }
    /**
     * The base is not used, so the result does not scale with it.
     */
    public static float scaleValue(float base) {
        return 0.9572744f;
    }
    public static float computeOffset(float value, double limit, String label, float base) {
        return 0.67931503f;
    }
    /**
     * Returns false for every combination of arguments.
     */
    public static boolean checkOption(float base, boolean label, boolean tag) {
        return false;
    }
}
