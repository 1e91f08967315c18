/*
 * An activity that inflates its layout and only afterwards calls opacityFor, which returns one
 * fixed double whether enabled is true or false.
 */
package junk8.ebg0.tjggcjy15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Nxnalhu8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ebg0_tjggcjy15_activity_nxnalhu8);
        opacityFor(true);
    }
    public static double opacityFor(boolean enabled) { return 0.20856356446906077; }
}
