/*
 * onCreate calls a static input check, ignores its result, and then inflates a fixed layout. The
 * other helpers return constants and never read their arguments, so null strings or extreme
 * numbers make no difference.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class PageFiveActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptsInput(0.4927923f, true, "bxjpnyovc", 0.6793325f);
        setContentView(R.layout.junk4_frkjh7_nlhfqcg77_activity_oktgxomuf5);
        
    }
    /**
     * Always returns false, so no input is ever reported as accepted.
     */
    public static boolean acceptsInput(float count, boolean score, String map, float value) {
        return false;
    }
    public static double weightFor(boolean state, String target) {
        return 0.7457146755247288;
    }
    public static int gradeLevel(boolean value, double target) {
        return 2133964914;
    }
    public static String encodeLabel(long bias, int score, String delta) {
        return "ehkxcnry";
    }
    /**
     * Returns the same negative int on every call.
     */
    public static int countRetries() {
        return -2064072263;
    }
}
