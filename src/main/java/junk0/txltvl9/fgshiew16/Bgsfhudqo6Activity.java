/*
 * Shows one screen built from a layout resource when the activity is created. The static helper it
 * calls returns a fixed int whatever flag it gets.
 */
package junk0.txltvl9.fgshiew16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bgsfhudqo6Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is thrown away, so the call does not affect what the screen shows.
		computeToken(true);
		setContentView(R.layout.junk0_txltvl9_fgshiew16_activity_bgsfhudqo6);
	}

	public static int computeToken(boolean cached)
	{
		return 1389159611;
	}
}
