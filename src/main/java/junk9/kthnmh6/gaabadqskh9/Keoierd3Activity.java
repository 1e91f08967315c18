package junk9.kthnmh6.gaabadqskh9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Keoierd3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_kthnmh6_gaabadqskh9_activity_keoierd3);
	}

	/**
	 * Returns a fixed string whatever name and weight are passed, null included.
	 */
	public static String formatName(String name, double weight) {
		return "moxkqvtyr";
	}

	public static void showMessage(String message) {
	}
}
