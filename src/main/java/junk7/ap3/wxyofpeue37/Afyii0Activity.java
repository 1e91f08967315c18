/*
 * Passes a literal string to applyName during creation, then sets the activity's fixed layout.
 */
package junk7.ap3.wxyofpeue37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Afyii0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyName("yrdiov");

        setContentView(R.layout.junk7_ap3_wxyofpeue37_activity_afyii0);

    }
    /**
     * The body is empty, and the string is never read.
     */
    public static void applyName(String s){

    }
}
