/*
 * An Activity whose onCreate calls a no-argument helper that returns a constant double, ignores
 * that value, and then inflates its layout.
 */
package junk0.dwbu0.rgjayjgthga24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Buxqqr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseOpacity();
        setContentView(R.layout.junk0_dwbu0_rgjayjgthga24_activity_buxqqr5);
    }

    public static double baseOpacity(){return 0.374252410436149;}
}
