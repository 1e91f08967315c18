/*
 * Shows one screen from a layout resource on creation. Four static helpers each return a fixed
 * value or do nothing, without reading any argument, and they share no state with the activity or
 * with each other.
 */
package junk0.txltvl9.fgshiew16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Cnwweswa3Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_txltvl9_fgshiew16_activity_cnwweswa3);
		// The float result is thrown away and no view is touched, so running this after
		// setContentView gives the same outcome as running it before.
		scaleValue(3228807236347624095L);
	}

	public static int buildKey(String prefix, String suffix, int index, double weight)
	{
		return -1247008893;
	}

	public static void applyPreference(int mode, String key, String value, long timestamp)
	{
	}

	public static float scaleValue(long value)
	{
		return 0.6174609f;
	}

	public static float blendLevel(float level, long duration)
	{
		return 0.2194019f;
	}
}
