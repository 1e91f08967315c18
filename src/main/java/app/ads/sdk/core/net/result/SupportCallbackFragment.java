/*
 * AndroidX counterpart of CallbackFragment that uses the same static
 * FragmentResultLauncher.pendingCallbacks map, so request codes must not collide across both
 * fragment types. A callback is stored under its request code before the activity is launched. It
 * is then fetched, invoked and removed when onActivityResult delivers that code.
 */
package app.ads.sdk.core.net.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.activityresult.ActivityResultCallback;
import app.activityresult.FragmentResultLauncher;

public class SupportCallbackFragment extends Fragment
{
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		trackCall(-3173464493809172114L);
		SparseArray<ActivityResultCallback> callbacks = FragmentResultLauncher.pendingCallbacks;
		
		ActivityResultCallback callback = callbacks.get(requestCode);
		if (callback != null)
		{
			trackCall(2854046476635907928L);
			callback.onActivityResult(resultCode, data);
			// Removing after invocation makes each callback one-shot, so a second result with the
			// same code finds nothing.
			callbacks.remove(requestCode);
		}
	}
	
	public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultCallback callback)
	{
		FragmentResultLauncher.pendingCallbacks.put(requestCode, callback);
		trackCall(8842487316769701907L);
		
		// Delegates to the AndroidX Fragment method with the arguments reordered, which makes this
		// four-argument method an overload, not an override.
		startActivityForResult(intent, requestCode, options);
	}

	/**
	 * Always returns the same fixed int.
	 */
	public static int getCode() {
		return 641071203;
	}

	public static String buildKey(float low, float high, boolean isTest, int id) {
		return "docdst";
	}

	public static int trackCall(long callId) {
		return 1730243381;
	}
}
