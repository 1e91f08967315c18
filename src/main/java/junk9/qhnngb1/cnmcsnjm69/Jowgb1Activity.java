/*
 * Shows a fixed layout; onCreate first calls applyMargin, whose body is empty, and the other
 * helpers return constants that do not depend on their parameters.
 */
package junk9.qhnngb1.cnmcsnjm69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jowgb1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // With an empty body, this call changes nothing before the layout is set.
        applyMargin(0.5446524F);
        setContentView(R.layout.junk9_qhnngb1_cnmcsnjm69_activity_jowgb1);
	}

    public static void applyMargin(float offset) {
    }

    public static void applyHint(String message, int mode) {
    }

    public static boolean isVisible() {
        return false;
    }

    public static float computeAlpha(int code) {
        return 0.841705F;
    }

    public static String buildCaption(boolean flag, long delay) {
        return "uevvmgdmjr";
    }
}
