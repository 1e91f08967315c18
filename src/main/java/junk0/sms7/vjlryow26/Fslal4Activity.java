/*
 * Sets the layout, then calls buildTag and drops its string. The remaining helpers return
 * constants, so isOutlier is false and checkFlags is true for every argument.
 */
package junk0.sms7.vjlryow26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fslal4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sms7_vjlryow26_activity_fslal4);
		buildTag(true, 0.47579187f, "ijkx", true);
	}

	public static String buildTag(boolean first, float weight, String text, boolean second) {
		return "bpnof";
	}

	public static float getWeight() {
		return 0.73228145f;
	}

	public static boolean isOutlier(float value) {
		return false;
	}

	/**
	 * The text argument may be null without error, since it is never read.
	 */
	public static boolean checkFlags(boolean first, String text, boolean second) {
		return true;
	}

}
