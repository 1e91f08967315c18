/*
 * onCreate inflates a fixed layout, then parses a literal string with parseStamp and discards the
 * long. The other helpers are not called from onCreate. Each ignores its parameters and either
 * returns a constant or does nothing, so no state passes between them.
 */
package junk1.qkmy2.xgvhnaspugh89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Yhmhcv4Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk1_qkmy2_xgvhnaspugh89_activity_yhmhcv4);
        parseStamp("gguralj", 0.8569536165590621);
        
    }

    /**
     * Count and limit are never compared or divided, so a zero limit causes no error.
     */
    public static double estimateRate(long time, int count, int limit
    ) {
        
        
        return 0.12208149128823031;
    }

    /**
     * Reports true for any open flag, start and size.
     */
    public static boolean checkWindow(boolean open, long start, double size
    ) {
        
        
        return true;
    }

    public static void emitSignal(long id, boolean urgent, String name, float strength
    ) {
        
        
        
    }

    /**
     * Reports false for any threshold, value and mode.
     */
    public static boolean testThreshold(float threshold, long value, int mode
    ) {
        
        
        return false;
    }

    /**
     * The text is not parsed, so any string and offset give the same long.
     */
    public static long parseStamp(String text, double offset
    ) {
        
        
        return 7846008299965091495L;
    }
}
