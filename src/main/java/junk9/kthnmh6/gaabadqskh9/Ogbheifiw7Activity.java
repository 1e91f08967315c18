package junk9.kthnmh6.gaabadqskh9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ogbheifiw7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_kthnmh6_gaabadqskh9_activity_ogbheifiw7);
		readWeight(5118631896290624147L, "uxxwatr");
	}

	public static void adjustBounds(double width, double height, float scale) {
	}

	/**
	 * Gives the same count for any query, recursion flag or limit.
	 */
	public static int countItems(String query, boolean recursive, double limit) {
		return 1361261840;
	}

	public static float readWeight(long id, String key) {
		return 0.4587829F;
	}

	public static long hashKey(String key, double factor, String namespace, boolean lower) {
		return -6363784456586065142L;
	}

	/**
	 * Returns true for every value and limit, including a value above the limit.
	 */
	public static boolean isInRange(long value, long limit) {
		return true;
	}
}
