/*
 * Checks that the float window, once released, is a single FloatWindowView that moves into the
 * content frame of whichever activity is resumed. It also checks that a tap on it starts
 * WebBrowserActivity with a feedback address. The test unlocks the window in two steps through
 * private state: LoginManager gets a successful init result, then the AdKeyVerifier kept in
 * AdSdkManager's adFilter is released by reflection.
 */
package toolsjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import ads.api.AdKeyVerifier;
import app.ads.reward.popup.WebBrowserActivity;
import app.ads3.AdSdkManager;
import app.core.ui.widget.FloatWindowView;
import app.login.LoginManager;
import app.ui.permission.AboutActivity;

/**
 * The float window: registered at the start (the Application gives an ad report policy), shown once the ad report is released, on each resumed screen; a tap opens the
 * feedback page.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    @Test
    public void theFloatViewFollowsTheResumedScreenAndOpensFeedback() throws Exception {
        ToolsApp.start();
        // The SDK's start succeeds only with the ad config, which comes from a hidden URL: the
        // test gives LoginManager the result that the start would then give.
        LoginManager.getInstance().notifyInitResult(true, "");
        // The float window waits for the ad report's release, whose keys are hidden: the test
        // releases the verifier that the window handed to AdSdkManager.
        Field filter = AdSdkManager.class.getDeclaredField("adFilter");
        filter.setAccessible(true);
        ((AdKeyVerifier) filter.get(AdSdkManager.getInstance())).onRelease();

        // AboutActivity serves as an ordinary screen to resume; nothing about it is checked.
        ActivityController<AboutActivity> first = Robolectric.buildActivity(AboutActivity.class).setup();
        FloatWindowView view = find(first.get());
        assertNotNull(view);
        first.pause().stop();
        ActivityController<AboutActivity> second = Robolectric.buildActivity(AboutActivity.class).setup();
        // The identity checks show the same view instance is moved to the resumed screen and
        // removed from the stopped one, not recreated.
        assertTrue(find(second.get()) == view);
        assertTrue(find(first.get()) == null);

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap, not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // The start is recorded on the second activity, the one that now holds the view.
        Intent feedback = shadowOf(second.get()).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), feedback.getComponent().getClassName());
        // The extras' text is also the failure message, so a mismatch shows what was sent.
        assertTrue(String.valueOf(feedback.getExtras()), feedback.getExtras().toString().contains("h5/feedback"));
    }

    private static FloatWindowView find(Activity activity) {
        // Only direct children of the content frame are searched; null when there is none.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof FloatWindowView) {
                return (FloatWindowView) child;
            }
        }
        return null;
    }
}
