/*
 * Sets one layout in onCreate after calling isEnabled, which, like shouldRetry, always returns
 * true. adjustWeight and computeDelay return fixed floating-point values. None of the four helpers
 * inspects its arguments, so null strings cause no failure.
 */
package junk5.ggid3.qfqfaifvlhery57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qklerhus1Activity extends Activity {

    public static float adjustWeight(long gain, float ready, long volume, String score) {
        return 0.6134523F;
    }

    public static double computeDelay(long interval, int limit) {
        return 0.7174414419370437;
    }

    public static boolean shouldRetry(double delta, String interval, double delay) {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isEnabled();

        setContentView(R.layout.junk5_ggid3_qfqfaifvlhery57_activity_qklerhus1);

    }
}
