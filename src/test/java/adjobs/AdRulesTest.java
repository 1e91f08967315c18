/*
 * Checks two adapter rules with the same setup as the format tests. In the first, an empty slot id
 * must end in the caller's error callback and add nothing to the container. In the second, a
 * GroMore splash must end either through its skip view or by closing once its time runs out. Each
 * check works only on the event list that Ads.Heard records and on the container's children.
 */
package adjobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import ads.config.bean.AdDescriptor;
import ucab.AnythinkInterstitialAdapter;
import ucab.NativeAdLoader;
import ucab.PangleSplashAdapter;
import ucab.RewardVideoAdapter;

/** The rules the ad jobs rest on, in the adapters. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        Ads.start();
        Ads.config("{\"isForceWaterfall\":1}");
        Ads.startGroMore();
        activity = Ads.activity();
        container = Ads.container(activity);
    }

    @After
    public void tearDown() {
        Ads.noConfig();
    }

    @Test
    public void anEmptySlotIdEndsInTheCallersErrorPath() {
        Ads.Heard reward = new Ads.Heard();
        // All three adapters are started before any wait, so their errors may arrive in any order;
        // each recorder is checked on its own below.
        new RewardVideoAdapter(Ads.params("task_reward"), new AdDescriptor("", Ads.GROMORE, 0), Ads.PANGLE, activity).loadAd(reward, false);
        Ads.Heard interstitial = new Ads.Heard();
        new AnythinkInterstitialAdapter(Ads.params("inter"), new AdDescriptor("", Ads.ANYTHINK, 0), activity).show(container, interstitial);
        Ads.Heard feed = new Ads.Heard();
        new NativeAdLoader(Ads.params("feed"), new AdDescriptor("", Ads.PANGLE, 0), activity).attachBanner(container, feed);
        // Each recorder must hold exactly one error, with no show or close before it.
        for (Ads.Heard heard : Arrays.asList(reward, interstitial, feed)) {
            heard.waitFor("error");
            assertEquals(Collections.singletonList("error"), heard.events);
        }
        // None of the three failed loads left a view behind in the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aSplashEndsWhenSkippedOrWhenItsTimeIsUp() {
        Ads.Heard skipped = new Ads.Heard();
        new PangleSplashAdapter(Ads.params("splash"), new AdDescriptor("gm-splash", Ads.GROMORE, 0), Ads.PANGLE, activity).show(container, skipped);
        skipped.waitFor("show");
        // The splash is taken as the container's only child, which holds its own views.
        ViewGroup splash = (ViewGroup) container.getChildAt(0);
        // The second child of the splash view is clicked as its skip control; no wait follows, so
        // skip must be recorded by the click itself, right after show.
        splash.getChildAt(1).performClick();
        assertEquals(Arrays.asList("show", "skip"), skipped.events);

        Ads.Heard timedOut = new Ads.Heard();
        new PangleSplashAdapter(Ads.params("splash"), new AdDescriptor("gm-splash", Ads.GROMORE, 0), Ads.PANGLE, activity).show(container, timedOut);
        timedOut.waitFor("show");
        // Advancing the main looper by five seconds runs the splash's countdown to its end; a
        // close with no skip before it tells the timeout apart from the skip above.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("show", "close"), timedOut.events);
    }
}
