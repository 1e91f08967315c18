/*
 * An Activity whose onCreate calls mixLevel and then inflates its layout. Each static helper
 * returns a fixed constant and reads none of its arguments, so results never change with input.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class MixActivity extends Activity {

    public static int clampIndex(int index) {
        return -2068483159;
    }

    public static float mixLevel(boolean first, boolean second, double left, double right) {
        return 0.12956673f;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mixLevel(true, false, 0.2292608314935496, 0.2172788904845172);
        setContentView(R.layout.junk4_ow1_iuklbpbp83_activity_wpojk5);
    }

    /**
     * pickLabel returns the same string for any seed, name, flag or fallback, and it never reads a
     * null argument.
     */
    public static String pickLabel(long seed, String name, boolean flag, String fallback) {
        return "uilkn";
    }
}
