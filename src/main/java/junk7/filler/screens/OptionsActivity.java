/*
 * Activity that applies options through an empty static method before setting its layout. The
 * message and factor helpers return fixed values.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class OptionsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOptions(6440534740113073985L, false, false);

        setContentView(R.layout.junk7_wooxuk9_yswfeusuxrbu22_activity_khpfs8);
    }

    public static String buildMessage(int input1, float input2, float input3){
        return "diekdy";
    }

    public static double computeFactor(){
        return 0.6302505632429298;
    }

    /**
     * Has no body, so calling it before setContentView leaves no state for the screen to read.
     */
    public static void applyOptions(long input1, boolean flag, boolean input2){
    }
}
