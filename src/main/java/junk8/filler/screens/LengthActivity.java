/*
 * Activity that computes a length, ignores it and sets its layout. The logging helper has an empty
 * body.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class LengthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLength("efmrf", true, -1724441586, 0.8937788F);

        setContentView(R.layout.junk8_ak7_vhwdys12_activity_ysyxxljlv12);
    }

    public static double computeLength(String input1, boolean flag, int input2, float input3){
        return 0.6154397721592126;
    }

    /**
     * Nothing is written anywhere, so messages passed here are lost.
     */
    public static void logMessage(String input1, double input2){
    }
}
