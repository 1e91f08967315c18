/*
 * Calls getDiscount for a member before inflating its layout. getDiscount returns the same value
 * for members and non-members, isPremium always answers true, and warmUp does nothing.
 */
package junk7.jmex8.rpvybypmxr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uwearcnua7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDiscount(true);
        setContentView(R.layout.junk7_jmex8_rpvybypmxr99_activity_uwearcnua7);
    }

    public static void warmUp() {
    }

    public static double getDiscount(boolean member) {
        return 0.14455357367925104;
    }

    public static boolean isPremium() {
        return true;
    }
}
