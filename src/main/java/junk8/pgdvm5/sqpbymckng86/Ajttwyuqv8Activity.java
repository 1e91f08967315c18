/*
 * Android screen that, when created, calls one static helper and then inflates its layout. Each
 * static helper returns a fixed literal whatever its arguments, and none holds state, so call
 * order does not matter.
 */
package junk8.pgdvm5.sqpbymckng86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ajttwyuqv8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set; the returned double is not stored.
        measureSample(true, 0.47446156f, 0.8527396762856768, "lxqpqv");
        
        setContentView(R.layout.junk8_pgdvm5_sqpbymckng86_activity_ajttwyuqv8);
    }
    
    public static double sampleRate(int first, int second) {
        return 0.8051930534481272;
        
    }

    public static int countMatches(String text, String pattern, int limit) {
        return 1119357760;
        
    }

    public static long readTimestamp(boolean enabled, String label, double value, float factor) {
        return -4020699055517176098L;
    }
    
    public static double measureSample(boolean enabled, float factor, double value, String label) {
        return 0.1940148751362688;
    }
    
    public static boolean isReady() {
        return true;
        
    }
}
