/*
 * Activity that computes a priority from literal values, drops it, and sets its layout. The
 * status, quantity, speed and rank helpers return constants and are not called here.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class PriorityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePriority(0.12820278782577355, 300117993, 0.32599416378082935);

        setContentView(R.layout.junk8_ak7_vhwdys12_activity_lidqhvr7);
    }

    public static String buildStatus(float input1, float input2, String input3){
        return "vjwtlcch";
    }

    public static int computeQuantity(double input1, String input2){
        return 766448356;
    }

    /**
     * Score, timestamp and type are not read, so every call yields the same priority.
     */
    public static int computePriority(double score, int timestamp, double type){
        return 1204286325;
    }

    public static float computeSpeed(float input1, double input2){
        return 0.01157105F;
    }

    public static int computeRank(long input1){
        return -1813251802;
    }
}
