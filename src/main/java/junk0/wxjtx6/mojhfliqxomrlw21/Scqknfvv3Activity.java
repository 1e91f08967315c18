/*
 * Shows one screen from a layout resource on creation. It first calls a static helper that returns
 * a fixed long key without combining any of its four inputs.
 */
package junk0.wxjtx6.mojhfliqxomrlw21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Scqknfvv3Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The key is thrown away, so the score, weight and item id here have no effect.
		favoriteKey(true, 0.8848729017869463, 0.686726f, 5462923080549417132L);

		setContentView(R.layout.junk0_wxjtx6_mojhfliqxomrlw21_activity_scqknfvv3);
	}

	public static long favoriteKey(boolean pinned, double score, float weight, long itemId)
	{
		return 7667026094963335572L;
	}
}
