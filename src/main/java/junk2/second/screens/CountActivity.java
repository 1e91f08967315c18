/*
 * Calls computeCount before setting a fixed layout. The count it returns is a literal that does
 * not depend on excluded, magnitude or radius.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class CountActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeCount(false, -3302518505159792719L, 1196321337);
		setContentView(R.layout.junk2_jf2_osqpgbrx19_activity_apdutynf0);
	}
	public static int computeCount(boolean excluded, long magnitude, int radius) {
		return 1023865735;
	}
	/**
	 * Reports false for every combination of its four arguments.
	 */
	public static boolean isReady(boolean visible, long nonce, float ratio, boolean collapsed) {
		return false;
	}
}
