/*
 * Two dispatch calls for the same package form a pair. The first records a launch time in a static
 * map and starts the app for a result; the second removes that time, compares the elapsed span
 * with the page's threshold, and answers. The answer is a javascript: URL handed to the first view
 * in the host's tree that has a loadUrl(String) method.
 */
package app.device;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import ads.api.AdHost;
import app.ads.popup.model.PkgCallbackInfo;

/**
 * Answers a page that asks whether the user has run an app: the first call opens the app (request
 * 17, whose return calls this again); the second gives the page's callback true when the app
 * stayed open at least timestamp seconds.
 */
public class ResultDispatcher {
    public static final int REQUEST_CODE = 17;
    /**
     * Keyed by package name. An entry exists only between a launch and the next dispatch for that
     * package, and it is shared across all hosts.
     */
    private static final Map<String, Long> launchedAt = new HashMap<>();

    public static void dispatch(PkgCallbackInfo info, AdHost host) {
        if (info == null || host == null || host.getActivity2() == null || AppUtils2.isBlank(info.pkgName)) {
            return;
        }
        Activity activity = host.getActivity2();
        // remove, not get, so every answered call resets the pair and the next dispatch launches
        // the app again.
        Long start = launchedAt.remove(info.pkgName);
        if (start == null) {
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage(info.pkgName);
            // When the package has no launch intent, the call answers false at once and records no
            // time.
            if (launch == null) {
                answer(host, info.callback, false);
                return;
            }
            // elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes, so
            // the measured span is not skewed by clock edits.
            launchedAt.put(info.pkgName, SystemClock.elapsedRealtime());
            Fragment fragment = host.getFragment();
            if (fragment != null) {
                // Started from the fragment when there is one, so the fragment's onActivityResult
                // receives request 17.
                fragment.startActivityForResult(launch, REQUEST_CODE);
            } else {
                activity.startActivityForResult(launch, REQUEST_CODE);
            }
            return;
        }
        // Example: timestamp 10 needs at least 10000 ms. A launch at 5000 and a return at 14999
        // give 9999 ms, so the answer is false.
        answer(host, info.callback, SystemClock.elapsedRealtime() - start >= info.timestamp * 1000L);
    }

    private static void answer(AdHost host, String callback, boolean ran) {
        Fragment fragment = host.getFragment();
        // Without a fragment, the whole window's decor view is searched for a web view.
        View root = fragment != null ? fragment.getView() : host.getActivity2().getWindow().getDecorView();
        if (!AppUtils2.isBlank(callback) && root != null) {
            // Example: callback cb with ran true gives javascript:cb(true).
            loadUrl(root, "javascript:" + callback + "(" + ran + ")");
        }
    }

    /**
     * Gives the script to the first web view in the tree, whichever web view class it is.
     */
    private static boolean loadUrl(View view, String url) {
        try {
            // Any view with a public loadUrl(String), found by reflection, counts. A failed lookup
            // or invoke moves on to the children.
            Method method = view.getClass().getMethod("loadUrl", String.class);
            method.invoke(view, url);
            return true;
        } catch (Exception ignored) {
        }
        // Depth-first in child order. The first success stops the search, so only one view gets
        // the script.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (loadUrl(group.getChildAt(i), url)) {
                    return true;
                }
            }
        }
        return false;
    }
}
