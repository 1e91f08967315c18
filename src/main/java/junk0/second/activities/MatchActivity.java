package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Counts matches before setting a fixed layout and drops the count; the helpers return constants
 * regardless of arguments, and setMode keeps no mode.
 */
public class MatchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches(false, 0.02610892f, "dhiqig");
        setContentView(R.layout.junk0_nin4_iexvvwott75_activity_uuymeoon4);
    }

    public static boolean isEnabled(boolean defaultValue, int index, String name) {
        return true;
    }

    /**
     * The pattern is never applied, so a null or empty pattern returns the same count as any
     * other.
     */
    public static int countMatches(boolean enabled, float threshold, String pattern) {
        return 1959739868;
    }

    public static void setMode(int mode) {
    }

}
