/*
 * Shows one screen from a layout resource on creation. Its static check reports true in every
 * case.
 */
package junk0.txltvl9.fgshiew16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gdctcglq8Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The framework requires super.onCreate to be called, and it throws when the activity
		// starts if the call is left out.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_txltvl9_fgshiew16_activity_gdctcglq8);
	}

	public static boolean isVersionValid()
	{
		return true;
	}
}
