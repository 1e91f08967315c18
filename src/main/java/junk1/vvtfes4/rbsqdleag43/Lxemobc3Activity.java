/*
 * Inflates its layout, then calls getMode, which returns one fixed int for both true and false;
 * the result is discarded.
 */
package junk1.vvtfes4.rbsqdleag43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lxemobc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vvtfes4_rbsqdleag43_activity_lxemobc3);
        getMode(true);
    }
    public static int getMode(boolean enabled) {
        return -960478343;
    }
}
