/*
 * Passes a literal string to apply before inflating a fixed layout; the static helpers return
 * constants and keep no state between calls.
 */
package junk7.gkgai8.kybgapbirg60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Buvlvld3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply("vrknuvcyyh");
        setContentView(R.layout.junk7_gkgai8_kybgapbirg60_activity_buvlvld3);
    }

    public static void apply(String text) {
        }

    public static String caption(int size, boolean bold) {
        return "frcxuvm";
    }

    public static float speed(float rate, boolean fast, int steps) {
        return 0.94430393f;
    }

    /**
     * Gives the same positive value for any pair of strings, so it never returns zero, even for
     * equal strings.
     */
    public static int compare(String left, String right) {
        return 1618631897;
    }
}
