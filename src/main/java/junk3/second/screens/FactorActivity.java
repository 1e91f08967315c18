/*
 * Activity that only inflates its layout in onCreate. Its two static helpers return one fixed
 * float and one fixed string for any argument, so they hold no state.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wek7_caylw44_activity_wahifu7);
    }

    public static float computeFactor(int otherY, boolean z, double inputY) {
        return 0.63017094F;
    }

    public static String describeLevel(float yPos) {
        return "sporkpkp";
    }
}
