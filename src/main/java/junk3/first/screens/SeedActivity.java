/*
 * Activity that calls updateSeed, an empty static method, before inflating its layout, so no seed
 * value is kept anywhere.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateSeed(1146568407954195611L, -1051870002);
        setContentView(R.layout.junk3_ukaaco4_xwpdc74_activity_bylikxiw4);
    }

    /**
     * Empty body, so both arguments are accepted without any checks.
     */
    public static void updateSeed(long value, int label) {
    }
}
