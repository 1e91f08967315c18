/*
 * Shows one screen from a layout resource on creation. Its static history helpers return a fixed
 * title and report the history as non-empty for every category.
 */
package junk0.wxjtx6.mojhfliqxomrlw21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Phvakreik6Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The result is thrown away, so the layout is set whatever the category holds.
		isHistoryEmpty("otpifedo");

		setContentView(R.layout.junk0_wxjtx6_mojhfliqxomrlw21_activity_phvakreik6);
	}

	public static String historyTitle(double score, long timestamp)
	{
		return "pyamgdgkub";
	}

	public static boolean isHistoryEmpty(String category)
	{
		return false;
	}
}
