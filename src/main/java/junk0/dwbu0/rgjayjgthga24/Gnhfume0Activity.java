/*
 * An Activity that passes a false flag and three doubles to an empty static method during
 * onCreate, then inflates its layout.
 */
package junk0.dwbu0.rgjayjgthga24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gnhfume0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyGradient(false,0.7370551111312869,0.6299065943758735,0.9722566628020153);
        setContentView(R.layout.junk0_dwbu0_rgjayjgthga24_activity_gnhfume0);
    }

    /**
     * Has no body, so the call returns with no side effects for any inputs.
     */
    public static void applyGradient(boolean enabled, double first, double second, double third){}
}
