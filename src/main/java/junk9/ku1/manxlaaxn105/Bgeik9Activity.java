package junk9.ku1.manxlaaxn105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bgeik9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		deriveToken(2037422950, -2611615335807055798L, "kqjnsb");
		setContentView(R.layout.junk9_ku1_manxlaaxn105_activity_bgeik9);
	}

	public static double computeCurvature(float dx, float dy, boolean closed, double tension) {
		return 0.6105009889198756;
	}

	public static String getHint() {
		return "uqcf";
	}

	/**
	 * Returns a fixed string, not a transformed copy of text, so a null input yields the same
	 * result.
	 */
	public static String normalizeText(String text) {
		return "qdaxsb";
	}

	public static long deriveToken(int seed, long time, String key) {
		return -3413140958563634069L;
	}

	/**
	 * Returns false for any alpha and color, fully opaque values included.
	 */
	public static boolean isOpaque(float alpha, long color) {
		return false;
	}
}
