package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class SettingsActivity extends Activity {

    /**
     * Always returns the same fixed value; text, count and mode are never read, so null is
     * accepted.
     */
    public static int applySettings(String text, int count, String mode) {
        return -1419664620;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings("jicqlsvser", 1857829031, "xtlq");
        setContentView(R.layout.junk6_tcgfyr3_bifrol96_activity_boafrxi4);
    }
}
