/*
 * Sets a fixed layout; onCreate first calls modeValue(false), which returns the same double for
 * either flag value, and ignores the result.
 */
package junk7.npg9.kojwkrhrw85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Oxnacbao12Activity extends Activity {
    
    public static double modeValue(boolean finished) {
        return 0.5148767192924341;
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        modeValue(false);
        setContentView(R.layout.junk7_npg9_kojwkrhrw85_activity_oxnacbao12);
    }
}
