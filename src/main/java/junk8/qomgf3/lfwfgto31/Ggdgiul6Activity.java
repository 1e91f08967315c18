/*
 * Android screen that queries a static activity check before inflating its layout. Its five static
 * helpers keep no state and each returns a fixed literal: isActive gives true, the other three
 * predicates give false, and maxRetries gives a negative int.
 */
package junk8.qomgf3.lfwfgto31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ggdgiul6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive();
        
        setContentView(R.layout.junk8_qomgf3_lfwfgto31_activity_ggdgiul6);
    }
    
    public static boolean isExpired(long timestamp) {
        return false;
        
    }

    public static boolean isActive() {
        return true;
        
    }

    public static boolean shouldRetry(long attempt, double delay, float factor) {
        return false;
        
    }

    public static boolean matchesPattern(float factor, String pattern) {
        return false;
        
    }

    public static int maxRetries() {
        return -1186503;
        
    }
}
