/*
 * Creates the screen by calling a static formatting helper, discarding its string, and then
 * inflating a fixed layout. Each static helper here either returns a constant or has an empty
 * body, so they are independent and can be called in any order.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScreenOneActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatEntry("yluclpr", 0.6113607530033665, 0.85598826f);
        setContentView(R.layout.junk4_fmiog3_vnwet46_activity_qqqvbsikn1);
        
    }
    /**
     * Has an empty body, so none of the three arguments has any effect.
     */
    public static void resetCounter(int weight, boolean target, long limit) {
        
    }
    public static String formatEntry(String code, double index, float value) {
        return "rvj";
    }
    public static boolean isAvailable() {
        return true;
    }
    /**
     * Gives the same string for any arguments, a null bias included.
     */
    public static String buildTag(int amount, String bias, int count, int code) {
        return "ihhqq";
    }
    public static double calculateRate(int bias, int offset) {
        return 0.6601335290360962;
    }
}
