/*
 * onCreate inflates a fixed layout, then passes a literal name to trackName, which has an empty
 * body. The other static helpers take no state from the activity, and each returns a constant.
 */
package junk1.qkmy2.xgvhnaspugh89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fjggnusj0Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qkmy2_xgvhnaspugh89_activity_fjggnusj0);
        trackName("nwtm");
    }

    public static void trackName(String name
    ) {
        
        
        
    }

    public static double sampleRatio() {
        
        
        return 0.8274900230571238;
    }

    /**
     * The unit string is never read, so a null or unknown unit gives the same result as any other.
     */
    public static double scaleValue(double value, String unit
    ) {
        
        
        return 0.5582498120402374;
    }

    public static float measureWeight() {
        
        
        return 0.022555113F;
    }

    /**
     * Reports true for any time, count and flag.
     */
    public static boolean isReady(long time, int count, boolean flag
    ) {
        
        
        return true;
    }
}
