/*
 * Shows one screen from a layout resource on creation. Its static helpers return fixed values or
 * do nothing and read none of their arguments, so any input gives the same result, including a
 * null category or rule string.
 */
package junk0.txltvl9.fgshiew16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lpkbqgt9Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The count is thrown away before the layout is set, so the screen does not depend on it.
		countHints(true, false, "fpvffm");

		setContentView(R.layout.junk0_txltvl9_fgshiew16_activity_lpkbqgt9);
	}

	public static int countHints(boolean enabled, boolean visible, String category)
	{
		return 794479728;
	}

	public static String hintLabel()
	{
		return "swxxsew";
	}

	public static int rankTips(float score, float threshold)
	{
		return 1933527286;
	}

	public static void showTip(float alpha, long delay)
	{
	}

	public static boolean checkTipRule(double weight, String rule, int index, long timestamp)
	{
		return true;
	}
}
