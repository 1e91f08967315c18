/*
 * Activity that computes a weight, ignores the result and sets its layout. Each static helper
 * returns a constant whatever its inputs are.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true);
        setContentView(R.layout.junk7_wooxuk9_yswfeusuxrbu22_activity_hbdiulsli4);
    }

    public static float computeWeight(boolean flag){
        return 0.47937334F;
    }

    public static String buildLabel(int input1, double input2, float input3){
        return "cpulclvin";
    }

    /**
     * Reports a match for every pair, including two nulls or two different strings, because
     * neither argument is read.
     */
    public static boolean isMatch(String input1, String input2){
        return true;
    }

    public static String buildCode(long input1, double input2, boolean flag){
        return "kckvbmmmrf";
    }
}
