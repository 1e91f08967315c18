/*
 * Inflates a fixed layout on creation after calling sizeValue with literal arguments and
 * discarding its result. The helpers read none of their parameters, return fixed values and share
 * no state with each other.
 */
package junk7.kqpek7.gpsndfrwo27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wlrcb0Activity extends Activity {
    
    public static int sizeValue(double step, long load, double delta) {
        return 1748268418;
    }
    
    public static float fadeValue(boolean step, long amount, String counter) {
        return 0.3252098F;
    }
    
    public static boolean checkFlag(boolean ratio, float scale, int offset, int level) {
        return false;
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sizeValue(0.876632098267714, -2095227352615241251L, 0.12142520387495859);
        setContentView(R.layout.junk7_kqpek7_gpsndfrwo27_activity_wlrcb0);
    }
}
