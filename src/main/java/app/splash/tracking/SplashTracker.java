/*
 * Keeps only a weak reference to the latest activity passed in, so the tracker never keeps that
 * activity alive, and each call replaces the previous one.
 */
package app.splash.tracking;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity created last (LifecycleRegistrar reports every one).
 */
public class SplashTracker {
    private static WeakReference<Activity> lastActivity;

    public static void trackActivity(Activity activity) {
        lastActivity = new WeakReference<>(activity);
    }
}
