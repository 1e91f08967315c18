/*
 * Sets its fixed layout first and only then calls computeDelta, so the helper runs after the view
 * hierarchy exists, though it touches no view.
 */
package junk6.ykuhx0.vpwxuhwna47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kclgt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ykuhx0_vpwxuhwna47_activity_kclgt4);
        computeDelta(-5045275054728788988l,0.046241162382015255);

    }
    public static double computeDelta(long l, double d){
        return 0.2589827404503082;
    }
    public static float computeOffset(long l, boolean bl, float f){
        return 0.25561452f;
    }
    /**
     * Takes no input and returns one float constant on every call.
     */
    public static float readLimit(){
        return 0.8666032f;
    }
}
