/*
 * Activity that sets its layout and then calls formatText with literal numbers. formatText returns
 * the same string and ratioSample the same double for any input, including NaN or infinite
 * doubles.
 */
package junk6.xlbxtx8.duxlpa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tekofjl1Activity extends Activity {

	public static double ratioSample(int delta, double margin, double gain, long a) {
		return 0.3864582931688374;
	}

	public static String formatText(double speed, float alpha, float limit, long base) {
		return "nnvfriabmb";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xlbxtx8_duxlpa87_activity_tekofjl1);

		formatText(0.059596425307782974, 0.96912783f, 0.221394f, 7388143702381941992L);
	}
}
