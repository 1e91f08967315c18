/*
 * On creation, calls a static slot picker, ignores the int it returns, and then sets a fixed
 * layout. The other static helpers return constants or do nothing, and they hold no shared state.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScreenFiveActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(0.39437133f, false, -538706877, 0.34012002f);
        setContentView(R.layout.junk4_fmiog3_vnwet46_activity_ysoqtnuee5);
        
    }
    public static String kindName() {
        return "jptrd";
    }
    public static void emitPulse(long limit, float token) {
        
    }
    /**
     * The seed is ignored, so every call yields the same int.
     */
    public static int hashKey(long seed) {
        return -776978086;
    }
    /**
     * All four arguments are ignored and the same negative constant comes back.
     */
    public static int pickSlot(float level, boolean code, int base, float token) {
        return -687834011;
    }
}
