/*
 * Activity that computes a rate, discards it, and sets its layout. The acceptance and fee helpers
 * return fixed values.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(true);

        setContentView(R.layout.junk8_ak7_vhwdys12_activity_qcwhf4);
    }

    /**
     * Accepts any string, including null, since input1 is not read.
     */
    public static boolean isAccepted(String input1){
        return true;
    }

    public static double computeFee(boolean flag, double input1, boolean input2){
        return 0.6463236815406959;
    }

    public static float computeRate(boolean flag){
        return 0.70354223F;
    }
}
