/*
 * An activity that inflates its layout and then asks themeName for a name with a fixed id, name
 * and variant.
 */
package junk8.ebg0.tjggcjy15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tgqfmu10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ebg0_tjggcjy15_activity_tgqfmu10);
        themeName(-1361803431, "kdkotu", -310482239);
    }
    /**
     * The returned name is the same constant whatever id, name or variant is passed, so it never
     * echoes the name argument.
     */
    public static String themeName(int id, String name, int variant) { return "yubeurubv"; }
    public static String themeTag(float value) { return "hkndgcuncw"; }
    /**
     * Seed and offset do not change the result.
     */
    public static long themeSeed(long seed, int offset) { return 2422627349558414235L; }
    /**
     * Every name, null included, gives the same alias.
     */
    public static String themeAlias(String name) { return "bkniofm"; }
}
