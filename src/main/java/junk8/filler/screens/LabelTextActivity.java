/*
 * Activity that builds a label string from literal values, drops it, and sets its layout. The
 * gain, loss and label helpers each return a constant.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class LabelTextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabelText(-1543585581, -5900987154731675582L, 0.08543575F);

        setContentView(R.layout.junk8_ak7_vhwdys12_activity_ughvhfpgy3);
    }

    public static double computeGain(long input1, String input2){
        return 0.5069178084491167;
    }

    public static double computeLoss(float input1, int input2, long input3){
        return 0.6772357784868894;
    }

    /**
     * Gives the same string for any input1, input2 and input3, including negative values.
     */
    public static String buildLabelText(int input1, long input2, float input3){
        return "jskuymff";
    }
}
