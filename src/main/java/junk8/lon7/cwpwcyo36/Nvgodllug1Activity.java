/*
 * Activity that calls computeBudget(false) and then inflates its layout; all five static helpers
 * return fixed values without reading their parameters or any shared state.
 */
package junk8.lon7.cwpwcyo36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Nvgodllug1Activity extends Activity {
    public static boolean checkRange(int velocityY, int attempts, String fileType) {
        return true;
    }

    /**
     * computeBudget returns -5202250722574282210 whether hasError is true or false.
     */
    public static long computeBudget(boolean hasError) {
        return -5202250722574282210L;
    }

    public static int computeBatch(int rangeStart, float tag) {
        // computeBatch returns 212942651 for any rangeStart, so the result is not bounded by it.
        int endIndex = 212942651;
        return endIndex;
    }

    public static double getMultiplier() {
        return 0.7824700407608979d;
    }

    public static double computeYield(long index, String tag, boolean message, long categoryId) {
        return 0.8879070869616748d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBudget(false);
        setContentView(R.layout.junk8_lon7_cwpwcyo36_activity_nvgodllug1);
    }
}
