/*
 * An activity that inflates its layout first and only then calls a static offset helper, so the
 * helper runs with the content view already set.
 */
package junk8.eae7.kympgpxutqcrq1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gsopkpgd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_eae7_kympgpxutqcrq1_activity_gsopkpgd4);
        applyOffset(0.6041992221336152, -6716445407742510505L);
    }
    /**
     * The body is empty and neither parameter is read, so the call from onCreate changes no state.
     */
    public static void applyOffset(double offset, long seed) {}
}
