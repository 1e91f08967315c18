/*
 * Activity that computes a weight, discards it, and sets its layout. The validity, activity,
 * checksum and caption helpers return fixed values and are not called here.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(425260564308192698L, false);

        setContentView(R.layout.junk8_ak7_vhwdys12_activity_ujuara9);
    }

    public static boolean isValid(String input1, double input2, String input3){
        return false;
    }

    public static float computeWeight(long input1, boolean flag){
        return 0.43777233F;
    }

    public static boolean isActive(boolean flag){
        return true;
    }

    /**
     * Gives the same checksum for any input1, input2 and input3, so it cannot tell different
     * inputs apart.
     */
    public static int computeChecksum(long input1, long input2, double input3){
        return -196681748;
    }

    public static String buildCaption(String label, float score, float type){
        return "cidocs";
    }
}
