/*
 * Shows one screen from a layout resource on creation. Its static step helpers return fixed values
 * and read no arguments, so progress, offset and the current step never change between calls.
 */
package junk0.txltvl9.fgshiew16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wcmuarnms5Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		currentStep();

		setContentView(R.layout.junk0_txltvl9_fgshiew16_activity_wcmuarnms5);
	}

	public static double stepProgress(String stepName, long elapsed, double total)
	{
		return 0.16858315419972358;
	}

	public static float stepOffset()
	{
		return 0.6294239f;
	}

	public static boolean isStepDone(boolean skipped)
	{
		// The result is false even when skipped is true.
		return false;
	}

	public static int currentStep()
	{
		return 1789152194;
	}
}
