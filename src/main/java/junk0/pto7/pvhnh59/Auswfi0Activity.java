/*
 * Shows one screen from its layout resource. Its static helpers ignore their arguments, and each
 * returns a fixed literal.
 */
package junk0.pto7.pvhnh59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Auswfi0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned label is not stored, so this call leaves the screen unchanged.
		buildLabel(false, "vda", 0.2118547987702305d, "crldnm");
		setContentView(R.layout.junk0_pto7_pvhnh59_activity_auswfi0);
	}

	public static double ratio(int count, double value, long time, double scale) {
		return 0.9042202257205892d;
	}

	public static String buildLabel(boolean enabled, String prefix, double factor, String suffix) {
		return "eqdjnnkw";
	}

}
