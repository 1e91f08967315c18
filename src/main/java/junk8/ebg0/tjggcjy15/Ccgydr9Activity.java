/*
 * An activity that reads currentTimestamp while it is being created and then sets its layout.
 */
package junk8.ebg0.tjggcjy15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ccgydr9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTimestamp();
        setContentView(R.layout.junk8_ebg0_tjggcjy15_activity_ccgydr9);
    }
    /**
     * The key is never looked up, so every key, null included, gives the same long.
     */
    public static long readTimestamp(String key) { return 696678693984118456L; }
    public static void recordEvent(double x, float y, String name, double value) {}
    /**
     * The value comes from no clock; it is a fixed long, so any two calls return equal values.
     */
    public static long currentTimestamp() { return 6393625330274792205L; }
}
