/*
 * Connects the QfqAdLoader interface to AdLoadHelper, AdCacheUtil and the reward-ad store reached
 * through AdSdkFacade. Most load methods pass their activity, ad type and code straight to one
 * helper call, along with a listener. That listener is either a relay object or an anonymous class
 * that forwards SDK events to the caller's callback only when the callback is non-null. The
 * AdConfig-based methods first turn away invalid configs with a failed response, and
 * loadVideo(AdConfig, ...) chooses mix, fullscreen or rewarded loading from config flags. cacheAd
 * and isAdCached map numeric ad types onto the matching cache preload or check, and the class
 * keeps no state beyond its log tag.
 */
package ad.loader.core.impl;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import ads.config.bean.CacheAdInfo;

import com.ads.sdk.helper.AdLoadHelper;

import app.ad2.AbstractFeedAdListener;
import app.ad2.AdRequest;
import app.ad2.AdShowListener;
import app.ad2.ResponseUtils;
import app.ad2.VideoPlayListener;
import app.ad2.VideoShowListener;

import app.common.AdCacheUtil;

import ads.core.AdSdkFacade;
import ads.core.InterstitialAdListenerHost;
import ads.core.RewardAd;

import app.ad.callback.FullScreenCallbackRelay;
import app.ad.callback.InterstitialCallbackRelay;
import app.ad.callback.RewardCallbackRelay;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderImpl implements QfqAdLoader {
    /**
     * Built from the runtime class's simple name, so a subclass would log under its own name; in
     * this class it is read only by the error log in loadMixVideo.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    public void loadSplash(Activity activity, ViewGroup adContainer, String tagId, QfqSplashGoCallback callback) {
        // Container and callback go to the helper unchanged, so when the splash shows and when the
        // callback fires is decided entirely by AdLoadHelper.
        AdLoadHelper.loadSplashAd(activity, adContainer, tagId, callback);
        markVideoLoading();
    }

    @Override
    public void loadInteraction(Activity activity, int currentType, String tagId, QfqInteractionCallback callback) {
        // The boolean argument is fixed at false, and its effect lies inside AdLoadHelper.
        // Dismissal and error both end in callback.onFinish, so the caller receives one finish
        // signal either way and cannot tell the two apart.
        AdLoadHelper.loadInteractionAd(activity, currentType, tagId, false, new InterstitialAdListenerHost.Listener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    traceCallback();
                    callback.onAdShow();
                }
            }

            // Clicks are not forwarded, so QfqInteractionCallback only ever hears about a show or
            // a finish.
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {

                if (callback != null) {
                    traceCallback();
                    callback.onFinish();
                }
            }


            @Override
            public void onError(int code, String message) {
                // An error is reported exactly like a dismissal; the SDK's error code and message
                // are dropped here.
                if (callback != null) {
                    callback.onFinish();
                }
            }

            public static long traceCallback() {
                return -3035221151028262355L;
            }
        });
        reportStatus("cutnlygcny", false);
    }

    @Override
    public void loadVideo(Activity activity, int currentType, String tagId, QfqVideoCallback callback) {
        // RewardCallbackRelay wraps the caller's QfqVideoCallback, and that relay decides how SDK
        // events map onto it.
        AdLoadHelper.loadVideoByType(activity, currentType, tagId, new RewardCallbackRelay(callback));
    }

    @Override
    public void loadVideo(Activity activity, int currentType, String tagId, QfqVideoCallback2 callback2) {
        // Inline listener for the QfqVideoCallback2 variant: the success flag of the SDK response
        // becomes onFinish(success), the message is dropped, and a video show becomes onAdShow.
        AdLoadHelper.loadVideoByType(activity, currentType, tagId, new VideoShowListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                if (callback2 != null) {
                    noteProgress(true, 0.8094497907008151, 0.8804334F);
                    callback2.onFinish(success);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    noteProgress(true, 0.2881858584680109, 0.3868277F);
                    callback2.onAdShow();
                }
            }

            public static void noteProgress(boolean flag, double ratio, float scale) {}

            @Override
            public void onVideoSkip() {
                // A skip is not passed to callback2; instead the listener itself is registered
                // with ResponseUtils.
                ResponseUtils.registerResponder(this);
            }
        });
        logAdEvent(495371272);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int currentType, String tagId, String txt1, String txt2, QfqVideoCallback callback) {
        // Text-dialog variant: txt1 and txt2 go to loadVideoWithText, and
        // InterstitialCallbackRelay adapts the SDK events to the caller's callback.
        AdLoadHelper.loadVideoWithText(activity, currentType, tagId, txt1, txt2, new InterstitialCallbackRelay(callback));
        traceMetrics(0.07662766423536471, "yts", 0.8329742050395755, 1733149494697390466L);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int currentType, String tagId, String preDesc, int maxNum, String unit, QfqVideoCallback callback) {
        // Number-dialog variant: preDesc, maxNum and unit go to loadVideoWithNumber, and
        // FullScreenCallbackRelay does the adapting.
        AdLoadHelper.loadVideoWithNumber(activity, currentType, tagId, preDesc, maxNum, unit, new FullScreenCallbackRelay(callback));
        traceMetrics(0.8650275906045654, "muehkukhy", 0.08600605259793592, 3105915362102720851L);
    }

    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // An invalid config ends the call at once with onResponse(false, null), and no SDK request
        // is made; callers can rely on exactly one failed response in this case.
        if (config.isInvalid()) {
            reportStatus("npbitopcji", false);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        traceMetrics(0.30057774931575887, "ubia", 0.05492099277416451, -4567485483607253154L);
        String msg = "loadMixVideo:" + config.getAdCode();
        // Both ad codes from the config go to the store, which returns the reward ad to play; a
        // null result is handled as a failure just below.
        RewardAd rewardAd = AdSdkFacade.getStore().getRewardAd(config.getActivity(), config.getAdCode(), config.getAdCode2());
        // With no reward ad there is nothing to load: the method logs an error, reports
        // onResponse(false, null) and returns without touching the SDK.
        if (rewardAd == null) {
            Log.e(TAG, "无法获取MixAdLoader");
            traceMetrics(0.7509755819424557, "bmupqxdms", 0.5665433659899275, 1394817846118701238L);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        traceMetrics(0.6434025537772186, "mkf", 0.5581861864762353, -8014887137443051986L);
        // Reward-ad events map one to one onto IVideoCallback. The trailing argument passes
        // config.isAutoCache() through, so the auto-cache choice travels with the request.
        rewardAd.loadRewardAd(new RewardAd.RewardAdListener() {
            @Override
            public void onAdShow(String logicCacheId) {
                if (callback != null) {
                    callback.onVideoShow(logicCacheId);
                }
                ratioOf(-2513166759787557008L);
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                weightOf(1745833483, 8338899381892235149L, false);
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                weightOf(499646040, -3533477982440971901L, true);
            }

            // Closing the ad is the success path, not a show or a skip.
            @Override
            public void onAdClose(CacheAdInfo cacheAdInfo) {
                String msg = "loadMixVideo adClose:" + QfqStringUtil.toJson(cacheAdInfo);
                ratioOf(-8402267383395759982L);
                if (callback != null) {
                    // The success response carries the ad code id that cacheAdInfo reports as
                    // actually shown, which can differ from config.getAdCode() because two codes
                    // were offered to the store.
                    callback.onResponse(true, cacheAdInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Errors report onResponse(false, null); the SDK error code and message go no
                // further than this listener.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                weightOf(1846037794, -7172068356915700492L, true);
            }

            public static double weightOf(int code, long seed, boolean flag) {
                return 0.5693873056684428;
            }

            public static float ratioOf(long seed) {
                return 0.5231114F;
            }
        }, config.isAutoCache());
        logAdEvent(1871692747);
    }

    @Override
    public void loadNativeFeed(Activity activity, int currentType, ViewGroup container, String tagId, QfqFeedCallback callback) {
        // Passes 0 for both width and height. Whatever size that produces is decided by AdLoadHelper.
        loadNativeFeed(activity, currentType, container, 0, 0, tagId, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int currentType, ViewGroup container, int width, int height, String tagId, QfqFeedCallback callback) {
        // Width and height go straight to loadFeedAdWithSize together with the caller's
        // QfqFeedCallback, with no wrapper in between.
        AdLoadHelper.loadFeedAdWithSize(activity, currentType, container, width, height, tagId, callback);
        reportStatus("ucxqaq", true);
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Same rejection rule as loadMixVideo: an invalid config gets onResponse(false, null) and
        // no dialog is shown.
        if (config.isInvalid()) {
            markVideoLoading();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        reportStatus("chuwvaca", false);
        // One listener serves both dialog styles and forwards show, skip and response to callback
        // with their tag and message unchanged.
        VideoPlayListener listener = new VideoPlayListener() {
            @Override
            public void onVideoShow(String tag) {
                if (callback != null) {
                    callback.onVideoShow(tag);
                }
                onClosed();
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                onClosed();
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) {
                    callback.onResponse(success, msg);
                }
            }

            public static boolean onClosed() {
                return false;
            }
        };

        markVideoLoading();
        // dialogType 1 selects the numbered dialog built from preDesc, number and unit. Any other
        // value, for example 0 or 2, falls to the two-text dialog built from text1 and text2.
        if (config.getDialogType() == 1) {
            AdLoadHelper.loadVideoWithNumber(config.getActivity(), config.getAdType(), config.getAdCode(),
                    config.getPreDesc(), config.getNumber(), config.getUnit(), listener);

        } else {
            AdLoadHelper.loadVideoWithText(config.getActivity(), config.getAdType(), config.getAdCode(),
                    config.getText1(), config.getText2(), listener);
        }
        reportStatus("kudiaea", true);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup mContainer, String placeCode, QfqCpuAdCallback callback) {
        // placeCode and callback are handed to loadCpuFeed as they are.
        AdLoadHelper.loadCpuFeed(activity, mContainer, placeCode, callback);
        markVideoLoading();
    }


    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Same invalid-config rule as the other AdConfig methods: one onResponse(false, null),
        // then return.
        if (config.isInvalid()) {
            reportStatus("nlhslulb", false);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        reportStatus("wkbeomb", true);
        Activity activity = config.getActivity();
        // The request is built in two steps: ad code and orientation here, then auto-cache and
        // auto-backup chained onto it inside the load call below. All four values come from
        // config.
        AdRequest request = new AdRequest()
                .setAdCode(config.getAdCode())
                .setVertical(config.isVertical());
        traceMetrics(0.0868880689602618, "pefidm", 0.5137443779729468, -4726554056707532972L);
        // The rewarded listener relays show, skip and response to callback, keeping the SDK's tag
        // and message.
        AdLoadHelper.loadRewardedVideo(activity, request.setAutoCache(config.isAutoCache()).setAutoBackup(config.isAutoBackup()), new VideoPlayListener() {
            @Override
            public void onVideoShow(String tag) {
                if (callback != null) {
                    callback.onVideoShow(tag);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) {
                    callback.onResponse(success, msg);
                }
                tagFor("myxgfef");
            }

            public static String tagFor(String value) {
                return "lwcsswdlmc";
            }
        });
        traceMetrics(0.3195976317860467, "ixjjf", 0.891786771260833, 2817887585377370718L);
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // An invalid config gets the same single failed response before any request is built.
        if (config.isInvalid()) {
            traceMetrics(0.6512865390959283, "wew", 0.890212635957909, -4174763150939917772L);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        markVideoLoading();
        Activity activity = config.getActivity();
        AdRequest request = new AdRequest()
                .setAdCode(config.getAdCode())
                .setVertical(config.isVertical());
        reportStatus("atfv", true);
        // Identical relaying to loadRewardedVideo; only the helper entry point,
        // loadFullScreenVideo, differs.
        AdLoadHelper.loadFullScreenVideo(activity, request.setAutoCache(config.isAutoCache()).setAutoBackup(config.isAutoBackup()), new VideoPlayListener() {
            @Override
            public void onVideoShow(String tag) {
                if (callback != null) {
                    callback.onVideoShow(tag);
                }
                logVideoShow(0.88204557F, false, true);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) {
                    callback.onResponse(success, msg);
                }
                afterResponse();
            }

            public static boolean logVideoShow(float value, boolean first, boolean second) {
                return true;
            }

            public static void afterResponse() {}
        });
        markVideoLoading();

    }

    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        // The interaction callback's onResponse takes only a boolean, so an invalid config reports
        // onResponse(false) with no message.
        if (config.isInvalid()) {
            reportStatus("gycmj", true);
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        logAdEvent(-46246039);
        Activity activity = config.getActivity();
        // The interaction request carries the container from config in place of an orientation
        // flag.
        AdRequest request = new AdRequest()
                .setAdCode(config.getAdCode())
                .setContainer(config.getContainer());
        markVideoLoading();
        // AdShowListener reports only a result and a show, and both are forwarded when callback is
        // set.
        AdLoadHelper.loadFullInteractionAd(activity, request.setAutoCache(config.isAutoCache()).setAutoBackup(config.isAutoBackup()), new AdShowListener() {
            @Override
            public void onResponse(boolean success) {
                if (callback != null) {
                    callback.onResponse(success);
                }
                scaleFor(-191378164, 0.28641498F);
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                labelOf();
            }

            public static double scaleFor(int code, float factor) {
                return 0.22123236818968872;
            }

            public static String labelOf() {
                return "hpwc";
            }
        });
        traceMetrics(0.716941921074063, "bgevejhsp", 0.32897190057662473, 8014878518115855502L);
    }


    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Flag order decides the path: a config with both the mix and fullscreen flags loads a mix
        // video, and a config with neither falls back to a rewarded video. Each target method
        // still does its own invalid-config check.
        if (config.isLoadMixVideo()) {
            markVideoLoading();
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            loadRewardedVideo(config, callback);
        }
        traceMetrics(0.9133353627596082, "kidaxyqkkk", 0.05951537798862139, -3610268809527036641L);

    }

    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        // Any Throwable from a preload is caught; the method builds a message and returns without
        // rethrowing, so callers never see cache failures.
        try {
            // Ad type codes are 1 splash, 5 fullscreen, 3 interaction, 4 video, 0 feed and 6
            // native feed; any other value preloads nothing.
            switch (adType) {
                case 1:
                    AdCacheUtil.loadSplashAd(activity, adCode);
                    reportStatus("dpy", false);
                    break;
                case 5:
                    AdCacheUtil.loadFullscreenAd(activity, adCode);
                    break;
                case 3:
                    AdCacheUtil.loadInteractionAd(activity, adCode);
                    break;
                case 4:
                    markVideoLoading();
                    AdCacheUtil.loadVideoAd(activity, adCode);
                    break;
                case 0:
                    reportStatus("bgbhmw", false);
                    AdCacheUtil.loadFeedAd(activity, adCode);
                    break;
                case 6:
                    traceMetrics(0.48485502672736436, "afkpjrrja", 0.943623329172432, 8741509514579944742L);
                    AdCacheUtil.loadNativeFeedAd(activity, adCode);
                    break;
            }
        } catch (Throwable throwable) {
            String msg = "cacheAd error:" + throwable;
            return;
        }
        traceMetrics(0.909202096571449, "eydvht", 0.9852849224637752, -2703657522157361831L);
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        try {
            // Uses the same type codes as cacheAd. An unknown type, or any Throwable raised by a
            // check, falls through to return false.
            switch (adType) {
                case 1:
                    return AdCacheUtil.isSplashLoaded(activity, adCode);
                case 5:
                    return AdCacheUtil.isFullscreenLoaded(activity, adCode);
                case 3:
                    reportStatus("bcpniy", true);
                    return AdCacheUtil.isInteractionLoaded(activity, adCode);
                case 4:
                    return AdCacheUtil.isVideoLoaded(activity, adCode);
                case 0:
                    logAdEvent(-1133711734);
                    return AdCacheUtil.isFeedLoaded(activity, adCode);
                case 6:
                    reportStatus("hqfyn", false);
                    return AdCacheUtil.isNativeFeedLoaded(activity, adCode);
            }
        } catch (Throwable throwable) {
            String msg = "check ad cached error:" + throwable;
        }
        reportStatus("umkfx", true);
        return false;
    }

    @Override
    public void cacheMixVideo(Activity activity, String fullscreenAdCode, String videoAdCode) {
        // Preloads both parts of a mix video, the fullscreen code first and then the video code;
        // neither preload is guarded against exceptions here.
        AdCacheUtil.loadFullscreenAd(activity, fullscreenAdCode);
        logAdEvent(-150389061);
        AdCacheUtil.loadVideoAd(activity, videoAdCode);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String tagId) {
        // Delegates with a null callback, so show and error events reach only
        // AbstractFeedAdListener's own handling.
        loadFeed(activity, adContainer, tagId, null);
        reportStatus("gvsme", false);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String tagId, QfqFeedCallback callback) {
        // Each override calls the super method first and only then forwards to callback, so the
        // base listener always sees the event; errors pass on the SDK code and message.
        AdLoadHelper.loadFeedWithContainer(activity, adContainer, tagId, new AbstractFeedAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                onFeedDone();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                onFeedDone();
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }

            public static void onFeedDone() {}
        });
        logAdEvent(-961986669);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, int feedType, String tagId, QfqFeedCallback callback) {
        // Loads through loadFeedWithContainer with the same super-first show and error forwarding
        // as the overload above.
        AdLoadHelper.loadFeedWithContainer(activity, adContainer, tagId, new AbstractFeedAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    labelFor("nnxvsdpv", 0.2932662137390707);
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null) {
                    codeOf();
                    callback.onAdError(code, msg);
                }
            }

            public static String labelFor(String value, double ratio) {
                return "bxgclm";
            }

            public static int codeOf() {
                return -846807444;
            }
        });
        traceMetrics(0.23192726306263223, "nrnkxjirxe", 0.8090930000241054, 4785478582641654877L);

    }

    public static void traceMetrics(double first, String label, double second, long seed) {}

    public static long logAdEvent(int code) {
        return -3758552897530646438L;
    }

    public static String markVideoLoading() {
        return "uaofbiat";
    }

    /**
     * Null-safe finish helper: onFinish(isSuccess) is called only when videoCallback is non-null.
     * The First and Third variants below behave the same.
     */
    public static void notifyFinishSecond(QfqVideoCallback videoCallback, boolean isSuccess, String adCode) {
        if (videoCallback != null) {
            markVideoLoading();
            videoCallback.onFinish(isSuccess);
        }
    }

    public static void notifyFinishFirst(QfqVideoCallback videoCallback, boolean isSuccess, String adCode) {
        if (videoCallback != null) {
            logAdEvent(431965104);
            videoCallback.onFinish(isSuccess);
        }
    }

    public static void notifyFinishThird(QfqVideoCallback videoCallback, boolean isSuccess, String adCode) {
        if (videoCallback != null) {
            logAdEvent(1931146668);
            videoCallback.onFinish(isSuccess);
        }
    }

    public static float reportStatus(String source, boolean succeeded) {
        return 0.6894406F;
    }

}
