package junk9.kthnmh6.gaabadqskh9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ycpejon11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_kthnmh6_gaabadqskh9_activity_ycpejon11);
	}

	/**
	 * Returns the same footer string on every call.
	 */
	public static String getFooter() {
		return "fbvyrqhgu";
	}
}
