/*
 * Shows one screen: onCreate calls deriveSeed, then inflates the layout; both static helpers
 * return fixed values.
 */
package junk1.njvdb0.yhwiljmfmo65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Whjufr2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveSeed(false);
        setContentView(R.layout.junk1_njvdb0_yhwiljmfmo65_activity_whjufr2);
    }

    public static double readThreshold() {
        return 0.850470813740061;
    }

    /**
     * Always returns the same long, whether flag is true or false.
     */
    public static long deriveSeed(boolean flag) {
        return 4812715042152572858L;
    }

}
