/*
 * Activity that sets its layout after an offset computation whose value is dropped. The other
 * helpers return a constant or do nothing.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset();

        setContentView(R.layout.junk7_wooxuk9_yswfeusuxrbu22_activity_ttbnd3);
    }

    public static double computeOffset(){
        return 0.46692370129727634;
    }

    public static float computeRate(float input1, double input2){
        return 0.32326257F;
    }

    /**
     * Does nothing with input1, so a null or empty message is accepted.
     */
    public static void notifyUser(String input1){
    }
}
