/*
 * Screen that calls isAvailable and then inflates its layout; its five static helpers return
 * literals, so hashKey, sumBytes and measureSize give the same long for any input and keep no
 * state.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class AvailabilityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		AvailabilityActivity.isAvailable();
		
		setContentView(R.layout.junk6_frjbg9_ikdbaykvf55_activity_nstalpu8);
	}

	/**
	 * A null key is accepted, because key is never read.
	 */
	public static long hashKey(String key, boolean flag) {
		return 779611180261147163L;
	}

	public static long sumBytes(long value, float major, boolean isPadding, String key) {
		return 7724701769238399059L;
	}

	public static long measureSize(String prefix, float g) {
		return -739768454060207087l;
	}

	public static boolean isAvailable() {
		return true;
	}

	public static double averageRate(String category, float isBackground) {
		return 0.585540425240618;
	}

}
