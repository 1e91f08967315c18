/*
 * Shows one screen from a layout resource on creation. The static share helpers ignore their
 * inputs and disagree: canShare reports false for every target, while shareAllowed reports true
 * for every channel.
 */
package junk0.wxjtx6.mojhfliqxomrlw21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gapbbvkeq8Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The token is thrown away, so the flags and quality passed here influence nothing.
		shareToken(false, true, true, 0.5137022f);

		setContentView(R.layout.junk0_wxjtx6_mojhfliqxomrlw21_activity_gapbbvkeq8);
	}

	public static boolean canShare(int target)
	{
		return false;
	}

	public static long shareToken(boolean publicLink, boolean includeImage, boolean includeText, float quality)
	{
		return -1686881435666747882L;
	}

	public static void recordShare(double startTime, double endTime)
	{
	}

	public static boolean shareAllowed(String channel, float ratio, boolean loggedIn)
	{
		return true;
	}
}
