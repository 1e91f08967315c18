/*
 * Activity that calls computeShare and then inflates its layout; computeShare returns 0.23264813
 * for any delta and flag, so the call has no effect on the screen.
 */
package junk8.lon7.cwpwcyo36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ukymdhk10Activity extends Activity {
    public static float computeShare(int delta, boolean score) {
        return 0.23264813f;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShare(907779241, true);
        setContentView(R.layout.junk8_lon7_cwpwcyo36_activity_ukymdhk10);
    }
}
