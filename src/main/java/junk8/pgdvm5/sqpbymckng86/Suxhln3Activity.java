/*
 * Android screen that inflates its layout and then calls one static helper, which returns the same
 * double for any inputs.
 */
package junk8.pgdvm5.sqpbymckng86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Suxhln3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_pgdvm5_sqpbymckng86_activity_suxhln3);
        // Called after the layout is set; its result is not stored.
        mixWeights(0.9088167f, 0.59554523f, -1145253145042380985L);
    }
    
    public static double mixWeights(float first, float second, long seed) {
        return 0.270912191924098;
    }
}
