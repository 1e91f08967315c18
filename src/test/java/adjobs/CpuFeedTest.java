/*
 * Shows the content feed through AdLoaderImpl and through the app's AdProvider. Unlike the other
 * ad tests, it uses no SDK start and no config model, only a visible activity and its container.
 * Each call gets an Ads.Heard and is checked on the events it recorded and on the views it added
 * to the container.
 */
package adjobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ad.loader.core.impl.AdLoaderImpl;
import app.reward.RewardBuilder;
import app.service.ServiceManager;

/** The Baidu content feed: its app id comes from the caller, so it runs without the ad config. */
@RunWith(RobolectricTestRunner.class)
public class CpuFeedTest {
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Ads.activity();
        container = Ads.container(activity);
    }

    @Test
    public void theContentFeedShowsInTheContainer() {
        Ads.Heard heard = new Ads.Heard();
        // The app id goes straight to the loader; a shown feed is one view in the container with
        // two children of its own.
        new AdLoaderImpl().loadMobadCpuAd(activity, container, "baidu-app-sid", heard);
        heard.waitFor("show");
        assertEquals(1, container.getChildCount());
        assertEquals(2, ((ViewGroup) container.getChildAt(0)).getChildCount());
    }

    @Test
    public void theAdProviderShowsIt_andAnEmptyAppIdIsTheCallersError() {
        Ads.Heard heard = new Ads.Heard();
        // One recorder is shared by both calls, so its list grows from [show] to [show, error];
        // 1022 is passed as the second argument in both calls.
        ServiceManager.getAdProvider().onRewardClose(new RewardBuilder(activity, container).setButtonWithTimeout("baidu-app-sid", 1022), heard);
        heard.waitFor("show");
        // The same call with an empty app id must end in the error callback and not show a second
        // feed.
        ServiceManager.getAdProvider().onRewardClose(new RewardBuilder(activity, container).setButtonWithTimeout("", 1022), heard);
        heard.waitFor("error");
        assertEquals(Arrays.asList("show", "error"), heard.events);
    }
}
