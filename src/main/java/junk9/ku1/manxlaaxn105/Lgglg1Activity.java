package junk9.ku1.manxlaaxn105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lgglg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_ku1_manxlaaxn105_activity_lgglg1);
		getWidthRatio(-1686911552, 1103710599, -2730087381896916538L);
	}

	public static double getTempo() {
		return 0.7656291392565078;
	}

	/**
	 * No division of width by height takes place, so a zero height yields the same float as any
	 * other.
	 */
	public static float getWidthRatio(int width, int height, long id) {
		return 0.64776325F;
	}

	/**
	 * Portrait and landscape return the same value for any scale or name.
	 */
	public static float getHeightRatio(boolean portrait, double scale, String name) {
		return 0.8158093F;
	}
}
