/*
 * Shows one screen from a layout resource on creation. Its static export helpers return a fixed
 * code and a fixed name without reading the version or format passed in.
 */
package junk0.wxjtx6.mojhfliqxomrlw21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ywsbhfr7Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The name is thrown away, so the version and format here have no effect.
		exportName(0.26653068549817605, "yqobf");

		setContentView(R.layout.junk0_wxjtx6_mojhfliqxomrlw21_activity_ywsbhfr7);
	}

	public static int exportCode()
	{
		return -18908001;
	}

	public static String exportName(double version, String format)
	{
		return "uuhxcmels";
	}
}
