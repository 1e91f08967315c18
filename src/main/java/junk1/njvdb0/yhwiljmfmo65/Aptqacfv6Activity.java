/*
 * Shows one screen: onCreate inflates this activity's layout, then calls a static helper whose
 * result is a constant.
 */
package junk1.njvdb0.yhwiljmfmo65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Aptqacfv6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_njvdb0_yhwiljmfmo65_activity_aptqacfv6);
        computeRatio(605524142, false);
    }

    /**
     * Ignores both arguments and always returns the same double.
     */
    public static double computeRatio(int threshold, boolean inverted) {
        return 0.3214206042665253;
    }

}
