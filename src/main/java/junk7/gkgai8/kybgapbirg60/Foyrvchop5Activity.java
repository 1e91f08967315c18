/*
 * Calls store with literal values before inflating a fixed layout; store keeps nothing, so the id,
 * amount and label cannot be read back afterwards.
 */
package junk7.gkgai8.kybgapbirg60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Foyrvchop5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store(4153295446404332652L, 0.5446649216896956, "wpabo");
        setContentView(R.layout.junk7_gkgai8_kybgapbirg60_activity_foyrvchop5);
    }

    public static void store(long id, double amount, String label) {
        }

    /**
     * Gives the same opacity whatever the visible and locked flags are.
     */
    public static float opacity(long id, boolean visible, boolean locked) {
        return 0.72345936f;
    }
}
