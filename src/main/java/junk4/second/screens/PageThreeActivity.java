/*
 * onCreate calls a static index lookup with a constant, ignores the int, and inflates a fixed
 * layout. The other helpers return constant numbers or have empty bodies, so none depends on
 * another or on its input.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class PageThreeActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfScore(0.19626671f);
        setContentView(R.layout.junk4_frkjh7_nlhfqcg77_activity_tjscyjx3);
        
    }
    public static int indexOfScore(float level) {
        return 1737945222;
    }
    /**
     * Has an empty body, so the position arguments are not stored.
     */
    public static void nudgePosition(float token, long seed, float level) {
        
    }
    public static double sampleDelta(boolean base, float label, double scale) {
        return 0.18932771411367944;
    }
    public static float centerOffset(int seed, int delta) {
        return 0.13121116f;
    }
    /**
     * Returns one constant whatever the flag, count or scale.
     */
    public static double estimateLoad(boolean offset, long count, double scale) {
        return 0.742612813763302;
    }
}
