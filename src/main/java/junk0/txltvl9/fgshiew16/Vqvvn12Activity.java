/*
 * Shows one screen from a layout resource on creation. Its static rating and feedback helpers
 * return fixed numbers or do nothing, and none of them reads a parameter or stores state.
 */
package junk0.txltvl9.fgshiew16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vqvvn12Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		feedbackWeight(false, 0.04470304034479222);

		setContentView(R.layout.junk0_txltvl9_fgshiew16_activity_vqvvn12);
	}

	public static float ratingScore()
	{
		return 0.9154804f;
	}

	/**
	 * The body is empty, so no user or item id, rating or weight is recorded anywhere.
	 */
	public static void sendFeedback(long userId, long itemId, float rating, float weight)
	{
	}

	public static double feedbackWeight(boolean anonymous, double score)
	{
		return 0.051463178221370476;
	}
}
