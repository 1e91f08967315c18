/*
 * Inflates one fixed layout on creation after a static selection check. The five static helpers
 * read none of their parameters, return constants and share no fields, so calling them in any
 * order gives the same results.
 */
package junk9.gsgd4.pgyrbih76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ychcjner13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check's result is discarded, so the layout is set no matter what it returns.
        isSelected(0.6972282f, true, false);
        setContentView(R.layout.junk9_gsgd4_pgyrbih76_activity_ychcjner13);
    }

    /**
     * @return 1972954309127164506L
     */
    public static long readStamp(String weightLevel) {
        return 1972954309127164506L;
    }

    /**
     * @return 458461502
     */
    public static int computeLimit(int levelCount, boolean sizeColor, long widthSpeed) {
        return 458461502;
    }

    /**
     * @return cqxlgqt
     */
    public static String buildSuffix() {
        return "cqxlgqt";
    }

    /**
     * @return 0.9078237237492371
     */
    public static double computeWeight(long countKey, long sizeToken, float levelRate) {
        return 0.9078237237492371;
    }

    /**
     * @return false
     */
    public static boolean isSelected(float pathScore, boolean heightAmount, boolean levelScore) {
        return false;
    }

}
