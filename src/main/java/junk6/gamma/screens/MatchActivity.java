/*
 * Shows one fixed layout when created without calling any static helper. Those helpers return
 * constants, and clearBuffer has an empty body, so no buffer is touched.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class MatchActivity extends Activity {

    public static int countMatches(long seed, int limit, String text) {
        return -1913503606;
    }

    public static float gaugeLevel(int count, boolean enabled, String text) {
        return 0.04536444f;
    }

    /**
     * Accepts every seed, text and weight, including null text.
     */
    public static boolean verifyToken(long seed, String text, double weight) {
        return true;
    }

    public static void clearBuffer(String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wgb6_sedcqdyjkaxrd13_activity_idsfemp6);
    }
}
