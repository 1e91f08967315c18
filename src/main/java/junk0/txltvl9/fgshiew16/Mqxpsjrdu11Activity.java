/*
 * Shows one screen from a layout resource on creation. Three static helpers return fixed numbers
 * and ignore names, ids, seeds and factors, so equal or different inputs give identical results.
 */
package junk0.txltvl9.fgshiew16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mqxpsjrdu11Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_txltvl9_fgshiew16_activity_mqxpsjrdu11);
		// The result is thrown away and no view is touched, so this call could sit before the
		// layout call without changing behavior.
		userStamp("lymdfsyd", 1129531343, 0.9600869441117684);
	}

	public static float avatarScale(double scale, long userId, boolean rounded, long timestamp)
	{
		return 0.40410477f;
	}

	public static long userStamp(String name, int seed, double factor)
	{
		return 601046462933274759L;
	}

	public static double ratingWeight(long userId, boolean verified, int votes, int total)
	{
		return 0.2835503621777993;
	}
}
