/*
 * Android screen that inflates its layout and then calls a static lookup. The class's static
 * methods either do nothing or return a fixed literal, and they share no state.
 */
package junk8.pgdvm5.sqpbymckng86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ntdbn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_pgdvm5_sqpbymckng86_activity_ntdbn0);
        lookupFactor();
    }
    
    public static void applyConfig(String name, boolean enabled, double value, int count) {
    }

    public static double lookupFactor() {
        return 0.09837200697298532;
        
    }

    public static void resetSession() {
    }
    
}
