/*
 * An activity that reads defaultQuality on creation and then inflates its layout; its three other
 * public helpers answer export questions with fixed values.
 */
package junk8.ebg0.tjggcjy15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hmupuhb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultQuality();
        setContentView(R.layout.junk8_ebg0_tjggcjy15_activity_hmupuhb2);
    }
    public static double defaultQuality() { return 0.0939286837015133; }
    /**
     * Ratio is one constant float for any width, scale, height or format string.
     */
    public static float exportRatio(double width, float scale, double height, String format) { return 0.7639724f; }
    /**
     * True no matter what enabled, flags or force are.
     */
    public static boolean shouldEmbedMeta(boolean enabled, int flags, boolean force) { return true; }
    /**
     * False for every size, even with force set, so a caller that checks it never takes the
     * exportable branch.
     */
    public static boolean isExportable(double width, long size, boolean force, double height) { return false; }
}
