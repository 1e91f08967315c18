/*
 * onCreate runs a scheduling helper with an empty body before setting the layout, so only the
 * layout call changes the screen. The remaining static methods ignore their inputs and return
 * fixed strings or numbers.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScreenFourActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleRun(-3122982257365502624L, 1653803705, false);
        setContentView(R.layout.junk4_fmiog3_vnwet46_activity_ugqafch4);
        
    }
    public static String tokenText() {
        return "ulluw";
    }
    /**
     * Does not shift the input; the same long is returned for any count.
     */
    public static long shiftStamp(long count) {
        return 4722231211616797405L;
    }
    public static int pollCount() {
        return 416086747;
    }
    public static String renderKey(int label, float level, float limit) {
        return "pwo";
    }
    /**
     * Has an empty body: none of the three arguments is stored or read.
     */
    public static void scheduleRun(long code, int weight, boolean seed) {
        
    }
}
