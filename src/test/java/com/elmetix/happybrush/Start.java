/*
 * main runs the nested Boot test through JUnitCore so that the app boots inside Robolectric's
 * sandbox, prints each failure's trace, and exits with 0 only on success. Boot follows the
 * launcher Intent through up to five Activities and prints each screen's visible view tree. It
 * then clicks tv_positive on the last screen, hands that screen's result to the screen before it,
 * lets the main looper and real time run for about a second, and prints the earlier screens again.
 */
package com.elmetix.happybrush;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): starts the backend replacement, boots the app from its manifest
 * under Robolectric, the Application first, then the launcher Activity and the screens it opens
 * in turn, and prints what each screen shows; then accepts the privacy terms as a user would and
 * prints the splash and the home under it.
 */
public class Start {

    public static void main(String[] args) {
        // Running through JUnitCore rather than calling boot directly is what gives boot the
        // RobolectricTestRunner's sandboxed application.
        Result result = JUnitCore.runClasses(Boot.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Boot {

        @Test
        public void boot() {
            TestSupport.backend();
            android.app.Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            // A device creates the manifest's content providers (the androidx.startup initializers
            // among them) as the process starts; Robolectric creates them on first use.
            app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".androidx-startup").close();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                System.out.println("The manifest names no launcher Activity.");
                return;
            }
            List<Activity> screens = new ArrayList<>();
            List<Intent> intents = new ArrayList<>();
            // Each screen's next started Intent becomes the next hop; the loop ends when a screen
            // starts nothing or after five hops, which bounds a chain of screens that keep
            // starting one another.
            for (int hop = 0; intent != null && hop < 5; hop++) {
                Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
                // Runs the work that creation posted to the main looper, so the printed tree shows
                // what that work set up.
                ShadowLooper.idleMainLooper();
                System.out.println("Screen: " + activity.getClass().getName());
                print(activity.getWindow().getDecorView(), "  ");
                screens.add(activity);
                // intents.get(k) is the Intent that started screens.get(k); receiveResult below
                // uses this to name the request that the last screen answers.
                intents.add(intent);
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            // The user accepts the privacy terms, as a user would: the page's result goes back
            // to the splash that asked for it. The splash then loads (the ad SDK's configuration
            // and the device login, both from hidden URLs) over the home.
            int last = screens.size() - 1;
            View accept = screens.get(last).findViewById(R.id.tv_positive);
            // With a single screen there is no caller to hand a result to, and without tv_positive
            // there is nothing to accept, so in either case boot ends after the first pass.
            if (last < 1 || accept == null) {
                return;
            }
            System.out.println("Click: \"" + ((TextView) accept).getText() + "\"");
            accept.performClick();
            // The result is handed over by hand: the last screen's result code, with no data, goes
            // to the screen before it as the answer to the Intent that started the last screen.
            Shadows.shadowOf(screens.get(last - 1)).receiveResult(intents.get(last),
                    Shadows.shadowOf(screens.get(last)).getResultCode(), null);
            // A hundred rounds each advance the looper clock by 10 ms and sleep 10 ms of real
            // time, so about one second of both passes, which lets delayed posts and background
            // work finish before printing.
            for (int i = 0; i < 100; i++) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            // The earlier screens are printed newest first and marked closed if they have finished
            // meanwhile; the last screen is not printed again.
            for (int i = last - 1; i >= 0; i--) {
                Activity screen = screens.get(i);
                System.out.println("Screen: " + screen.getClass().getName() + (screen.isFinishing() ? " (closed)" : ""));
                print(screen.getWindow().getDecorView(), "  ");
            }
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(Intent intent) {
            try {
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * An invisible view is skipped together with its whole subtree, so GONE and INVISIBLE
         * parts vanish from the output; each level of depth adds two spaces of indent.
         */
        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            // Only positive ids are looked up, which skips View.NO_ID (-1).
            if (view.getId() > 0) {
                try {
                    line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (Resources.NotFoundException ignored) {
                    // an id made in code
                }
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
