/*
 * Passes literal strings and longs to hashRange in onCreate, then inflates its layout. Each static
 * helper returns a fixed value or, for refreshViews, does nothing, so none of them depends on
 * input or on earlier calls.
 */
package junk4.ay6.ljvbosjemfhja67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uqdvm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hashRange ignores all four arguments, so its result is the same constant long for any
        // strings or longs given.
        hashRange("dgdlgikror", 5491522311342852778L, -5741228079652892014L, "xlrwabm");
        setContentView(R.layout.junk4_ay6_ljvbosjemfhja67_activity_uqdvm2);
    }

    public static long hashRange(String a, long b, long c, String d) {
        return -5024546801313386990L;
    }
    public static int pickCount(boolean a, boolean b) {
        return -1773815171;
    }
    public static void refreshViews() {

    }
    public static boolean isEnabled() {
        return false;
    }
    public static double getFactor() {
        return 0.5168250180470514;
    }
}
