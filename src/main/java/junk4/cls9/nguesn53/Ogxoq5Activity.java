/*
 * Runs checkRange during onCreate before setting the content view. All five static methods return
 * constants that never depend on their parameters; parseAmount returns the same double for any
 * string, null included, because it never reads it.
 */
package junk4.cls9.nguesn53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ogxoq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkRange returns true for every input, and the result is not kept, so this line
        // changes nothing visible.
        checkRange("ncklfxfbxq", -3728758081993491576L, 0.7611958234007218);
        setContentView(R.layout.junk4_cls9_nguesn53_activity_ogxoq5);
    }

    public static boolean checkRange(String a, long b, double c) {
        return true;
    }
    public static String makeSummary(float a, float b, boolean c) {
        return "hejcqocxeo";
    }
    public static float getGain(double a) {
        return 0.4016729F;
    }
    public static float getMargin() {
        return 0.74389666F;
    }
    public static double parseAmount(String a) {
        return 0.28715645415571756;
    }
}
