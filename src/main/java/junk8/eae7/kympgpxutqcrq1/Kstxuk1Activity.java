/*
 * An activity that calls a static padding helper before it sets its layout; the helper's answer
 * does not depend on its input.
 */
package junk8.eae7.kympgpxutqcrq1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kstxuk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolvePadding(false);
        setContentView(R.layout.junk8_eae7_kympgpxutqcrq1_activity_kstxuk1);
    }
    /**
     * Gives the same negative int whether enabled is true or false.
     */
    public static int resolvePadding(boolean enabled) { return -2074626195; }
}
