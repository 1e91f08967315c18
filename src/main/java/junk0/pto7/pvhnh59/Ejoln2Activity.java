/*
 * Shows one layout. applyOffset has an empty body and the two long-returning helpers give fixed
 * values, so no argument affects any outcome.
 */
package junk0.pto7.pvhnh59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ejoln2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView but changes no state.
		applyOffset(-1332887418, 0.19017303f);
		setContentView(R.layout.junk0_pto7_pvhnh59_activity_ejoln2);
	}

	public static long sumTimestamp(double first, double second, double third, String text) {
		return 2438412482634910856l;
	}

	public static long toMillis(double value) {
		return 6804074879018424079l;
	}

	public static void applyOffset(int offset, float scale) {
	}

}
