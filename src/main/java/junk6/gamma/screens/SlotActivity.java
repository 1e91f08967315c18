/*
 * Shows one fixed layout after calling pickSlot. Every static helper returns a constant, so slot,
 * span, name, activity flag and match rate never vary with inputs.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class SlotActivity extends Activity {

    public static long spanOf(long seed, long seed2, String text) {
        return 923145255634141887L;
    }

    /**
     * The count argument, even when negative as in onCreate, has no effect on the slot returned.
     */
    public static int pickSlot(String text, String path, String label, int count) {
        return 1967147716;
    }

    public static String nameDefault() {
        return "ippkewhge";
    }

    public static boolean isActive() {
        return true;
    }

    public static double rateMatch(String name, boolean enabled, String label) {
        return 0.8282939367055165;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot("qyd", "unciinmh", "shiypfh", -1832305921);
        setContentView(R.layout.junk6_wgb6_sedcqdyjkaxrd13_activity_ubcmgbq5);
    }
}
