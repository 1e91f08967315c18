/*
 * Calls applyPreset, whose body is empty, then inflates the fixed layout. The remaining four
 * helpers return constants, and three of them take no arguments.
 */
package junk7.bmhi1.elcowyx61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Itxribk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPreset("ndlqiph",false,0.5539161493501434);

        setContentView(R.layout.junk7_bmhi1_elcowyx61_activity_itxribk0);

    }
    public static long readDuration(){
        return 4683228645116099284l;
    }
    public static void applyPreset(String s, boolean bl, double d){

    }
    /**
     * Ignores the string and the double, so a null string cannot throw here.
     */
    public static float computeFactor(String s, double d){
        return 0.9210939f;
    }
    public static String readTitle(){
        return "bspikldil";
    }
    public static int readDepth(){
        return 596559447;
    }
}
