/*
 * Activity that builds a title string, drops it, and sets its layout. The count, level and key
 * helpers and the empty event recorder are not called here.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(0.9526197702801604);
        setContentView(R.layout.junk7_wooxuk9_yswfeusuxrbu22_activity_kausiwkiu1);
    }

    public static String buildTitle(double input1){
        return "wulbxu";
    }

    public static int computeCount(long input1){
        return 1903815019;
    }

    public static void recordEvent(String input1, String input2, int input3){
    }

    public static float computeLevel(long input1, double input2, String input3, long input4){
        return 0.5803747F;
    }

    /**
     * Gives the same key for any input1 and input2, so distinct inputs never give distinct keys.
     */
    public static long buildKey(String input1, long input2){
        return 1935569260864171494L;
    }
}
