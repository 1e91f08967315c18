/*
 * Activity that queries a flag helper, which returns false for all inputs, and then sets its
 * layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class FlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so the argument values change nothing.
        isFlagged(true, 0.83885026F);

        setContentView(R.layout.junk8_ak7_vhwdys12_activity_vqsgch6);
    }

    public static boolean isFlagged(boolean flag, float input1){
        return false;
    }
}
