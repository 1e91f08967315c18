/*
 * Calls isActive during creation and ignores its result, then inflates the fixed layout. Every
 * helper here returns a constant and reads neither fields nor parameters.
 */
package junk7.bmhi1.elcowyx61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ngrsfgdrj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();

        setContentView(R.layout.junk7_bmhi1_elcowyx61_activity_ngrsfgdrj4);

    }
    public static double computeMargin(double d){
        return 0.10766350160649185;
    }
    public static int computeRadius(int in, boolean bl, String s){
        return -907208613;
    }
    /**
     * Returns true whether the strings are null, empty or different.
     */
    public static boolean isValid(String s, boolean bl, String str){
        return true;
    }
    public static float computeSpeed(boolean bl, int in, boolean bl2, float f){
        return 0.46102548f;
    }
    /**
     * Takes no arguments and always returns true.
     */
    public static boolean isActive(){
        return true;
    }
}
