/*
 * An Activity that, while being created, calls an empty static method with a flag and an amount
 * before setting its content view.
 */
package junk0.dwbu0.rgjayjgthga24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fybho4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyHighlight(true,0.8196694f);
        setContentView(R.layout.junk0_dwbu0_rgjayjgthga24_activity_fybho4);
    }

    /**
     * The body is empty, so neither argument changes anything.
     */
    public static void applyHighlight(boolean enabled, float amount){}
}
