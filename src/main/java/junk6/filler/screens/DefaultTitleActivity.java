/*
 * Screen that calls defaultTitle and then sets its layout; its three static helpers each return a
 * literal and hold no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class DefaultTitleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		DefaultTitleActivity.defaultTitle();
		
		setContentView(R.layout.junk6_csyov7_vyoyrug38_activity_ddmie3);
	}

	public static String defaultTitle() {
		return "aswciwb";
	}

	/**
	 * text is never read, so null or empty input gives the same long and throws no parse
	 * exception.
	 */
	public static long parseTimestamp(String text) {
		return -854974611144055385L;
	}

	public static int computeCode(int prefix, boolean isLarge) {
		return -818794400;
	}

}
