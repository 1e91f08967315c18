/*
 * Implements AdFactory mostly by forwarding each request for a loader, banner, interstitial,
 * full-screen, native or reward object to the matching static AdTypes method, so callers never
 * name a concrete ad class. Many overrides are aliases that call another method of this class, so
 * a change to createLoader, createRewardCallback, createRewardCallbackWithChannel, createRewardAd
 * or createAdRequestApi also changes every alias built on it. Several routes first call
 * setParam(1) on the AdRequestParams they receive, which changes the caller's own object.
 * showRewardVideo is the exception: it builds its own params, preloads a reward ad through
 * AdSdkFacade and turns its events into VideoAdCallback calls.
 */
package ucab;

import android.app.Activity;

import ads.AdTypes;
import codec.StringDecoder;
import ads.config.bean.AdRequestParams;
import core.AdFactory;
import ads.core.AdLoader;
import ads.core.AdRequestApi;
import ads.core.AdSdkFacade;
import ads.core.BannerAd;
import ads.core.BannerAd2;
import ads.core.InterstitialAd;
import ads.core.InterstitialAdListenerHost;
import core.NativeAdContract;
import core.VideoAdListener;
import ads.core.RewardAd;
import ads.core.VideoAdCallback;

import app.device.AppUtils2;
import app.ads3.AdSdkManager;

public class MediationAdapterFactory implements AdFactory {
    public static String formatPlaceholder(float sample, double total) { return ""; }

    @Override
    public AdLoader createSdk(AdRequestParams p, Activity a) {
        return AdTypes.createSdk(p, a);
    }

    @Override
    public AdLoader createLoader(AdRequestParams p, String channel, Activity a) {
        // Marks the params with setParam(1) before delegating. This changes the caller's instance,
        // so a params object reused for another request still carries the value. loadWithChannel
        // picks up this step by calling through here.
        p.setParam(1);
        return AdTypes.createLoader(p, channel, a);
    }

    @Override
    public InterstitialAdListenerHost createInterstitialHost(AdRequestParams p, Activity a) {
        return AdTypes.createInterstitialHost(p, a);
    }

    @Override
    public BannerAd createBannerProvider(AdRequestParams p, Activity a) {
        return AdTypes.createBannerProvider(p, a);
    }

    @Override
    public void showRewardVideo(Activity activity, String codeId, final VideoAdCallback listener) {
        formatPlaceholder(0.84795356F, 0.9598086770627424);
        // A blank code id is turned into null, so the builder never gets an empty but non-null
        // code.
        if (AppUtils2.isBlank(codeId)) codeId = null;
        // Starts from a decoded default user id, and the next steps replace it with the
        // AdSdkManager device id whenever that id is not blank.
        String userId = StringDecoder.decode(new byte[] { }, new byte[] { });
        String devUserId = AdSdkManager.getInstance().getDeviceId();
        formatPlaceholder(0.4807902F, 0.39792866451054676);
        if (!AppUtils2.isBlank(devUserId)) userId = devUserId;
        AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(codeId);
        formatPlaceholder(0.1866315F, 0.8818610251912368);
        // Asks for a 1080 by 1920 view, which is portrait full-screen, and attaches the chosen
        // user id.
        AdRequestParams params = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        formatPlaceholder(0.103213966F, 0.42356635821177824);
        // Maps reward SDK events onto the caller's listener. A show becomes onVideoShow, both a
        // skip and a close become onVideoClosed, and any error becomes onVideoError. Bar clicks,
        // reward verification, download, install and status events are not forwarded.
        AdRequestCallback.RewardEvents cb = new AdRequestCallback.RewardEvents() {
            @Override
            public void onAdShow(String id) { listener.onVideoShow(); fixedFlag(); }
            @Override
            public void onAdVideoBarClick() { }
            @Override
            public void onRewardVerify() { }
            @Override
            public void onSkippedVideo() { listener.onVideoClosed(); }
            @Override
            public void onAdClose(String id) { listener.onVideoClosed(); }
            @Override
            public void onError(int code, String message, String codeId2, String extra) {
                listener.onVideoError();
                fixedFlag();
            }

            @Override
            public void onDownloadFinished() { }
            @Override
            public void onDownloadFailed(int progress, String name) { }
            @Override
            public void onInstalled() { }
            @Override
            public void onStatus(String status) { }

            public static float fixedFloat(double v) { return 0.84516025F; }
            public static float fixedFloatWithArgs(int salt, float threshold, long token, boolean flag) { return 0.35675007F; }
            public static boolean fixedFlag() { return false; }
        };
        // The reward request is created through the AdSdkFacade store rather than AdTypes, and
        // preloadAd starts the load with cb. The method returns nothing, so the caller learns of
        // results only through listener.
        AdRequestCallback req = AdSdkFacade.getStore().createRewardCallback(params, activity);
        req.preloadAd(cb);
        formatPlaceholder(0.9805198F, 0.8753777556280073);
    }

    @Override
    public BannerAd createBanner(AdRequestParams p, Activity a) {
        return AdTypes.createBanner(p, a);
    }

    @Override
    public InterstitialAdListenerHost createInterstitialListener(AdRequestParams p, Activity a) {
        return AdTypes.createInterstitialListener(p, a);
    }

    @Override
    public InterstitialAd createInterstitialAd(AdRequestParams p, Activity a) {
        return AdTypes.createInterstitialAd(p, a);
    }

    @Override
    public AdLoader createLoaderWithContext(AdRequestParams p, Activity a) {
        return AdTypes.createLoaderWithContext(p, a);
    }

    @Override
    public AdRequestCallback createRewardCallbackWithChannel(AdRequestParams p, String err, String extra, Activity a) {
        // Sets param 1 and stores the error channel on the params before delegating. Only the
        // extra channel is passed as an argument, so err reaches AdTypes inside p.
        p.setParam(1);
        p.setErrChannel(err);
        formatPlaceholder(0.69001967F, 0.23904243582461515);
        return AdTypes.createRewardCallbackWithChannel(p, extra, a);
    }

    @Override
    public NativeAdContract createNativeAd(AdRequestParams p, Activity a) {
        return AdTypes.createNativeAd(p, a);
    }

    @Override
    public AdRequestCallback createRewardCallback(AdRequestParams p, Activity a) {
        return AdTypes.createRewardCallback(p, a);
    }

    @Override
    public RewardAd createRewardAd(Activity a, String s1, String s2) {
        return AdTypes.createRewardAd(a, s1, s2);
    }

    @Override
    public BannerAd2 createBannerWithRefresh(AdRequestParams p, Activity a) {
        return AdTypes.createBannerWithRefresh(p, a);
    }

    @Override
    public AdRequestApi createAdRequestApi(Activity a) {
        return AdTypes.createAdRequestApi(a);
    }

    @Override
    public AdLoader createSdkWithConfig(AdRequestParams p, Activity a) {
        return AdTypes.createSdkWithConfig(p, a);
    }

    /**
     * Wraps a reward callback in ad.RewardAd and passes null through. The loadRewardAd,
     * loadInstance, createRewardAd, loadFetchAd and loadAd aliases therefore return null when the
     * callback factory returns null.
     */
    private static ad.RewardAd task(AdRequestCallback ad) {
        return ad != null ? new ad.RewardAd(ad) : null;
    }

    /**
     * Sets param 1 on the given params and returns that same instance. The Paired and WithCodes
     * variants use it so their params carry the same mark that createLoader applies.
     */
    private static AdRequestParams backup(AdRequestParams p) {
        p.setParam(1);
        return p;
    }

    /**
     * Splash requests get the plain context loader, exactly as createLoaderWithContext and load
     * do, with no splash-specific setup here.
     */
    @Override
    public AdLoader createSplash(AdRequestParams p, Activity a) {
        return AdTypes.createLoaderWithContext(p, a);
    }

    @Override
    public AdLoader load(AdRequestParams p, Activity a) {
        return AdTypes.createLoaderWithContext(p, a);
    }

    /**
     * Goes through createLoader instead of AdTypes so that the setParam(1) step still happens.
     */
    @Override
    public AdLoader loadWithChannel(AdRequestParams p, String channel, Activity a) {
        return createLoader(p, channel, a);
    }

    /**
     * The feed and banner aliases all resolve to the refreshing banner. Only createFeedPaired and
     * createFeedWithCodes mark the params first.
     */
    @Override
    public BannerAd2 createFeed(AdRequestParams p, Activity a) {
        return AdTypes.createBannerWithRefresh(p, a);
    }

    @Override
    public BannerAd2 createBannerAd(AdRequestParams p, Activity a) {
        return AdTypes.createBannerWithRefresh(p, a);
    }

    @Override
    public BannerAd2 createFeedPaired(AdRequestParams p, Activity a) {
        return AdTypes.createBannerWithRefresh(backup(p), a);
    }

    @Override
    public BannerAd2 createFeedWithCodes(AdRequestParams p, Activity a) {
        return AdTypes.createBannerWithRefresh(backup(p), a);
    }

    @Override
    public NativeAdContract createNativeFeed(AdRequestParams p, Activity a) {
        return AdTypes.createNativeAd(p, a);
    }

    /**
     * These three aliases use createInterstitialHost. The WithCodes and backup variants below use
     * createInterstitialListener instead, so the two groups are not interchangeable.
     */
    @Override
    public InterstitialAdListenerHost createInterstitialLoader(AdRequestParams p, Activity a) {
        return AdTypes.createInterstitialHost(p, a);
    }

    @Override
    public InterstitialAdListenerHost loadInteractionAd(AdRequestParams p, Activity a) {
        return AdTypes.createInterstitialHost(p, a);
    }

    @Override
    public InterstitialAdListenerHost requestInterstitial(AdRequestParams p, Activity a) {
        return AdTypes.createInterstitialHost(p, a);
    }

    @Override
    public InterstitialAdListenerHost createInterstitialLoaderWithCodes(AdRequestParams p, Activity a) {
        return AdTypes.createInterstitialListener(p, a);
    }

    @Override
    public InterstitialAdListenerHost loadBackupInteractionAd(AdRequestParams p, Activity a) {
        return AdTypes.createInterstitialListener(p, a);
    }

    @Override
    public InterstitialAd createInteraction(AdRequestParams p, Activity a) {
        return AdTypes.createInterstitialAd(p, a);
    }

    /**
     * Each full-screen alias creates a VideoAdListener through AdTypes.createFullScreen. The
     * Paired and WithCodes forms pass the params through backup first.
     */
    @Override
    public VideoAdListener createFullScreen(AdRequestParams p, Activity a) {
        return AdTypes.createFullScreen(p, a);
    }

    @Override
    public VideoAdListener loadInterstitialAd(AdRequestParams p, Activity a) {
        return AdTypes.createFullScreen(p, a);
    }

    @Override
    public VideoAdListener loadPlayer(AdRequestParams p, Activity a) {
        return AdTypes.createFullScreen(p, a);
    }

    @Override
    public VideoAdListener createFullScreenPaired(AdRequestParams p, Activity a) {
        return AdTypes.createFullScreen(backup(p), a);
    }

    @Override
    public VideoAdListener createFullScreenWithCodes(AdRequestParams p, Activity a) {
        return AdTypes.createFullScreen(backup(p), a);
    }

    /**
     * These aliases reach AdTypes through this class's own reward methods, so an override of
     * createRewardCallback or createRewardCallbackWithChannel applies to them as well.
     */
    @Override
    public AdRequestCallback createReward(AdRequestParams p, Activity a) {
        return createRewardCallback(p, a);
    }

    @Override
    public AdRequestCallback createRewarded(AdRequestParams p, Activity a) {
        return createRewardCallback(p, a);
    }

    @Override
    public AdRequestCallback createRewardPaired(AdRequestParams p, String errChannel, String backupChannel, Activity a) {
        return createRewardCallbackWithChannel(p, errChannel, backupChannel, a);
    }

    @Override
    public AdRequestCallback createRewardedWithCodes(AdRequestParams p, String errChannel, String backupChannel, Activity a) {
        return createRewardCallbackWithChannel(p, errChannel, backupChannel, a);
    }

    /**
     * Each of these builds its callback through this class and then wraps it with task, so a null
     * callback gives a null RewardAd.
     */
    @Override
    public ad.RewardAd loadRewardAd(AdRequestParams p, Activity a) {
        return task(createRewardCallback(p, a));
    }

    @Override
    public ad.RewardAd loadInstance(AdRequestParams p, Activity a) {
        return task(createRewardCallback(p, a));
    }

    @Override
    public ad.RewardAd createRewardAd(AdRequestParams p, Activity a) {
        return task(createRewardCallback(p, a));
    }

    @Override
    public ad.RewardAd loadFetchAd(AdRequestParams p, String errChannel, String backupChannel, Activity a) {
        return task(createRewardCallbackWithChannel(p, errChannel, backupChannel, a));
    }

    @Override
    public ad.RewardAd loadAd(AdRequestParams p, String errChannel, String backupChannel, Activity a) {
        return task(createRewardCallbackWithChannel(p, errChannel, backupChannel, a));
    }

    /**
     * Both aliases pass the two codes on in the same order, the full-screen code first and then
     * the reward code.
     */
    @Override
    public RewardAd getRewardAd(Activity a, String fullScreenCode, String rewardCode) {
        return createRewardAd(a, fullScreenCode, rewardCode);
    }

    @Override
    public RewardAd createMixVideo(Activity a, String fullScreenCode, String rewardCode) {
        return createRewardAd(a, fullScreenCode, rewardCode);
    }

    /**
     * Returns a fresh request API from createAdRequestApi on each call. Nothing is cached here.
     */
    @Override
    public AdRequestApi getAdProvider(Activity a) {
        return createAdRequestApi(a);
    }
}
