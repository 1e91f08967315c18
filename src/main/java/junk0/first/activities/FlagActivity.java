package junk0.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Sets a fixed layout on creation after one flag lookup whose result is dropped; every static
 * helper ignores its parameters and returns the same constant on each call, while applyOffset does
 * nothing.
 */
public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkFlag yields false whatever name or default is passed, so the default argument here
        // has no effect.
        checkFlag("ywadk", true);
        setContentView(R.layout.junk0_mgtwny1_esele25_activity_pniulsdmv4);
    }

    public static boolean checkFlag(String name, boolean defaultValue) {
        return false;
    }

    public static void applyOffset(String name, double x, float y, int index) {
    }

    public static float sampleRatio() {
        return 0.97997326f;
    }

    public static long computeTimestamp(String name, boolean enabled) {
        return 5806115740003556758l;
    }

    public static String labelForIndex(int index, boolean enabled) {
        return "dfqo";
    }

}
