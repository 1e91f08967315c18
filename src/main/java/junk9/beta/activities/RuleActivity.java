/*
 * Shows one layout after calling matchRule and discarding its boolean. Every helper returns a
 * literal and they share no state, so they can be called in any order.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class RuleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchRule("hrqbdav", -7514545675024285644L, -765608517, 0.9828458655487611);
        setContentView(R.layout.junk9_wcug8_anjqiypumtwjhd68_activity_yygomf0);
    }

    public static long peekToken() {
        return 4325438368958265560L;
    }

    /**
     * min and max are not compared, so a min above max is accepted and gives the same score.
     */
    public static double scoreBand(boolean strict, int min, int max) {
        return 0.926511997834309;
    }

    public static float edgeRatio() {
        return 0.86369795F;
    }

    /**
     * Reports true for any label and stamp, including a null label.
     */
    public static boolean isStale(String label, long stamp) {
        return true;
    }

    /**
     * Reports a match for every input.
     */
    public static boolean matchRule(String tag, long seed, int limit, double score) {
        return true;
    }
}
