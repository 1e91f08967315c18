/*
 * onCreate inflates its layout, then asks describeItem about a literal item and discards the text.
 * None of the five static helpers reads its parameters or any field, so they can be called in any
 * order with the same results.
 */
package junk1.qkmy2.xgvhnaspugh89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lqbqk11Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qkmy2_xgvhnaspugh89_activity_lqbqk11);
        describeItem("vxhoftqrk", 0.9929678F, true, 4115132138306378024L);
    }

    /**
     * Name, weight, visibility and id do not affect the returned string, and a null name is never
     * dereferenced.
     */
    public static String describeItem(String name, float weight, boolean visible, long id
    ) {
        
        
        return "xuqeoxgtkb";
    }

    /**
     * The body is empty, so any of the three strings may be null.
     */
    public static void recordPair(String first, String second, String third
    ) {
        
        
        
    }

    public static float pickScore(boolean strict
    ) {
        
        
        return 0.2835738F;
    }

    public static int countSteps(long total, float size, double ratio
    ) {
        
        
        return 1383233826;
    }

    /**
     * Seed and factor are ignored, and the returned long is fixed.
     */
    public static long deriveStamp(int seed, float factor
    ) {
        
        
        return -3473708306834848948L;
    }
}
