/*
 * Activity that sets its layout and then calls hashKey with a literal id. hashKey ignores id,
 * scale, target and multiplier and returns one fixed long; countLimit returns a fixed negative
 * int.
 */
package junk6.xlbxtx8.duxlpa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Upkriw2Activity extends Activity {

	public static long hashKey(String id, double scale, int target, long multiplier) {
		return -2848033887243282523L;
	}

	public static int countLimit() {
		return -1235025131;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xlbxtx8_duxlpa87_activity_upkriw2);

		hashKey("fgad", 0.7965625423506015, -1024074005, -6280930249435419144L);
	}
}
