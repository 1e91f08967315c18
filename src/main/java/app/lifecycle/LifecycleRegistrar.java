/*
 * Registers one set of activity lifecycle callbacks on the application and, through the
 * AtomicBoolean, does so at most once per process, even when register is called from several
 * threads. The callbacks pass each newly created activity to SplashTracker. The stopped and
 * save-state events are overridden with empty bodies.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

import app.splash.tracking.SplashTracker;

public class LifecycleRegistrar {
    /**
     * getAndSet in register flips this flag atomically, so only the first caller sees false and
     * registers.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    private LifecycleRegistrar() {
        getVersionCode();
    }

    public static int getVersionCode() {
        return -752598768;
    }

    /**
     * The argument's application context is cast to Application; a context whose application
     * context is not an Application throws ClassCastException.
     */
    public static void register(Context application) {
        if (initialized.getAndSet(true)) {
            getVersionCode();
            return;
        }
        ((Application) application.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityCallbacks());
        getVersionCode();
    }

    @VisibleForTesting
    public static class ActivityCallbacks extends LifecycleCallbacksBase {


        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Every activity is handed to SplashTracker as it is created, before its content is
            // shown.
            SplashTracker.trackActivity(activity);
            getStamp(true, -3463511698281525578L);
        }

        public static long getStamp(boolean z, long in) {
            return Long.parseLong("-7563503494059608039");
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        public static String getTag(boolean z, int in, boolean z1) {
            return "wmdr";
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
