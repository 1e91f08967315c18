/*
 * Activity that computes an offset index, discards it, and sets its layout. The helper returns one
 * fixed int.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class OffsetIndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffsetIndex(0.8018434296755511, 73567085482362661L);

        setContentView(R.layout.junk8_ak7_vhwdys12_activity_xemis11);
    }

    /**
     * The result ignores both input1 and input2.
     */
    public static int computeOffsetIndex(double input1, long input2){
        return 1887255688;
    }
}
