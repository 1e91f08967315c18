/*
 * Displays one screen by inflating its layout in onCreate; sampleGain, called just before, returns
 * the same float whatever flag and fade are passed.
 */
package junk5.ggid3.qfqfaifvlhery57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Eknoe8Activity extends Activity {

    public static float sampleGain(boolean level, double fade) {
        return 0.6137263F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        sampleGain(false,0.38479276357282166d);

        setContentView(R.layout.junk5_ggid3_qfqfaifvlhery57_activity_eknoe8);

    }
}
