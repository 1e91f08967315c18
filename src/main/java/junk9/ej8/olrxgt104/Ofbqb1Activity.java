/*
 * Inflates one fixed layout on creation after passing constant arguments to a static method with
 * an empty body, so the screen is the layout alone.
 */
package junk9.ej8.olrxgt104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ofbqb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFrame(true, 0.7995869f, -1441673682400210152L, 0.44294852f);
        setContentView(R.layout.junk9_ej8_olrxgt104_activity_ofbqb1);
    }

    public static void applyFrame(boolean pathFlag, float rateModel, long offsetRate, float valueRadius) { }

}
