/*
 * Shows one screen from a layout resource on creation. It first calls a static helper that returns
 * a fixed double instead of combining base, factor, offset and timestamp.
 */
package junk0.wxjtx6.mojhfliqxomrlw21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tkwhhihh2Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The weight is thrown away, so the screen does not depend on it.
		statusWeight(0.8526007568019711, 0.9574028f, 0.08085739324116392, 2512371622556562221L);

		setContentView(R.layout.junk0_wxjtx6_mojhfliqxomrlw21_activity_tkwhhihh2);
	}

	public static double statusWeight(double base, float factor, double offset, long timestamp)
	{
		return 0.3442765944264695;
	}
}
