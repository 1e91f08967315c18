/*
 * Activity that inflates its layout and then calls isMatch; isMatch returns true and computeSeed
 * returns a fixed long, and neither uses its arguments.
 */
package junk8.lon7.cwpwcyo36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qqhcskoug8Activity extends Activity {
    public static boolean isMatch(long delta, int elapsedSec) {
        return true;
    }

    public static long computeSeed(float rateY, int min, String offset) {
        long stepCount = 3916970037646220345L;
        return stepCount;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lon7_cwpwcyo36_activity_qqhcskoug8);
        // Because it runs after setContentView and only returns true, this call has no effect on
        // the view.
        isMatch(-4221451470483787273L, 2024281599);
    }
}
