/*
 * Framework Fragment that routes activity results to callbacks stored by request code in the
 * shared FragmentResultLauncher.pendingCallbacks map. startActivityForResult registers the
 * callback before launching. onActivityResult then looks it up, invokes it once and removes it, so
 * each request code must be unique while its request is in flight.
 */
package app.ads.sdk.core.net.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.activityresult.ActivityResultCallback;
import app.activityresult.FragmentResultLauncher;

public class CallbackFragment extends Fragment
{
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		trackEvent(0.44572215434377993, "ola");
		SparseArray<ActivityResultCallback> callbacks = FragmentResultLauncher.pendingCallbacks;
		
		// A request code with no registered callback is silently ignored.
		ActivityResultCallback callback = callbacks.get(requestCode);
		if (callback != null)
		{
			callback.onActivityResult(resultCode, data);
			trackState(false, 0.629222591427664, 1200761511, false);
			// The entry is removed only after the callback returns, so if the callback throws, the
			// entry stays in the map.
			callbacks.remove(requestCode);
		}
	}
	
	public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultCallback callback)
	{
		// Registered before launching so the callback is already present when the result comes
		// back; an existing entry for the same code is overwritten.
		FragmentResultLauncher.pendingCallbacks.put(requestCode, callback);
		trackEvent(0.5915559195825929, "eelbgssts");
		
		startActivityForResult(intent, requestCode, options);
	}

	/**
	 * Both static helpers ignore their arguments and return fixed values.
	 */
	public static long trackEvent(double value, String label) {
		return -9010393514223169521L;
	}

	public static long trackState(boolean flag, double value, int priority, boolean urgent) {
		return 4080010092109171716L;
	}
}
