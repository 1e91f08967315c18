/*
 * Inflates a fixed layout at creation. The preceding isEnabled call always yields true and its
 * result is ignored, so it does not gate the layout.
 */
package junk1.vvtfes4.rbsqdleag43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Pbwqlkrk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk1_vvtfes4_rbsqdleag43_activity_pbwqlkrk9);
    }
    public static boolean isEnabled() {
        return true;
    }
}
