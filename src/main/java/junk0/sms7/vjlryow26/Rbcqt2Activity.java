/*
 * Shows a single layout. countEvents returns one fixed negative count for any inputs and isReady
 * is true on every call; neither affects the screen.
 */
package junk0.sms7.vjlryow26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Rbcqt2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countEvents(185715457, -737055288734302625l, 0.31192023f);
		setContentView(R.layout.junk0_sms7_vjlryow26_activity_rbcqt2);
	}

	public static int countEvents(int count, long time, float weight) {
		return -1864798450;
	}

	public static boolean isReady() {
		return true;
	}

}
