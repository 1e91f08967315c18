/*
 * Calls readTag with two literal floats and drops the string, then sets the activity's fixed
 * layout.
 */
package junk7.ap3.wxyofpeue37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tqiggpx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTag(0.77325654f,0.118716896f);

        setContentView(R.layout.junk7_ap3_wxyofpeue37_activity_tqiggpx6);

    }
    public static String readTag(float f, float f2){
        return "dbqtsw";
    }
    /**
     * Returns true for every int, including negative values and zero.
     */
    public static boolean isVisible(int in){
        return true;
    }
}
