/*
 * Activity that reads a constant offset in onCreate, ignores it, and sets its layout. All three
 * static helpers return literal values.
 */
package junk3.ftr4.ddjcea48;

import android.app.Activity;
import android.os.Bundle;

public class Dflhs5Activity extends Activity {
    public static float readScale() {
        return 0.8811653f;
    }

    /**
     * Returns false for any index and ratio, so no input is ever reported as in range.
     */
    public static boolean isInRange(int index, double ratio) {
        return false;
    }

    public static int readOffset() {
        return 218360006;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned offset is discarded.
        readOffset();
        setContentView(com.elmetix.happybrush.R.layout.junk3_ftr4_ddjcea48_activity_dflhs5);
    }
}
