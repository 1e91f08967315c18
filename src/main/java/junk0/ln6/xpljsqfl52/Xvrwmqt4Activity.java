/*
 * Activity that calls sampleSeed before inflating its layout; sampleSeed returns one fixed long
 * for any step and level, and flushBuffer has an empty body.
 */
package junk0.ln6.xpljsqfl52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xvrwmqt4Activity extends Activity {

	public static long sampleSeed(boolean step, float level) {
		return -8989970435814740773L;
	}

	public static void flushBuffer(int offset, long length, long id) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sampleSeed(false,0.2148763F);

		setContentView(R.layout.junk0_ln6_xpljsqfl52_activity_xvrwmqt4);
	}
}
