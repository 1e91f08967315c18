package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Reads a base tick count and drops it, then sets a fixed layout; the helpers return constants
 * unaffected by their arguments, and updateLevel stores nothing.
 */
public class TicksActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseTicks();
        setContentView(R.layout.junk0_nin4_iexvvwott75_activity_nuqkrxay1);
    }

    /**
     * Base and factors are never multiplied, so no overflow occurs whatever values are passed.
     */
    public static long computeDelay(boolean enabled, float scale, long base, float factor) {
        return -7051329832832978717l;
    }

    public static void updateLevel(float level) {
    }

    public static long baseTicks() {
        return 7773466572906450593l;
    }

    public static String composeMessage(String text, boolean enabled, double value, long time) {
        return "bshvqxsg";
    }

}
