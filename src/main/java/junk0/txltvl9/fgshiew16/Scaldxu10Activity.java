/*
 * Shows one screen from a layout resource on creation. It first calls a static helper that returns
 * a fixed double without reading its arguments.
 */
package junk0.txltvl9.fgshiew16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Scaldxu10Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The negative duration and iso go in without validation because exposureValue reads
		// neither, and its result is thrown away.
		exposureValue(-7751483882151093223L, -77841152, false);

		setContentView(R.layout.junk0_txltvl9_fgshiew16_activity_scaldxu10);
	}

	public static double exposureValue(long duration, int iso, boolean automatic)
	{
		return 0.4210893852652544;
	}
}
