/*
 * Brings up the home with one quiz tab and gives the quiz tests control over time and state. It
 * resets or presets the stored keys and static flags that decide the guides and the answer count.
 * It places a parsed ad config straight into AdSdkManager, opens SplashActivity and ends the
 * splash. Time is then stepped by hand, with pass and until, on a main looper whose Choreographer
 * is paused. Helpers then read texts, the cash shown, the right or wrong answer view, the started
 * intents and the dialog on screen.
 */
package quizjobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ads.config.bean.AdConfig;
import app.ads3.AdSdkManager;
import app.content.ContentInitManager;
import app.device.JsonUtils;
import app.login.LoginManager;
import app.quiz.ElmeTixPanel;
import app.splash.SplashManager;
import app.video.core.ui.answer.guide.AnswerGuideActivity;
import callback.InitCallback;
import quiz.answer.page.widget.ConsecutiveCorrectView;
import video.brush.feature.ui.answer.RingListGuideView;

/**
 * Opens the home (SplashActivity) once the splash has ended, with its "native_video_show" tab,
 * on the app as started again after the privacy screen was accepted (AcceptedApp). The ad config
 * that lists the home's tabs is the answer of a request to a hidden URL: it is stored where
 * AdSdkManager keeps that answer. Time passes on the main looper only as the tests let it
 * (frames too: the float packet bounces for as long as it shows).
 */
final class QuizHome {

    /** The tab's ext for VideoQuestionFragment (questions of type 2) and for QuizVideoFragment. */
    static final String VIDEO = "{\"contentType\":\"video\",\"questionType\":\"2\"}";
    /**
     * The ext that open() splices into the tab; the content-feed test opens the home with it in
     * place of VIDEO.
     */
    static final String CONTENT = "{\"contentType\":\"\"}";

    /**
     * Holds static members only, so it is never instantiated.
     */
    private QuizHome() {
    }

    /** The quiz as on a fresh install: no guide shown yet, no answer counted. */
    static void freshInstall() {
        for (String key : new String[]{"isFirstLoginApp", "is_ring_list_guide_show", "video_show_answer_count",
                "answer_video_4_first_answer_guide"}) {
            // Removing the keys makes every guide and the answer count start unset, as after a
            // fresh install.
            MMKV.defaultMMKV().remove(key);
        }
        // These static fields are not touched by clearing stored keys, so each one is reset here
        // as well.
        RingListGuideView.guideShown = false;
        AnswerGuideActivity.guideShown = false;
        ElmeTixPanel.rewardFlag = false;
        ConsecutiveCorrectView.correctCount = 0;
    }

    /** The user has seen both guides: the answer mask and the first-answer page. */
    static void guidesSeen() {
        freshInstall();
        // Storing 1 under each key marks that guide as seen, so neither one opens during the test.
        MMKV.defaultMMKV().encode("isFirstLoginApp", 1);
        MMKV.defaultMMKV().encode("answer_video_4_first_answer_guide", 1);
    }

    static SplashActivity open(String ext) throws Exception {
        // With frames paused, animation and layout frames run only when the looper is idled
        // through pass or until.
        ShadowChoreographer.setPaused(true);
        // Must run before the home opens, so the home's requests find the backend ready.
        TestSupport.backend();
        // The ext is spliced in as raw JSON, so it must be object text, as VIDEO and CONTENT are.
        String json = "{\"status\":0,\"model\":{\"turn\":1,\"template\":{\"bottomNavigationList\":{\"defaultIndex\":0,"
                + "\"list\":[{\"name\":\"native_video_show\",\"title\":\"答题\",\"ext\":" + ext + "}]}}}}";
        Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        // Reflection writes the parsed model into the singleton's private adConfig field, so the
        // home reads these tabs without making the config request.
        field.set(AdSdkManager.getInstance(), JsonUtils.fromJson(json, AdConfig.class).getModel());
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Ends the splash at once, so the home goes straight on to its tab.
        SplashManager.getInstance().finishSplash(0);
        // The home is returned only once both the question and the checkpoint line have text, so
        // callers can read them straight away.
        until(() -> text(home, R.id.tv_question).length() > 0 && text(home, R.id.tv_checkpoints).length() > 0);
        return home;
    }

    /**
     * The content SDK starts once the login has succeeded (its answer comes from a hidden URL):
     * LoginManager then hands the SDK info on, as it does here, and the SDK is up before the home.
     */
    static void contentSdkStarted() {
        // Hands the SDK info on as LoginManager does after a login, which starts the content SDK.
        LoginManager.runInitSdkInfo(LoginManager.getInstance());
        // A one-element array, because the anonymous callback cannot assign a local variable.
        boolean[] started = {false};
        ContentInitManager.getInstance().addCallback(new InitCallback() {
            @Override
            public void onSuccess() {
                started[0] = true;
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed start throws, so the test fails rather than waiting out the 30-second
                // limit.
                throw new AssertionError(msg);
            }
        });
        until(() -> started[0]);
    }

    /** Lets the given time pass on the main looper, in steps that leave the backend time to answer. */
    static void pass(long millis) {
        // Steps of at most 50 ms: pass(120) runs 50, 50 and then 20.
        for (long step = 0; step < millis; step += 50) {
            tick(Math.min(50, millis - step));
        }
    }

    /** Lets time pass until the condition holds, thirty seconds at most. */
    static void until(BooleanSupplier condition) {
        // The deadline uses the wall clock, not looper time, so a condition that never holds fails
        // after about 30 real seconds.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            tick(50);
        }
    }

    private static void tick(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            // The 5 ms of real sleep between steps lets background threads deliver their answers
            // before the next idle.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Returns "" when the view is absent or is not a TextView, so until() conditions can poll
        // before the layout exists.
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    static String text(View parent, int id) {
        // No check here: a missing id or a view that is not a TextView fails with an exception.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Coins shown on the quiz page, as cash. */
    static double money(Activity home) {
        // Fails with NumberFormatException if tv_money holds anything other than a plain number.
        return Double.parseDouble(text(home, R.id.tv_money));
    }

    /** The answer (rl_answer_one or rl_answer_two) that holds, or not, the sum asked for. */
    static View answer(Activity home, boolean right) {
        // For "12 + 7 = ?" the terms are "12" and "7" and the sum is "19". If tv_answer_one shows
        // "19", a request for the right answer gives rl_answer_one and one for the wrong answer
        // gives rl_answer_two.
        String[] terms = text(home, R.id.tv_question).replace(" = ?", "").split(" \\+ ");
        String sum = String.valueOf(Integer.parseInt(terms[0]) + Integer.parseInt(terms[1]));
        boolean first = sum.equals(text(home, R.id.tv_answer_one));
        return home.findViewById(first == right ? R.id.rl_answer_one : R.id.rl_answer_two);
    }

    /** The next started Activity of this class (others started meanwhile are passed over), or null. */
    static Intent started(Activity activity, Class<?> type) {
        // Each intent read is taken off the shadow's queue, so intents of other classes passed
        // over here cannot be read again.
        for (Intent intent; (intent = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** The dialog on screen, or null. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is looked at: once it is dismissed this returns null, even if an
        // earlier dialog is still showing.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}
