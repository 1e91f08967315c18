/*
 * Android screen that inflates its layout and then calls a static helper returning a fixed float
 * regardless of its four arguments.
 */
package junk8.pgdvm5.sqpbymckng86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tbrkylo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_pgdvm5_sqpbymckng86_activity_tbrkylo4);
        // The returned float is not stored.
        blendValues(0.5902952127037462, 0.5643038f, false, 0.6455295025448137);
    }
    
    public static float blendValues(double first, float factor, boolean enabled, double second) {
        return 0.36206335f;
        
    }
}
