/*
 * Screen that inflates its layout and afterwards calls the no-argument countItems; its static
 * helpers return literals or, for flushQueue and logEvent, do nothing, and none touches a field,
 * so no call order matters between them.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class CountItemsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_frjbg9_ikdbaykvf55_activity_qhrtpvt2);
		CountItemsActivity.countItems();
	}

	public static boolean isEligible(int index, float keywords, double opacity, float mean) {
		return false;
	}

	public static long durationOf(int time, boolean mode, float isEnabled, double fillRatio) {
		return 555671693022749912L;
	}

	public static int bucketOf(long offset) {
		return -1047618008;
	}

	/**
	 * onCreate reaches this overload because it passes no arguments; the three-argument overload
	 * below returns a different constant.
	 */
	public static int countItems() {
		return 1570884413;
	}

	public static float getProgress() {
		return 0.26938432F;
	}

	public static void flushQueue(long first, float value, String text, long second) {
	}

	public static int countItems(boolean first, double ratio, boolean second) {
		return 2034273661;
	}

	public static void logEvent(boolean flag, float value, String text) {
	}

	/**
	 * The returned long is negative for every value, count and ratio.
	 */
	public static long timeoutMs(float value, int count, double ratio) {
		return -9035396122518290216L;
	}

	public static String buildKey(long id, float value, boolean flag) {
		return "eivsm";
	}
}
