/*
 * Screen whose onCreate runs buildKey and then sets its layout; both static helpers return
 * literals and read none of their arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class BuildKeyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		BuildKeyActivity.buildKey(-670590220, -5680591368614390072L, "kijtlu", 8084772594033966274L);
		
		setContentView(R.layout.junk6_csyov7_vyoyrug38_activity_yuoilu4);
	}

	/**
	 * Returns the same float for true and false alike.
	 */
	public static float readRate(boolean isEnabled) {
		return 0.988803F;
	}

	public static String buildKey(int code, long count, String keywords, long fillRatio) {
		return "wbfxldapq";
	}

}
