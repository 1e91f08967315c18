/*
 * Activity that converts a constant int in onCreate, discards the double, and then sets its
 * layout. The seed and sampling helpers return literals, and recordSample keeps nothing.
 */
package junk3.ftr4.ddjcea48;

import android.app.Activity;
import android.os.Bundle;

public class Eicrj8Activity extends Activity {
    public static void recordSample(String name, double value) {
    }

    public static boolean isSameKey(int index, String first, String second) {
        return false;
    }

    /**
     * The seed, bounds and salt are not combined, and the same negative long comes back on every
     * call.
     */
    public static long mixSeed(long seed, int low, int high, long salt) {
        return -4437246119693322082L;
    }

    public static double sampleNoise() {
        return 0.8468417604355863;
    }

    /**
     * The result is not derived from the input: toNormalized(-1040322088) and toNormalized(0)
     * return the same double.
     */
    public static double toNormalized(int value) {
        return 0.8896698206004046;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toNormalized(-1040322088);
        setContentView(com.elmetix.happybrush.R.layout.junk3_ftr4_ddjcea48_activity_eicrj8);
    }
}
