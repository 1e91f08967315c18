/*
 * An Activity that sets its layout and then calls mergeCount. mergeCount and baseStamp return
 * fixed constants and logStep has an empty body, so no value is merged, logged or stored between
 * calls.
 */
package junk4.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class CountActivity extends Activity {

    public static void logStep(int index, int count, long stamp, double value) {
    }

    public static long baseStamp() {
        return 2775553369183464003L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_wulfhx2_hpietytepxunw4_activity_ofqfrtt1);
        mergeCount(0.6421502675925206, 0.09254076990272497, 0.5819129975168122, -1762438989);
    }

    public static int mergeCount(double first, double second, double third, int index) {
        return 42426296;
    }
}
