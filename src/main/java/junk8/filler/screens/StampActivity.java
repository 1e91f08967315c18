/*
 * Activity that sets its layout first and then computes a stamp whose value is dropped. The tag,
 * distance, volume and height helpers return constants and are not called here.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ak7_vhwdys12_activity_tmuikslj1);
        // Runs after setContentView, but since it returns a fixed long, moving it before that call
        // would change nothing.
        computeStamp(-2057521661176130241L, 0.48339772F);
    }

    public static String buildTag(int input1, double input2){
        return "mosj";
    }

    public static long computeStamp(long input1, float input2){
        return -173888227358759405L;
    }

    public static double computeDistance(long input1, String input2, int input3, float input4){
        return 0.9398946525251771;
    }

    public static float computeVolume(boolean flag, long input1){
        return 0.46607625F;
    }

    public static double computeHeight(boolean flag){
        return 0.8454062485212953;
    }
}
