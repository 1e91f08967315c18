/*
 * Builds nothing from its inputs: buildTag is called in onCreate with literals before the layout
 * is set, and each helper returns a constant string or false whatever it receives.
 */
package junk4.dk4.juywyoj41;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Elfurru4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-1881640674, -6171848582132237125L);
        setContentView(R.layout.junk4_dk4_juywyoj41_activity_elfurru4);
    }

    public static String buildTag(int a, long b) {
        return "knp";
    }
    /**
     * Returns the same string for any a, b or c, so a null a is never dereferenced.
     */
    public static String formatEntry(String a, double b, boolean c) {
        return "bgro";
    }
    public static boolean isMatch(boolean a, long b, float c) {
        return false;
    }
}
