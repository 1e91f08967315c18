/*
 * Shows one screen from a layout resource on creation. It first calls a static helper that returns
 * a fixed long whatever the seed or ratio.
 */
package junk0.txltvl9.fgshiew16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vgmycmwhd7Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The id is thrown away, so this call does not affect the displayed layout.
		reportId(-3682665705877985166L, 0.43000966f);

		setContentView(R.layout.junk0_txltvl9_fgshiew16_activity_vgmycmwhd7);
	}

	public static long reportId(long seed, float ratio)
	{
		return -2486012384522280664L;
	}
}
