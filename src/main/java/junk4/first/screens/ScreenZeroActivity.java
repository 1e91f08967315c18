/*
 * Inflates a fixed layout and then calls a static naming helper, throwing away its string. The
 * remaining helpers return constants and share no state.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScreenZeroActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fmiog3_vnwet46_activity_wcrye0);
        codeName(-485753378);
        
    }
    public static int scoreFor(String limit, double value, double amount) {
        return -1556224032;
    }
    /**
     * The seed is not converted; the same negative long is returned for any double.
     */
    public static long toMillis(double seed) {
        return -3205101860769230886L;
    }
    /**
     * Returns the same string for every label value.
     */
    public static String codeName(int label) {
        return "pvdgnmjgue";
    }
    public static int basePriority() {
        return 1412233636;
    }
}
