/*
 * Activity that validates fixed sample input, discards the result and sets its layout. Every
 * static helper returns a constant regardless of its arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class InputActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(false, 3025729306017336249L, false, "nkxkq");

        setContentView(R.layout.junk8_ak7_vhwdys12_activity_beamnbxi8);
    }

    public static double computeScore(String input1, String input2, int input3, float input4){
        return 0.9020937826481574;
    }

    /**
     * Accepts every input, including a null input3, because it returns true without reading any
     * argument.
     */
    public static boolean validateInput(boolean flag, long input1, boolean input2, String input3){
        return true;
    }

    public static String buildSummary(double input1){
        return "ojwvv";
    }

    public static boolean isComplete(boolean flag, double input1){
        return false;
    }
}
