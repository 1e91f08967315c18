/*
 * Runs each ad entry of AdLoaderImpl and the app's AdProvider under Robolectric with a Heard
 * recorder as its callback. It then checks the exact, ordered list of events that the recorder
 * got. setUp rebuilds the no-config state, the provider, the activity and a container before every
 * test. Beyond the callbacks, the tests also check views built from layouts or attributes, the
 * dialog started for a video config, and the cache.
 */
package adjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;

import com.adsdk.core.ad.view.PopupAdView;
import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;

import ad.loader.core.impl.AdLoaderImpl;
import app.reward.RewardBuilder;
import app.sdk.ads.module.reward.popup.GiftDialog;
import app.service.AdProvider;
import app.service.ServiceManager;
import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * What the app's ad entries do in a run, where the ad config never arrives (hidden URL): the
 * store finds no network and slot for the ad code, and each caller hears its failure at once.
 */
@RunWith(RobolectricTestRunner.class)
public class NoAdConfigTest {
    /**
     * Set in a field initializer, so JUnit's new instance per test gives each test a fresh loader.
     */
    private final AdLoaderImpl loader = new AdLoaderImpl();
    private AdProvider provider;
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        Ads.start();
        // Runs before the provider, activity and container are fetched, so every test starts
        // without ad config.
        Ads.noConfig();
        provider = ServiceManager.getAdProvider();
        activity = Ads.activity();
        container = Ads.container(activity);
    }

    /**
     * Compares the whole list in order, so an extra, missing or reordered event fails the test.
     */
    private static void heardOnly(Ads.Heard heard, String... events) {
        assertEquals(Arrays.asList(events), heard.events);
    }

    @Test
    public void videosEndUnwatched() {
        Ads.Heard reward = new Ads.Heard();
        // One recorder type serves every entry; it is cast to the callback type that this call
        // takes.
        loader.loadVideo(activity, 4, "task_reward", (QfqAdLoader.QfqVideoCallback) reward);
        Ads.Heard full = new Ads.Heard();
        loader.loadVideo(activity, 5, "task_full", (QfqAdLoader.QfqVideoCallback) full);
        Ads.Heard providerReward = new Ads.Heard();
        provider.onRewardExpose(new RewardBuilder(activity).setLabel("task_reward"), providerReward);
        Ads.Heard providerFull = new Ads.Heard();
        provider.onRewardReward(new RewardBuilder(activity).setLabel("task_full"), providerFull);
        Ads.Heard providerMix = new Ads.Heard();
        provider.onRewardError(new RewardBuilder(activity).setLabel("task_mix"), providerMix);
        // All five video paths, loader and provider alike, must end with exactly one "response
        // false".
        for (Ads.Heard heard : Arrays.asList(reward, full, providerReward, providerFull, providerMix)) {
            heardOnly(heard, "response false");
        }
    }

    /** A module's video with a dialog: a config given its activity and ad code opens the gift dialog first. */
    @Test
    public void aVideoConfigWithItsActivityAndCodeOpensItsDialog() {
        // The second argument is null, so no callback is given, yet the dialog is still expected
        // to open.
        loader.loadVideoWithDialog(new AdConfig().setActivity(activity).setAdCode("task_reward").setAdType(4)
                .setText1("看视频").setText2("领金币"), null);
        // The dialog is an activity, so it is read from the intent that Robolectric recorded as
        // started next.
        assertEquals(GiftDialog.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialsAndSplashEndAtOnce() {
        Ads.Heard interaction = new Ads.Heard();
        loader.loadInteraction(activity, 1, "inter", interaction);
        Ads.Heard providerInter = new Ads.Heard();
        provider.onRewardShow(new RewardBuilder(activity).setLabel("inter"), providerInter);
        Ads.Heard providerFull = new Ads.Heard();
        provider.onRewardComplete(new RewardBuilder(activity).setLabel("inter_full"), providerFull);
        Ads.Heard splash = new Ads.Heard();
        loader.loadSplash(activity, container, "splash", splash);
        // The loader's interstitial only closes, the provider's two entries report error and then
        // response false, and the splash only errors.
        heardOnly(interaction, "close");
        heardOnly(providerInter, "error", "response false");
        heardOnly(providerFull, "error", "response false");
        heardOnly(splash, "error");
    }

    @Test
    public void feedsAndBannersStayEmpty() {
        Ads.Heard feed = new Ads.Heard();
        loader.loadFeed(activity, container, "feed", (QfqAdLoader.QfqFeedCallback) feed);
        // One recorder collects all five feed and banner calls, which is why it expects five
        // errors in a row.
        loader.loadNativeFeed(activity, 0, container, "native_feed", feed);
        provider.onRewardClick(new RewardBuilder(activity, container).setLabel("feed"), feed);
        provider.onRewardCache(new RewardBuilder(activity, container).setLabel("banner"), feed);
        provider.onRewardVerify(new RewardBuilder(activity, container).setLabel("native_feed"), feed);
        heardOnly(feed, "error", "error", "error", "error", "error");
        // No ad view was added to the shared container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void feedViewsInTheScreensLayoutsShowNoAd() {
        // attachToRoot is false, so the container itself stays empty and only the inflated feed
        // slots are checked.
        View answer = LayoutInflater.from(activity).inflate(R.layout.dialog_rp_video_answer_right, container, false);
        assertEquals(0, ((ViewGroup) answer.findViewById(R.id.feed_view)).getChildCount());
        View result = LayoutInflater.from(activity).inflate(R.layout.qfq_dialog_reward_result, container, false);
        assertEquals(0, ((ViewGroup) result.findViewById(R.id.view_feed)).getChildCount());
    }

    /**
     * The native feed views, built with the attributes of a layout: while the ad switch of the
     * config is off the one waits for it, the other (told to ignore it) finds no slot; both give
     * up their place.
     */
    @Test
    public void nativeFeedViewsHideWithoutAnAd() {
        // Two different classes share this simple name, hence the fully qualified names.
        View checkIn = new ads.banner.feed.view.NativeFeedAdView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pub_native_ad_layout_id, "@layout/qfq_ad_large_pic")
                .addAttribute(R.attr.pub_native_ad_code, "native_feed")
                .addAttribute(R.attr.pub_native_ad_hide_ad_on_error, "true").build());
        View permission = new com.adsdk.core.widget.NativeFeedAdView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qfq_native_ad_layout_id, "@layout/qfq_ad_large_pic")
                .addAttribute(R.attr.qfq_native_ad_code, "native_feed")
                .addAttribute(R.attr.qfq_native_ad_ignore_app_open, "true").build());
        container.addView(checkIn);
        container.addView(permission);
        // The views hide later, so the test polls until both are GONE.
        TestSupport.waitFor(() -> checkIn.getVisibility() == View.GONE && permission.getVisibility() == View.GONE);
    }

    /** The popup ad view finds no slot for its code and stays hidden. */
    @Test
    public void popupAdViewHidesWithoutAnAd() {
        // Checked right after construction, with no layout pass or waiting.
        assertEquals(View.GONE, new PopupAdView(activity, null, "popup", false).getVisibility());
    }

    @Test
    public void nothingIsCached() {
        loader.cacheAd(activity, 4, "task_reward");
        // Without a slot nothing is stored, so isAdCached stays false.
        assertFalse(loader.isAdCached(activity, 4, "task_reward"));
    }
}
