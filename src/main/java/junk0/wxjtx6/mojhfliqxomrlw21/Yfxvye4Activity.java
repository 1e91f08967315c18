/*
 * Shows one screen from a layout resource on creation. Its static notification helpers return
 * fixed values: isNotified is false for every id, and level and delay ignore all flags and the
 * channel.
 */
package junk0.wxjtx6.mojhfliqxomrlw21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Yfxvye4Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_wxjtx6_mojhfliqxomrlw21_activity_yfxvye4);
		// This runs after setContentView, but its result is thrown away and touches no view, so
		// the order does not matter.
		notifyLevel(false, true, true);
	}

	public static boolean isNotified(long notificationId)
	{
		return false;
	}

	public static float notifyLevel(boolean sound, boolean vibrate, boolean light)
	{
		return 0.013809741f;
	}

	public static double notifyDelay(boolean urgent, boolean silent, String channel, long baseDelay)
	{
		return 0.10235315519895694;
	}
}
