/*
 * Inflates a fixed layout, then calls flash with literal arguments; flash has an empty body, so
 * creation shows only the layout.
 */
package junk7.gkgai8.kybgapbirg60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hxaak12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gkgai8_kybgapbirg60_activity_hxaak12);
        flash(0.32400183994490117, "seismruntl", true, -6464995872035377342L);
    }

    /**
     * Accepts any argument values, including a null label, without effect.
     */
    public static void flash(double amount, String label, boolean enabled, long id) {
        }
}
