/*
 * Shows one screen from a layout resource on creation. Its two static helpers ignore their
 * arguments: registerUser does nothing, and passwordStrength returns the same negative int.
 */
package junk0.txltvl9.fgshiew16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ujqauco2Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		registerUser(0.012771145447160182, false, 0.41145766f);

		setContentView(R.layout.junk0_txltvl9_fgshiew16_activity_ujqauco2);
	}

	/**
	 * Changing strict or entropy does not change the returned value.
	 */
	public static int passwordStrength(boolean strict, float entropy)
	{
		return -1415999123;
	}

	public static void registerUser(double score, boolean confirmed, float progress)
	{
	}
}
