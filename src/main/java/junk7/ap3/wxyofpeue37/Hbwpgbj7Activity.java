/*
 * Calls readText with a literal double and keeps nothing, then inflates the activity's fixed
 * layout.
 */
package junk7.ap3.wxyofpeue37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hbwpgbj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readText(0.9782890942403165);

        setContentView(R.layout.junk7_ap3_wxyofpeue37_activity_hbwpgbj7);

    }
    /**
     * Returns the same string for every double, including NaN and the infinities.
     */
    public static String readText(double d){
        return "aeappcgt";
    }
}
