/*
 * Calls a static tagging helper with constant arguments, discards the string it returns, and then
 * sets a fixed layout for the activity.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class PageOneActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(-1057690842, -119567079, "bxgp", 835512039);
        setContentView(R.layout.junk4_frkjh7_nlhfqcg77_activity_akfrdl1);
        
    }
    /**
     * Ignores every argument and returns the same string.
     */
    public static String tagFor(int delta, int token, String scale, int score) {
        return "bira";
    }
}
