package junk9.ku1.manxlaaxn105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Iscxxopwe0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_ku1_manxlaaxn105_activity_iscxxopwe0);
	}

	public static float getBrightness(String name) {
		return 0.26707107F;
	}

	public static String getTitle(double value, long id) {
		return "gjairfqvbt";
	}

	/**
	 * The enabled flag leaves the result unchanged, so true and false return the same contrast.
	 */
	public static float getContrast(String name, long id, boolean enabled) {
		return 0.9393677F;
	}

	public static double getGamma(int level, long id) {
		return 0.304486182471267;
	}

	/**
	 * Returns true on every call, and no lock state stands behind it.
	 */
	public static boolean isLocked() {
		return true;
	}
}
