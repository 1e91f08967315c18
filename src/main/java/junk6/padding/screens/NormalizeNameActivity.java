/*
 * Screen that calls normalizeName before setting its layout; normalizeName returns one literal
 * whatever prefix is, and the other helpers also return fixed values.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class NormalizeNameActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		NormalizeNameActivity.normalizeName("qxkkh");
		
		setContentView(R.layout.junk6_frjbg9_ikdbaykvf55_activity_qevhpr4);
	}

	public static String normalizeName(String prefix) {
		return "horgdnju";
	}

	/**
	 * Gives false on every call; no network state is queried.
	 */
	public static boolean isOnline() {
		return false;
	}

	public static boolean acceptsInput(float thresh, String hash) {
		return true;
	}

}
