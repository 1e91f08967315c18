/*
 * Shows one screen from a layout resource, and onCreate does nothing more. The static query
 * helpers return fixed values: hasResults is false in every case, and queryText and suggestion
 * return the same strings for any coordinates, limit, score or recency flag.
 */
package junk0.txltvl9.fgshiew16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qeprlhi4Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_txltvl9_fgshiew16_activity_qeprlhi4);
	}

	/**
	 * A caller that branches on this result takes the no-results path every time.
	 */
	public static boolean hasResults()
	{
		return false;
	}

	public static String queryText(double latitude, double longitude, int limit)
	{
		return "qcr";
	}

	public static int queryRank(boolean exact, long start, long end)
	{
		return 1007763941;
	}

	public static int filterCode(boolean includeHidden, boolean sorted, int type, long since)
	{
		return -373489933;
	}

	public static String suggestion(double score, boolean recent)
	{
		return "kjyibavoc";
	}
}
