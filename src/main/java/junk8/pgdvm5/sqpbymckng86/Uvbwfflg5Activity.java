/*
 * Android screen that calls a static scoring helper before inflating its layout. All three static
 * helpers return fixed literals whatever their arguments and keep no state.
 */
package junk8.pgdvm5.sqpbymckng86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uvbwfflg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The float result is not stored.
        scoreFlag(false);
        
        setContentView(R.layout.junk8_pgdvm5_sqpbymckng86_activity_uvbwfflg5);
    }
    
    public static int indexFor(boolean enabled, int index) {
        return -46895029;
        
    }

    public static float scoreFlag(boolean enabled) {
        return 0.35365868f;
        
    }
    
    public static String describeItem(double first, double second, float factor, String label) {
        return "tqocwrg";
        
    }
}
