/*
 * onCreate derives a key from a literal seed with deriveKey before setting the layout and discards
 * it. Of the five helpers, three return fixed values and two have empty bodies, and none shares
 * state.
 */
package junk1.tnvwo7.fpcjytc73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fdakh10Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(0.7624897750269104);
        
        setContentView(R.layout.junk1_tnvwo7_fpcjytc73_activity_fdakh10);
    }

    public static String pickLabel() {
        
        return "uyltebwmir";
    }

    public static void setFlagOn(boolean flag
    ) {
        
        
        
    }

    /**
     * The two doubles, the name and the seed are not blended, and the returned weight is constant.
     */
    public static float blendWeight(double first, String name, double second, long seed
    ) {
        
        
        return 0.17843258F;
    }

    public static void updateMetric(int id, double value
    ) {
        
        
        
    }

    /**
     * Any seed, NaN included, gives the same key.
     */
    public static long deriveKey(double seed
    ) {
        
        return -8352036118070137486L;
    }
}
