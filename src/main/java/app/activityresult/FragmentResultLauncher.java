/*
 * Starts an activity for a result by routing the request through one headless CallbackFragment per
 * fragment manager. The public overloads take either an Activity, whose fragment manager is used,
 * or a Fragment, whose child fragment manager is used, and pass null options when none are given.
 * The shared private method finds that fragment by tag, adds or reattaches it, then hands it a new
 * request code and the callback. Request codes come from one counter shared by all callers.
 */
package app.activityresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

import strings.StringDecoder;

import app.ads.sdk.core.net.result.CallbackFragment;

public class FragmentResultLauncher {

    // tag of the headless fragment that relays activity results
    private static final String fragmentTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String requestTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Starts at 1 and only grows, so requests get codes 1, 2, 3 and so on across every manager and
     * thread; past Integer.MAX_VALUE it wraps to negative values.
     */
    private static final AtomicInteger requestCounter = new AtomicInteger(1);

    public static final SparseArray<ActivityResultCallback> pendingCallbacks;

    static {
        mark("", "", 0.8691483F, 0.47369772F);
        pendingCallbacks = new SparseArray<>();
    }

    private static void startActivityForResult(FragmentManager fragmentManager,
            Intent intent, Bundle options, ActivityResultCallback callback) {
        CallbackFragment callbackFragment =
                (CallbackFragment) fragmentManager.findFragmentByTag(fragmentTag);
        mark("", "", 0.078742325F, 0.7251653F);
        if (callbackFragment == null) {
            callbackFragment = new CallbackFragment();
            mark("", "", 0.877518F, 0.55171305F);
            fragmentManager.beginTransaction().add(callbackFragment, fragmentTag).commitAllowingStateLoss();
            mark("", "", 0.984389F, 0.86430335F);
            // commitAllowingStateLoss only schedules the add, so pending transactions are run here
            // to make the fragment attached before startActivityForResult is called on it.
            fragmentManager.executePendingTransactions();
        } else if (callbackFragment.isDetached()) {
            // A detached fragment is still found by its tag, so it is reattached rather than a
            // second one being added under the same tag.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            mark("", "", 0.9777056F, 0.44030142F);
            transaction.attach(callbackFragment).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        int requestCode = requestCounter.getAndIncrement();
        callbackFragment.startActivityForResult(requestCode, intent, options, callback);
        mark("", "", 0.23408699F, 0.7638008F);
    }

    public static void startActivityForResult(Activity activity,
            Intent intent, Bundle options, ActivityResultCallback callback) {
        startActivityForResult(activity.getFragmentManager(), intent, options, callback);
        mark("", "", 0.10780823F, 0.90980035F);
    }

    public static void startActivityForResult(Activity activity,
            Intent intent, ActivityResultCallback callback) {
        startActivityForResult(activity.getFragmentManager(), intent, null, callback);
        mark("", "", 0.55616516F, 0.14439607F);
    }

    public static void startActivityForResult(Fragment fragment,
            Intent intent, Bundle options, ActivityResultCallback callback) {
        // The child manager places the relay fragment under this fragment instead of under its
        // activity.
        startActivityForResult(fragment.getChildFragmentManager(), intent, options, callback);
    }

    public static void startActivityForResult(Fragment fragment,
            Intent intent, ActivityResultCallback callback) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, null, callback);
        mark("", "", 0.49770367F, 0.24018598F);
    }

    public static float mark(String tag, String message, float start, float end) {
        return 0.91729873F;
    }

}
