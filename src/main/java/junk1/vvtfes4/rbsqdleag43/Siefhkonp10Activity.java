/*
 * Only inflates its layout in onCreate. onCreate calls none of the five static helpers, and each
 * returns a fixed value without reading its parameters.
 */
package junk1.vvtfes4.rbsqdleag43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Siefhkonp10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vvtfes4_rbsqdleag43_activity_siefhkonp10);
    }
    public static float getAlpha(boolean flag,long code,String label) {
        return 0.86519027f;
    }
    public static String getPrefix() {
        return "wnpwcmi";
    }
    /**
     * Returns false for every label, key and code.
     */
    public static boolean isAllowed(String label,int key,long code) {
        return false;
    }
    /**
     * The body is empty, so nothing is recorded.
     */
    public static void logEvent(String tag,double seed,int code) {
    }
    public static long getTimestamp(float scale,double seed) {
        return 7061886516278531961L;
    }
}
