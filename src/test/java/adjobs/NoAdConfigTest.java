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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;

import ad.loader.core.impl.AdLoaderImpl;
import app.reward.RewardBuilder;
import app.service.AdProvider;
import app.service.ServiceManager;
import callback.AdListener;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * What the app's ad entries do in a run, where the ad config never arrives (hidden URL): the
 * store finds no network and slot for the ad code, and each caller hears its failure.
 */
@RunWith(RobolectricTestRunner.class)
public class NoAdConfigTest {
    private final List<String> heard = new ArrayList<>();
    private final AdLoaderImpl loader = new AdLoaderImpl();
    private AdProvider provider;
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        Ads.start();
        Ads.noConfig();
        provider = ServiceManager.getAdProvider();
        activity = Ads.activity();
        container = Ads.container(activity);
    }

    private void await(int count) {
        TestSupport.waitFor(() -> heard.size() >= count);
    }

    @Test
    public void videosEndUnwatched() {
        loader.loadVideo(activity, 4, "task_reward", (QfqAdLoader.QfqVideoCallback) ok -> heard.add("reward " + ok));
        loader.loadVideo(activity, 5, "task_full", (QfqAdLoader.QfqVideoCallback) ok -> heard.add("full " + ok));
        AdListener.Callback callback = (ok, code) -> heard.add("provider " + ok);
        provider.onRewardExpose(new RewardBuilder(activity).setLabel("task_reward"), callback);
        provider.onRewardReward(new RewardBuilder(activity).setLabel("task_full"), callback);
        provider.onRewardError(new RewardBuilder(activity).setLabel("task_mix"), callback);
        await(5);
        assertEquals(Arrays.asList("reward false", "full false", "provider false", "provider false", "provider false"), heard);
    }

    @Test
    public void interstitialsAndSplashEndAtOnce() {
        loader.loadInteraction(activity, 1, "inter", new QfqAdLoader.QfqInteractionCallback() {
            @Override
            public void onAdShow() {
                heard.add("shown");
            }

            @Override
            public void onFinish() {
                heard.add("interaction finished");
            }
        });
        AdListener.ResponseCallback response = new AdListener.ResponseCallback() {
            @Override
            public void onAdShow() {
                heard.add("shown");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String message) {
                heard.add("error " + code);
            }

            @Override
            public void onResponse(boolean success) {
                heard.add("response " + success);
            }
        };
        provider.onRewardShow(new RewardBuilder(activity).setLabel("inter"), response);
        provider.onRewardComplete(new RewardBuilder(activity).setLabel("inter_full"), response);
        loader.loadSplash(activity, container, "splash", new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onError() {
                heard.add("splash error");
            }
        });
        await(6);
        assertEquals(Arrays.asList("interaction finished", "error 404", "response false", "error 404", "response false",
                "splash error"), heard);
    }

    @Test
    public void feedsAndBannersStayEmpty() {
        QfqAdLoader.QfqFeedCallback feed = new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                heard.add("shown");
            }

            @Override
            public void onAdError(int code, String message) {
                heard.add("error " + code);
            }
        };
        loader.loadFeed(activity, container, "feed", feed);
        loader.loadNativeFeed(activity, 0, container, "native_feed", feed);
        provider.onRewardClick(new RewardBuilder(activity, container).setLabel("feed"), new AdListener.ShowCallback() {
            @Override
            public void onAdShow() {
                heard.add("shown");
            }

            @Override
            public void onError(int code, String message) {
                heard.add("error " + code);
            }
        });
        provider.onRewardCache(new RewardBuilder(activity, container).setLabel("banner"), new AdListener.BannerCallback() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String message) {
                heard.add("error " + code);
            }

            @Override
            public void onAdClose() {
            }
        });
        await(4);
        assertEquals(Arrays.asList("error 404", "error 404", "error 404", "error 404"), heard);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void adViewsInTheScreensLayoutsShowNoAd() {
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
        TestSupport.waitFor(() -> checkIn.getVisibility() == View.GONE && permission.getVisibility() == View.GONE);
    }

    @Test
    public void nothingIsCached() {
        loader.cacheAd(activity, 4, "task_reward");
        assertFalse(loader.isAdCached(activity, 4, "task_reward"));
    }
}
