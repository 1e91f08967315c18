/*
 * Activity that calls countFor with fixed arguments before inflating its layout. countFor and
 * scoreOf each return one constant whatever their inputs.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is discarded, so the call leaves the screen unchanged.
        countFor(false, 517887158, 614077196, "lcgecrd");
        setContentView(R.layout.junk3_wek7_caylw44_activity_rimtp3);
    }

    public static float scoreOf(int leftX, long dy, boolean height) {
        return 0.37149364F;
    }

    public static int countFor(boolean a, int leftValue, int limitedY, String finalization) {
        return 1769066803;
    }
}
