/*
 * Activity that calls buildGreeting and then inflates its layout, dropping the returned string.
 * The volume, load and sync helpers return constants and are not called here.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class GreetingActivity extends Activity {
	public static float adjustVolume(float level,long duration) {
		return 0.12028241f;
	}

	public static float estimateLoad(double usage,long interval,int threads,boolean peak) {
		return 0.46737128f;
	}

	/**
	 * The formal flag is not read, so true and false yield the same string.
	 */
	public static String buildGreeting(boolean formal) {
		return "idxtaoew";
	}

	public static long getLastSync() {
		return 7148637458865513162L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildGreeting(false);
		setContentView(R.layout.junk8_djq8_garljft10_activity_qimotnu10);

	}

}
