/*
 * Inflates its layout, then calls resetState, which has an empty body, so the order of the two
 * calls makes no difference.
 */
package junk1.vvtfes4.rbsqdleag43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ihwagbhe6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vvtfes4_rbsqdleag43_activity_ihwagbhe6);
        resetState();
    }
    public static void resetState() {
    }
}
