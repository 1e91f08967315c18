/*
 * Shows a fixed layout after calling buildToken; each static helper returns a constant or, for
 * applyBounds, does nothing, so no argument affects any result.
 */
package junk9.qhnngb1.cnmcsnjm69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Pqwcisv6Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The string result is dropped, and buildToken has no side effects, so the screen is the
        // same with or without this call.
        buildToken(1096833810, false, 0.9506205530735722, 1044286922);
        setContentView(R.layout.junk9_qhnngb1_cnmcsnjm69_activity_pqwcisv6);
	}

    public static int computeIndex(int level, double ratio) {
        return 309324164;
    }

    public static float computeRate(String value, long factor, long id, String name) {
        return 0.9130096F;
    }

    public static String buildToken(int index, boolean angle, double count, int value) {
        return "hnkcwkra";
    }

    public static void applyBounds(boolean flag, double position, long size, double ratio) {
    }

    public static float computeFactor(double ratio, String timeout, String path) {
        return 0.5486239F;
    }
}
