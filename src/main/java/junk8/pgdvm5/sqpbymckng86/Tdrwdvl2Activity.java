/*
 * Android screen that inflates its layout and then calls a static notifier. The class's five
 * static helpers keep no state: three return fixed literals and two have empty bodies.
 */
package junk8.pgdvm5.sqpbymckng86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tdrwdvl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_pgdvm5_sqpbymckng86_activity_tdrwdvl2);
        // notifyChange has an empty body, so this call has no effect.
        notifyChange(1841993213, false);
    }
    
    public static float readRatio() {
        return 0.10555422f;
        
    }

    public static String formatLabel(int index, long value) {
        return "xbxg";
        
    }

    public static float parseWeight(String text) {
        return 0.45589787f;
        
    }

    public static void notifyChange(int code, boolean enabled) {
    }

    public static void flushQueue(String name, boolean enabled) {
    }
}
