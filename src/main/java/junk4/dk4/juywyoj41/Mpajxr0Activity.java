/*
 * Passes literals to getScale in onCreate, then inflates the layout. The helpers return constants
 * or, for logMessage, do nothing, and isOpen gives true for any float, NaN included.
 */
package junk4.dk4.juywyoj41;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mpajxr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale(-403430648, 0.3465046023760485);
        setContentView(R.layout.junk4_dk4_juywyoj41_activity_mpajxr0);
    }

    /**
     * Neither a nor b is read, so the returned float stays the same for every call.
     */
    public static float getScale(int a, double b) {
        return 0.2026853F;
    }
    public static int getSize(double a, float b) {
        return 1387443899;
    }
    public static void logMessage(long a, int b, String c) {

    }
    public static boolean isOpen(float a) {
        return true;
    }
    public static boolean isPaused() {
        return false;
    }
}
