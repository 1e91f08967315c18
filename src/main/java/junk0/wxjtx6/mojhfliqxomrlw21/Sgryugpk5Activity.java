/*
 * Shows one screen from a layout resource on creation. Its static theme helpers return fixed
 * color, scale, seed and index values, and applyTheme does nothing, so no theme is applied by this
 * code.
 */
package junk0.wxjtx6.mojhfliqxomrlw21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Sgryugpk5Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The seed is thrown away and is not passed to themeColor, so no color is derived from it.
		themeSeed();

		setContentView(R.layout.junk0_wxjtx6_mojhfliqxomrlw21_activity_sgryugpk5);
	}

	public static int themeColor(long seed)
	{
		return 1748506743;
	}

	public static void applyTheme(boolean dark)
	{
	}

	public static float themeScale(String themeName)
	{
		return 0.4672606f;
	}

	public static long themeSeed()
	{
		return 3903399816450092878L;
	}

	public static int themeIndex(float brightness)
	{
		return -1498957132;
	}
}
