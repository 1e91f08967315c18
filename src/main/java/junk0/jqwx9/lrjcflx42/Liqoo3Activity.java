/*
 * An Activity that calls an empty reset method after base creation and then inflates its layout.
 */
package junk0.jqwx9.lrjcflx42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Liqoo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        resetState();
        setContentView(R.layout.junk0_jqwx9_lrjcflx42_activity_liqoo3);
    }

    /**
     * Has no body and the class has no fields, so nothing is reset.
     */
    public static void resetState(){}
    public static double scaleValue(double value, long seed){return 0.4264854984275763;}

}
