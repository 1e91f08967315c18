/*
 * Reads a timestamp, discards it, then inflates a fixed layout; the static helpers hold no state,
 * so log records nothing and isReady stays false.
 */
package junk7.gkgai8.kybgapbirg60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jkgdspkar2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestamp();
        setContentView(R.layout.junk7_gkgai8_kybgapbirg60_activity_jkgdspkar2);
    }

    /**
     * Returns the same long on every call rather than reading a clock.
     */
    public static long timestamp() {
        return 4594967866808023079L;
    }

    public static void log(double amount, String label) {
        }

    public static boolean isReady(long id, int count) {
        return false;
    }
}
