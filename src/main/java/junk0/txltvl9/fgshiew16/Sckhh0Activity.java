/*
 * Shows one screen from a layout resource on creation. Its static session helpers return a fixed
 * code or do nothing and keep no session state between calls.
 */
package junk0.txltvl9.fgshiew16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Sckhh0Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sessionCode(-922817210360396847L);

		setContentView(R.layout.junk0_txltvl9_fgshiew16_activity_sckhh0);
	}

	public static void setSessionFlags(boolean persistent, boolean secure, float timeout)
	{
	}

	/**
	 * The method returns without reading userName, so null or empty input raises nothing.
	 */
	public static void validateUser(String userName)
	{
	}

	public static int sessionCode(long sessionId)
	{
		return -447272857;
	}
}
