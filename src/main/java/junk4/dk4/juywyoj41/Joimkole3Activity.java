/*
 * Calls getMode before setting the layout and keeps no result. Every static method here ignores
 * its parameters and returns one fixed value, so computeStamp yields the same long for null
 * strings or any double.
 */
package junk4.dk4.juywyoj41;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Joimkole3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMode();
        setContentView(R.layout.junk4_dk4_juywyoj41_activity_joimkole3);
    }

    public static String buildLabel(boolean a, float b) {
        return "bsfjm";
    }
    /**
     * Returns the same negative int on every call; there is no stored mode to read or change.
     */
    public static int getMode() {
        return -984092963;
    }
    public static int getPriority(boolean a) {
        return 2136895946;
    }
    public static long computeStamp(String a, String b, double c, boolean d) {
        return 5754882578995890607L;
    }
    public static int getIndex(long a) {
        return -774699259;
    }
}
