/*
 * Shows one screen from a layout resource on creation. Its static menu helpers return fixed
 * numbers or do nothing, and none reads its label, time range, offset or factor.
 */
package junk0.wxjtx6.mojhfliqxomrlw21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Dtwge1Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		openItem("xntwxocsey", false);

		setContentView(R.layout.junk0_wxjtx6_mojhfliqxomrlw21_activity_dtwge1);
	}

	/**
	 * The body is empty, so opening with or without animation, or with a null name, has no effect.
	 */
	public static void openItem(String itemName, boolean animate)
	{
	}

	public static double menuWeight(long start, long end, String label, double factor)
	{
		return 0.7676261565832849;
	}

	public static int menuIndex(double offset, String label, double spacing)
	{
		return 1685203904;
	}
}
