/*
 * Activity that only sets its layout. Its five static helpers are not called here, and each one
 * returns a constant or, for reset, does nothing.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wooxuk9_yswfeusuxrbu22_activity_cpkutta6);
    }

    public static double computeRatio(boolean flag){
        return 0.8535789483859747;
    }

    public static void reset(){
    }

    public static long computeTimestamp(int input1, float input2, long input3){
        return 2920522780131342207L;
    }

    /**
     * Returns the same long for any strings and any input2, and null strings are never
     * dereferenced.
     */
    public static long computeToken(String input1, long input2, String input3){
        return -5694621329997548504L;
    }

    public static float computeScale(double input1, boolean flag){
        return 0.5112862F;
    }
}
