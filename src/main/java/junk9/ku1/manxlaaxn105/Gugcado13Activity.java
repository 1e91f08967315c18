package junk9.ku1.manxlaaxn105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gugcado13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getPaletteIndex(3090389890873759128L);
		setContentView(R.layout.junk9_ku1_manxlaaxn105_activity_gugcado13);
	}

	/**
	 * Returns the same constant for any scale, zero included.
	 */
	public static int getGridSize(float scale) {
		return -928132935;
	}

	public static double getZoom() {
		return 0.4591866085957028;
	}

	public static float getSpacing(double width, float scale) {
		return 0.99270743F;
	}

	/**
	 * The index returned is negative on every call, so using it directly as an array position
	 * would throw.
	 */
	public static int getPaletteIndex(long color) {
		return -1422039959;
	}
}
