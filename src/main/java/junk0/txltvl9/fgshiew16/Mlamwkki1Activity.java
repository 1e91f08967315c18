/*
 * Shows one screen from a layout resource on creation. The static helpers for filter, ratio, id,
 * cache and zoom ignore their parameters: matchesFilter returns true for any name or pattern, and
 * trimCache changes nothing.
 */
package junk0.txltvl9.fgshiew16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mlamwkki1Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The negative width and height pass through unchecked because thumbnailRatio never reads
		// them, and the ratio it returns is thrown away.
		thumbnailRatio(-681127340, -1649522904, 512955427);

		setContentView(R.layout.junk0_txltvl9_fgshiew16_activity_mlamwkki1);
	}

	public static boolean matchesFilter(String name, long size, boolean strict, String pattern)
	{
		return true;
	}

	public static float thumbnailRatio(int width, int height, int quality)
	{
		return 0.46915853f;
	}

	public static long photoIdFor(int position, boolean useCache)
	{
		return -6408079680288070199L;
	}

	public static void trimCache(int maxEntries, long maxBytes)
	{
	}

	public static float zoomFactor(int level, double scale, float pivot, boolean animate)
	{
		return 0.5718848f;
	}
}
