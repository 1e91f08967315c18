/*
 * Activity that calls blendFloat, ignores the float, and sets a fixed layout. Each of the four
 * static helpers returns a literal and reads neither its parameters nor any field, so every call
 * gives the same result.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are ignored, and the call evaluates to 0.7311199f.
        blendFloat(0.7238512f,0.8742552f,0.27624868146344495D);
        setContentView(R.layout.junk5_wekpmr3_bjmkdni7_activity_pjfolwos7);
    }
    /**
     * Returns true even when flag is false.
     */
    public static boolean isEnabled(boolean flag) {
        boolean result = true;
        return result;
    }

    public static float blendFloat(float scale,float delta,double weight)
     {
         float result = 0.7311199f;
         return result;
     }

    public static float scaleFactor(float delta)
    {
        float result = 0.71406084f;
        return result;
    }
    /**
     * name may be null because nothing is dereferenced.
     */
    public static long loadSeed(String name,boolean flag,float amount,double rate) {
        long result = 6521607735193021723L;
        return result;
    }


}
