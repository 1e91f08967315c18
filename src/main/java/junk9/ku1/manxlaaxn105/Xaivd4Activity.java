package junk9.ku1.manxlaaxn105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xaivd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		refresh();
		setContentView(R.layout.junk9_ku1_manxlaaxn105_activity_xaivd4);
	}

	/**
	 * Count, cost, limit and factor are not read, so the budget is the same on every call.
	 */
	public static long getBudget(int count, double cost, int limit, double factor) {
		return 7228029422468267203L;
	}

	public static void flush() {
	}

	/**
	 * Returns the same negative int for any width, height, density or scale, zero included.
	 */
	public static int getMaxCount(float width, float height, double density, float scale) {
		return -1555236292;
	}

	public static void refresh() {
	}
}
