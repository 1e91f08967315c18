/*
 * Shared helpers for the check-in tests, run under Robolectric with a paused main looper and
 * paused frames. app() prepares the application before each test and done() removes its preference
 * again. api() and coins() read the backend over plain HTTP, and next() waits until a screen asks
 * for an activity, then builds it. The looper's clock moves only through advance(), in steps of up
 * to 100 ms, and waitFor() advances 10 ms and sleeps 10 ms of real time per round, so work on
 * other threads can finish. SCREENS keeps every activity next() built until closeScreens()
 * destroys them.
 */
package checkinjobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.AppInitializer2;
import app.device.PrefsHelper;
import app.login.LoginManager;
import app.splash.PrivacyActivity;

/** The app as the jobs find it: backend up, privacy agreed on its own screen, the ad turn on. */
final class Jobs {

    /**
     * Every activity controller next() has built since the last app() call, kept so closeScreens()
     * can destroy them.
     */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();
    /**
     * Counts calls to app(); the n-th call moves the clock by n days, so the third test's setup
     * adds three days.
     */
    private static int started;

    private Jobs() {
    }

    static Application app() {
        // The backend must be running before the privacy click and the initialisation below reach
        // it.
        TestSupport.backend();
        // The popups' endless animations would otherwise keep the paused looper's frames coming.
        ShadowChoreographer.setPaused(true);
        // Each test's clock starts where the last one's did, while the app keeps its throttle times
        // and check-in deadlines for the process: each test runs a day after the one before.
        ShadowSystemClock.advanceBy(Duration.ofDays(++started));
        // Drops the previous test's controllers, so closeScreens() touches only this test's
        // screens.
        SCREENS.clear();
        Application app = RuntimeEnvironment.getApplication();
        // The privacy terms agreed on their page, and the start that the splash then makes.
        Robolectric.buildActivity(PrivacyActivity.class).setup().get().findViewById(R.id.tv_positive).performClick();
        // The app and login SDK start only after the privacy terms have been agreed.
        AppInitializer2.initApp(app);
        LoginManager.getInstance().initSdk(app);
        // The ad turn, which the ad SDK's configuration (behind a hidden URL) stores under a hidden
        // key: with it on, the app offers its check-in and newcomer pages.
        PrefsHelper.putInt2(app, "", 1);
        return app;
    }

    /** Takes the ad turn back: the app's preferences object outlives the test. */
    static void done() {
        // Removes the same key that app() set.
        PrefsHelper.remove2(RuntimeEnvironment.getApplication(), "");
    }

    /** The backend's answer (model) to a GET for the test's user, read beside the app. */
    static JSONObject api(String pathAndQuery) {
        // The base URL and the path are joined as they are, so callers pass the path without a
        // leading slash, e.g. "blank".
        try (InputStream in = new URL(TestSupport.backend().getBaseUrl() + pathAndQuery).openStream()) {
            JSONObject body = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // Answers that wrap their data in "model" are unwrapped, and any other answer comes
            // back whole.
            return body.optJSONObject("model") != null ? body.optJSONObject("model") : body;
        } catch (Exception e) {
            // Any network or JSON failure becomes an AssertionError, which fails the test without
            // forcing checked exceptions on callers.
            throw new AssertionError(e);
        }
    }

    /** As TestSupport.waitFor, but the looper's clock runs on with the wall clock (the frames are paused). */
    static void waitFor(BooleanSupplier condition) {
        // A ten-second wall-clock limit for the whole wait.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each round moves the looper 10 ms, so posted work keeps running while the condition
            // is polled.
            advance(0.01);
            try {
                // The real-time sleep gives network and other background threads time to answer.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The coins of the test's user, as the backend keeps them. */
    static int coins() {
        // Reads ext.coin from the backend's answer; a missing coin field reads as 0 through
        // optInt.
        return api("blank").optJSONObject("ext").optInt("coin");
    }

    static String text(Activity activity, int id) {
        // The view must exist and be a TextView, or the cast or the call throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the last toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown since the last reset.
        return toast == null ? null : textIn(toast.getView());
    }

    /**
     * Searches depth first and returns the first TextView in child order, or null when there is
     * none.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** Lets the main looper's clock run on by the given seconds, a tenth at a time (tasks post their next steps). */
    static void advance(double seconds) {
        // Steps of at most 100 ms, e.g. 0.25 s idles 100, 100, then 50 ms; the cast truncates, so
        // anything under 1 ms idles nothing.
        for (long ms = (long) (seconds * 1000); ms > 0; ms -= 100) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 100)));
        }
    }

    /** Waits for the activity to start an Activity of the given class, and starts it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // A one-element array because the lambda can only capture an effectively final variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            // Drains every queued start; non-matching intents are consumed and lost, and when
            // several match, the last one wins.
            while ((intent = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        // Built from the found intent so its extras reach the new screen; setup() takes it to
        // resumed.
        ActivityController<T> screen = Robolectric.buildActivity(type, found[0]).setup();
        // Kept so closeScreens() can destroy it at the end of the test.
        SCREENS.add(screen);
        return screen.get();
    }

    /** Destroys the screens that next() started (some pages reset their "showing" flag only then). */
    static void closeScreens() {
        for (ActivityController<?> screen : SCREENS) {
            // Runs pause, stop and destroy in lifecycle order, so each screen must still be
            // resumed.
            screen.pause().stop().destroy();
        }
        SCREENS.clear();
    }
}
