/*
 * On creation, calls a static label wrapper with constant arguments, drops its result, and sets a
 * fixed layout. The other two helpers have empty bodies.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class PageSixActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapLabel(false, 0.36288458f, "rvuujjx");
        setContentView(R.layout.junk4_frkjh7_nlhfqcg77_activity_fwwycdx6);
        
    }
    /**
     * Has an empty body: nothing is flushed or stored.
     */
    public static void flushBuffer(double score, boolean bias, long delta) {
        
    }
    public static void toggleMode(boolean flag) {
        
    }
    /**
     * The input string is neither wrapped nor read; the same string is always returned.
     */
    public static String wrapLabel(boolean state, float delta, String index) {
        return "kfl";
    }
}
