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

/**
 * The start command (README): starts the backend replacement, boots the app from its manifest
 * under Robolectric, the Application first, then the launcher Activity and the screens it opens
 * in turn, and prints what each screen shows.
 */
public class Start {

    public static void main(String[] args) {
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
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                System.out.println("The manifest names no launcher Activity.");
                return;
            }
            java.util.List<Activity> screens = new java.util.ArrayList<>();
            java.util.List<Intent> intents = new java.util.ArrayList<>();
            for (int hop = 0; intent != null && hop < 5; hop++) {
                Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
                ShadowLooper.idleMainLooper();
                System.out.println("Screen: " + activity.getClass().getName());
                print(activity.getWindow().getDecorView(), "  ");
                screens.add(activity);
                intents.add(intent);
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            // The user accepts the privacy terms: the result goes back to the page that asked.
            int last = screens.size() - 1;
            View accept = screens.get(last).findViewById(com.elmetix.happybrush.R.id.tv_positive);
            if (last < 1 || accept == null) {
                return;
            }
            System.out.println("Click: \"" + ((TextView) accept).getText() + "\"");
            accept.performClick();
            Activity opener = screens.get(last - 1);
            Shadows.shadowOf(opener).receiveResult(intents.get(last),
                    Shadows.shadowOf(screens.get(last)).getResultCode(), Shadows.shadowOf(screens.get(last)).getResultIntent());
            try {
                TestSupport.waitFor(opener::isFinishing);
            } catch (AssertionError e) {
                System.out.println("The splash did not end.");
            }
            ShadowLooper.idleMainLooper();
            System.out.println("Screen: " + screens.get(0).getClass().getName());
            print(screens.get(0).getWindow().getDecorView(), "  ");
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(Intent intent) {
            try {
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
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
