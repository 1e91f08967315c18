/*
 * Android screen that calls a static key builder before inflating its layout. Its static helpers
 * share no state; each returns a fixed literal except logEvent, whose body is empty.
 */
package junk8.pgdvm5.sqpbymckng86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tggwuhe1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is not stored.
        buildKey();
        
        setContentView(R.layout.junk8_pgdvm5_sqpbymckng86_activity_tggwuhe1);
    }
    
    public static String buildKey() {
        return "yyjg";
        
    }

    public static long hashSeed(float factor, double value) {
        return -73069243853919803L;
        
    }

    public static long readOffset() {
        return 5517849944722182791L;
        
    }

    public static void logEvent(double value, boolean enabled) {
    }

    public static long readLimit() {
        return 8381905669178496799L;
        
    }
}
