package junk9.kthnmh6.gaabadqskh9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Skqsocyqs10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_kthnmh6_gaabadqskh9_activity_skqsocyqs10);
		blendChannels(0.05058235F, 0.40308064F, 0.45696956F);
	}

	public static int getColorCode() {
		return -134929520;
	}

	/**
	 * Returns one constant for any channel values, including values outside 0 to 1, and no
	 * blending arithmetic runs.
	 */
	public static float blendChannels(float red, float green, float blue) {
		return 0.5658683F;
	}

	public static long getSeed() {
		return -2470181368978129842L;
	}
}
