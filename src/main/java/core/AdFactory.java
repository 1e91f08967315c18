/*
 * Factory contract for every ad format the app loads; each group of methods returns one handle
 * type, and that handle then loads and shows the ad through its own interface. Callers pass the
 * request parameters and the hosting activity. The variants with errChannel and backupChannel also
 * take the names of the failing channel and the fallback channel as strings.
 */
package core;

import android.app.Activity;

import ads.config.bean.AdRequestParams;
import ads.core.AdLoader;
import ads.core.AdRequestApi;
import ads.core.BannerAd;
import ads.core.BannerAd2;
import ads.core.InterstitialAd;
import ads.core.InterstitialAdListenerHost;
import ads.core.RewardAd;
import ads.core.VideoAdCallback;
import ucab.AdRequestCallback;

/**
 * 广告创建入口（AdSdkFacade.getStore()）。同一类广告在各处代码里用了不同的方法名，这里都收下。
 * 带 WithCodes / Paired / Backup 的是出错后的备用请求，改用备用渠道。
 */
public interface AdFactory {
    /* 开屏 */
    AdLoader createSdk(AdRequestParams p, Activity a);

    AdLoader createSdkWithConfig(AdRequestParams p, Activity a);

    AdLoader createLoaderWithContext(AdRequestParams p, Activity a);

    AdLoader createSplash(AdRequestParams p, Activity a);

    AdLoader load(AdRequestParams p, Activity a);

    /**
     * Takes an explicit channel string on top of the request parameters.
     */
    AdLoader createLoader(AdRequestParams p, String channel, Activity a);

    AdLoader loadWithChannel(AdRequestParams p, String channel, Activity a);

    /* Banner */
    BannerAd createBanner(AdRequestParams p, Activity a);

    /**
     * Like the rest of the banner group it returns BannerAd; the feed group below returns
     * BannerAd2 instead.
     */
    BannerAd createBannerProvider(AdRequestParams p, Activity a);

    /* 信息流 */
    BannerAd2 createBannerWithRefresh(AdRequestParams p, Activity a);

    BannerAd2 createFeed(AdRequestParams p, Activity a);

    BannerAd2 createBannerAd(AdRequestParams p, Activity a);

    BannerAd2 createFeedPaired(AdRequestParams p, Activity a);

    BannerAd2 createFeedWithCodes(AdRequestParams p, Activity a);

    /* 自渲染信息流 */
    NativeAdContract createNativeAd(AdRequestParams p, Activity a);

    /**
     * Both self-rendered feed methods return the app's own NativeAdContract rather than an SDK
     * type.
     */
    NativeAdContract createNativeFeed(AdRequestParams p, Activity a);

    /* 插屏 */
    InterstitialAdListenerHost createInterstitialHost(AdRequestParams p, Activity a);

    InterstitialAdListenerHost createInterstitialLoader(AdRequestParams p, Activity a);

    InterstitialAdListenerHost loadInteractionAd(AdRequestParams p, Activity a);

    InterstitialAdListenerHost requestInterstitial(AdRequestParams p, Activity a);

    InterstitialAdListenerHost createInterstitialListener(AdRequestParams p, Activity a);

    InterstitialAdListenerHost createInterstitialLoaderWithCodes(AdRequestParams p, Activity a);

    InterstitialAdListenerHost loadBackupInteractionAd(AdRequestParams p, Activity a);

    /* 插全屏 */
    InterstitialAd createInterstitialAd(AdRequestParams p, Activity a);

    InterstitialAd createInteraction(AdRequestParams p, Activity a);

    /* 全屏视频 */
    VideoAdListener createFullScreen(AdRequestParams p, Activity a);

    /**
     * The full-screen group returns the core package's VideoAdListener, which is loaded with a
     * VideoCallback.
     */
    VideoAdListener loadInterstitialAd(AdRequestParams p, Activity a);

    VideoAdListener loadPlayer(AdRequestParams p, Activity a);

    VideoAdListener createFullScreenPaired(AdRequestParams p, Activity a);

    VideoAdListener createFullScreenWithCodes(AdRequestParams p, Activity a);

    /* 激励视频 */
    AdRequestCallback createRewardCallback(AdRequestParams p, Activity a);

    /**
     * The reward methods return AdRequestCallback; those with the two extra strings add the
     * failing and fallback channel names.
     */
    AdRequestCallback createReward(AdRequestParams p, Activity a);

    AdRequestCallback createRewarded(AdRequestParams p, Activity a);

    AdRequestCallback createRewardCallbackWithChannel(AdRequestParams p, String errChannel, String backupChannel, Activity a);

    AdRequestCallback createRewardPaired(AdRequestParams p, String errChannel, String backupChannel, Activity a);

    AdRequestCallback createRewardedWithCodes(AdRequestParams p, String errChannel, String backupChannel, Activity a);

    /**
     * Returns no handle; the caller learns the outcome only through the listener.
     */
    void showRewardVideo(Activity activity, String codeId, VideoAdCallback listener);

    /* 任务激励视频 */
    ad.RewardAd loadRewardAd(AdRequestParams p, Activity a);

    /**
     * The task reward group returns ad.RewardAd, a different type from the ads.core RewardAd of
     * the mixed video group.
     */
    ad.RewardAd loadInstance(AdRequestParams p, Activity a);

    ad.RewardAd createRewardAd(AdRequestParams p, Activity a);

    ad.RewardAd loadFetchAd(AdRequestParams p, String errChannel, String backupChannel, Activity a);

    ad.RewardAd loadAd(AdRequestParams p, String errChannel, String backupChannel, Activity a);

    /* 混合视频 */
    RewardAd createRewardAd(Activity a, String fullScreenCode, String rewardCode);

    /**
     * The mixed video group takes a full-screen code and a reward code instead of request
     * parameters.
     */
    RewardAd getRewardAd(Activity a, String fullScreenCode, String rewardCode);

    RewardAd createMixVideo(Activity a, String fullScreenCode, String rewardCode);

    /* 缓存预加载 */
    AdRequestApi createAdRequestApi(Activity a);

    /**
     * Both cache preload methods return an AdRequestApi built from the activity alone.
     */
    AdRequestApi getAdProvider(Activity a);
}
