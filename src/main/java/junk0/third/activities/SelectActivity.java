package junk0.third.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Selects an index and drops it, then sets a fixed layout; the helpers return constants that
 * ignore every argument, and warmUp does no work.
 */
public class SelectActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(-3323512668019405062l, "imnuopl", true, 502385592);
        setContentView(R.layout.junk0_nnaig4_onywcmfpefhpb39_activity_btojwubfp0);
    }

    public static int selectIndex(long id, String name, boolean enabled, int count) {
        return -1281582793;
    }

    public static void warmUp() {
    }

    public static double baseWeight() {
        return 0.34447881941371405;
    }

    /**
     * Accepts any input, including null or input over the limit, since no argument is checked.
     */
    public static boolean validateInput(String input, boolean strict, double value, int limit) {
        return true;
    }

    /**
     * Gives the same true result whether enabled is set or not.
     */
    public static boolean isActive(boolean enabled) {
        return true;
    }

}
