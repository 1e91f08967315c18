/*
 * Inflates a single fixed layout when the activity is created. Its static helpers read none of
 * their arguments and hold no state.
 */
package junk9.ej8.olrxgt104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gafvl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is discarded and the call touches no fields, so it leaves the screen
        // unchanged.
        buildLabel(0.7527474f, 6129166744344678395L, 0.4046478365604751, 0.09886819f);
        setContentView(R.layout.junk9_ej8_olrxgt104_activity_gafvl2);
    }

    /**
     * @return glwg
     */
    public static String buildLabel(float readWidth, long stampPart, double speedValue, float offsetCount) {
        return "glwg";
    }

    /**
     * @return 0.29534853f
     */
    public static float scaleValue(float readWidth) {
        return 0.29534853f;
    }

}
