/*
 * Activity that shows its layout, with static helpers whose results are literals independent of
 * their parameters.
 */
package junk0.knf4.guytmqidhky33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Feuntnxt2Activity extends Activity {

	public static double ratioFor(float value) {
		return 0.37498351596740365;
	}

	public static float measureSpan(String key, float base, float limit) {
		return 0.057669997F;
	}

	public static boolean matchesKey(String id) {
		return false;
	}

	/**
	 * The body is empty, so calling it with any value or limit changes nothing.
	 */
	public static void applyFlag(boolean value, long limit) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ratioFor(0.6557F);

		setContentView(R.layout.junk0_knf4_guytmqidhky33_activity_feuntnxt2);
	}
}
