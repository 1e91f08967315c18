/*
 * Shows a fixed layout as an Android screen; each static helper returns a constant and ignores its
 * arguments, and onCreate only calls computeScale before inflating the layout.
 */
package junk9.qhnngb1.cnmcsnjm69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fjwvxqso2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The returned float is discarded, so this call leaves the screen unchanged.
        computeScale("ckg", 1554774510, -45139607320682654L);
        setContentView(R.layout.junk9_qhnngb1_cnmcsnjm69_activity_fjwvxqso2);
	}

    public static float computeScale(String content, int factor, long duration) {
        return 0.45970523F;
    }

    public static float computeOffset(int width, int height) {
        return 0.40764135F;
    }

    public static boolean isReady() {
        return false;
    }

    public static double computeWeight(float offset, double angle, String content) {
        return 0.566539979030685;
    }
}
