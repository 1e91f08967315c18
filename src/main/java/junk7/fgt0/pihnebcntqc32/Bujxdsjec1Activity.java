/*
 * Inflates a fixed layout on creation; its static methods keep no state and give constant results.
 */
package junk7.fgt0.pihnebcntqc32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bujxdsjec1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fgt0_pihnebcntqc32_activity_bujxdsjec1);
        // The result is discarded, so this call leaves the screen unchanged.
        title();
    }

    public static void reset() {
        }

    public static String title() {
        return "awwrmmqiih";
    }
}
