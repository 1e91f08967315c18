/*
 * Loads and shows ads of several kinds (banner, full-screen video, rewarded video, interstitial,
 * native feed, content feed, splash and reward dialogs) for an Activity. Each flow builds an
 * AdRequestParams, asks AdSdkFacade.getStore() (or another service) for a loader, and turns that
 * loader's callbacks into calls on the caller's listener. Several flows retry once with the same
 * AdRequest after changing its channel fields. Loaders tied to a ComponentActivity are released by
 * a lifecycle observer on ON_DESTROY. The three static maps are process-wide state shared by
 * showDialogAd, and they are plain HashMaps with no locking.
 */
package com.ads.sdk.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ads.config.bean.AdRequestParams;

import ads.core.AdSdkFacade;
import ads.core.BannerAd;
import ads.AdDispatchService;
import ads.SessionService;
import ads.core.AdLoader;
import ads.core.BannerAd2;
import ads.core.InterstitialAd;
import ads.core.InterstitialAdListenerHost;
import core.NativeAdContract;
import core.VideoAdListener;
import ucab.AdRequestCallback;

import analytics.ActivityCounter;

import app.ad2.AbstractAdListener;
import app.ad2.AbstractFeedAdListener;
import app.ad2.AbstractSplashListener;
import app.ad2.AdMessageListener;
import app.ad2.AdRequest;
import app.ad2.AdShowListener;
import app.ad2.FeedAdListener;
import app.ad2.NativeAdBinder;
import app.ad2.RiskService;
import app.ad2.RewardDialogConfig;
import app.ad2.VideoPlayListener;
import app.ad2.VideoResponseListener;
import app.ad2.VideoShowListener;

import app.common.ScreenStatusChecker;
import app.common.ScreenUtil;

import app.user.UserManager;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Every member is static, so the class keeps no per-instance state; the only shared state is the
 * three maps below.
 */
public class AdLoadHelper {
    /**
     * Used for the Log.e calls in loadFullScreenVideo and returned by getTag().
     */
    private static final String TAG = "quyeltfar0";
    /**
     * Holds reusable dialogs keyed by activity class name plus ad code, e.g.
     * "com.app.MainActivity" + "c1". When an activity of that class is destroyed, each entry whose
     * key starts with the class name is disposed and removed.
     */
    private static Map<String, SessionService> dialogCache = new HashMap<>();
    /**
     * Used as a set: the value is always "". A class name is present while a destroy observer for
     * that class is installed, so that each class gets only one observer at a time.
     */
    private static Map<String, String> activityRegistry = new HashMap<>();
    /**
     * Holds pending dialog listeners keyed by ad code plus param.hashCode(). An entry is removed
     * as soon as its listener receives one message.
     */
    private static Map<String, AdMessageListener> callbackMap = new HashMap<>();

    /**
     * Returns the live map, not a copy, so callers can change the shared state.
     */
    public static Map getActivityRegistry() {
        return activityRegistry;
    }

    public static Map getCallbackMap() {
        return callbackMap;
    }

    public static Map getDialogCache() {
        return dialogCache;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * The requested size is the screen width with height 0. The banner is shown first, and only
     * then is a destroy observer attached. For an Activity that is not a ComponentActivity,
     * nothing here destroys the banner.
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup container, BannerAd.BannerAdListener callback) {
        AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity), 0)
                .userId(ActivityCounter.getUserId())
                .build();
        BannerAd banner = AdSdkFacade.getStore().createBanner(adParams, activity);
        // The store may return null. That case is reported as error 404, and no observer is
        // registered.
        if (banner == null) {
            if (callback != null) callback.onError(404, "AppCompatBannerAdLoader is null");
            return;
        }
        banner.show(container, callback);
        // 生命周期管理：Activity销毁时自动销毁广告
        if (activity instanceof androidx.activity.ComponentActivity) {
            androidx.activity.ComponentActivity mActivityRef = (androidx.activity.ComponentActivity) activity;
            mActivityRef.getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull androidx.lifecycle.LifecycleOwner source, @NonNull androidx.lifecycle.Lifecycle.Event event) {
                    if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before destroying the banner, so destroy
                        // runs at most once for each call.
                        source.getLifecycle().removeObserver(this);
                        banner.destroy();
                    }
                }
            });
        }
    }
    /**
     * Fixed 1080x1920 size, with orientation taken from request.isVertical(). The caller learns
     * the outcome through a single onResponse: true with the ad id when playback completes, false
     * on a load failure (unless a retry takes over). onVideoSkip reports a skip.
     */
    public static void loadFullScreenVideo(Activity activity, AdRequest request,
                                           VideoResponseListener callback) {

        // A null request is handled the same way as a null activity: the method fails at once with
        // onResponse(false, null).
        if (activity == null || request == null) {
            Log.e(TAG, "activity is null");
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        String adCode = request.getAdCode();
        String loadMsg = "loadFullScreenVideo:" + adCode;
        AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(ActivityCounter.getUserId())
                .orientation(request.isVertical() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        VideoAdListener fullScreenVideoLoader;
        // 根据主备量子码配置来创建不同的创建器
        if (!TextUtils.isEmpty(request.getPrimaryCode()) && !TextUtils.isEmpty(request.getSecondaryCode())) {
            fullScreenVideoLoader = AdSdkFacade.getStore().createFullScreenWithCodes(adParams, activity);
        } else {
            fullScreenVideoLoader = AdSdkFacade.getStore().createFullScreen(adParams, activity);
        }
        if (fullScreenVideoLoader == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        fullScreenVideoLoader.load(new AbstractSplashListener() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // The backup flag is cleared before the recursive call, and both channels are set
                // to "backup". The retry reuses the same request, activity and callback, so the
                // caller's onResponse comes from whichever attempt finishes.
                if (request.hasBackup()) {
                    request.setBackupEnabled(false); // 只回退一次
                    request.setBackChannel("backup");
                    request.setErrorChannel("backup");
                    AdLoadHelper.loadFullScreenVideo(activity, request, callback); // 如果错误 回退配置
                } else {
                    if (callback != null) callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdShow(String adId) {
                // VideoShowListener is tested first. A callback that implements both interfaces
                // therefore gets only the no-argument onVideoShow().
                super.onAdShow(adId);
                if (callback != null) {
                    if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow();
                    } else if (callback instanceof VideoPlayListener) {
                        ((VideoPlayListener) callback).onVideoShow(adId);
                    }
                }
            }
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
            @Override
            public void onComplete(String adId) {
                // Completion, not display, is what counts as success. Skipping only calls
                // onVideoSkip and never calls onResponse.
                super.onComplete(adId);
                if (callback != null) {
                    callback.onResponse(true, adId);
                }
            }
        });

    }

    /**
     * 获取激励视频
     */
    public static void loadRewardedVideoByCode(Activity activity, String adCode, VideoResponseListener callback) {
        // The new AdRequest is given only the ad code here, so whether the with-codes loader is
        // used depends on the AdRequest defaults.
        loadRewardedVideo(activity, new AdRequest().withCode(adCode), callback);
    }
    public static void loadAdByType(Activity activity, AdRequest request, VideoResponseListener callback) {
        // 广告类型5走全屏视频，其余走激励视频
        if (request.getAdType() == 5) {
            loadFullScreenVideo(activity, request, callback);
        } else {
            loadRewardedVideo(activity, request, callback);
        }
    }

    /**
     * Same result contract as loadFullScreenVideo: onResponse(true, channel) on completion and
     * onResponse(false, null) on failure. Orientation is copied directly from
     * request.getOrientation().
     */
    public static void loadRewardedVideo(Activity activity, AdRequest request, VideoResponseListener callback) {
        if (activity == null || request == null) {
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        String adCode = request.getAdCode();
        String loadMsg = "loadRewardedVideo:" + adCode;
        AdRequestParams mRewardedAdParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(ActivityCounter.getUserId())
                .orientation(request.getOrientation())
                .build();
        AdRequestCallback videoLoader;

        // 根据主备是否都为空
        if (!TextUtils.isEmpty(request.getPrimaryCode()) && !TextUtils.isEmpty(request.getSecondaryCode())) {
            // The codes are passed in the order secondary first, then primary.
            videoLoader = AdSdkFacade.getStore().createRewardedWithCodes(mRewardedAdParams, request.getSecondaryCode(), request.getPrimaryCode(), activity);
        } else {
            videoLoader = AdSdkFacade.getStore().createRewarded(mRewardedAdParams, activity);
        }

        if (videoLoader == null) {
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        // request.getExtra() goes to the loader together with the listener.
        videoLoader.loadAd(new AbstractAdListener() {
            @Override
            public void onFailure(int reqId, String message, String adCode, String unionCode) {
                super.onFailure(reqId, message, adCode, unionCode);
                // A retry needs a backup and also a non-empty adCode and unionCode in the failure.
                // For example, onFailure(1, msg, "x", "y") sets errorChannel "x" and backChannel
                // "y" and reloads once. Unlike the full-screen flow, the channels come from the
                // failing loader.
                if (request.hasBackup() && !TextUtils.isEmpty(adCode) && !TextUtils.isEmpty(unionCode)) {
                    request.setErrorChannel(adCode);
                    request.setBackChannel(unionCode);
                    request.setBackupEnabled(false); // 只回退一次
                    AdLoadHelper.loadRewardedVideo(activity, request, callback);
                } else {
                    if (callback != null) callback.onResponse(false, null);

                }
            }

            @Override
            public void onAdShow(String channel) {
                super.onAdShow(channel);
                if (callback != null) {
                    if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow();
                    } else if (callback instanceof VideoPlayListener) {
                        ((VideoPlayListener) callback).onVideoShow(channel);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String msg) {
                // This error path never retries and always reports failure, which is separate from
                // onFailure above.
                super.onError(code, msg);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onComplete(String channel) {
                super.onComplete(channel);
                if (callback != null) {
                    callback.onResponse(true, channel);
                }
            }
        }, request.getExtra());
    }

    /* ============ 视频广告加载 ============ */

    // 加载视频广告的通用方法，根据广告类型决定加载类型
    public static void loadVideoAd(Activity mContext, boolean isVideoOpenAd, String adCode, VideoResponseListener callback) {
        // Both branches go through the code-only wrappers, so no primary or secondary codes are
        // set on the request.
        if (isVideoOpenAd) {
            loadFullScreenVideoByCode(mContext, adCode, callback);
        } else {
            loadRewardedVideoByCode(mContext, adCode, callback);
        }
    }

    public static void loadVideoByType(Activity activity, int adType, String adCode, VideoResponseListener callback) {
        // 广告类型5为全屏视频
        boolean isVideoOpenAd = adType == 5;
        loadVideoAd(activity, isVideoOpenAd, adCode, callback);
    }

    // 预加载
    public static void preloadVideo(Activity activity, String adCode, boolean isVideo) {
        // Delegates to the tracker rather than the store; no callback and no result reach the
        // caller.
        AdSdkFacade.getTracker().preload(activity, adCode, true);
    }
    // 获取广告并展示插屏广告
    public static void showInteractionAd(Activity mContext, int adType, String adCode, boolean forceFetch) {
        // Fire-and-forget: every callback of the listener given here does nothing, so the caller
        // gets no signal of show, error or dismiss.
        loadInteractionAd(mContext, adType, adCode, forceFetch, new InterstitialAdListenerHost.Listener() {
            @Override
            public void onAdShow() {
                // 广告展示时的回调
            }
            @Override
            public void onError(int code, String msg) {
                // 广告展示失败时的回调
                String errorMsg = "onError: code=" + code + " msg:" + msg;
            }
            @Override
            public void onDismiss() {
                // 广告关闭时的回调
            }

            @Override
            public void onAdClicked() {
            }
        });
    }
    // 加载插屏广告并处理回调
    public static void loadInteractionAd(Activity context, int interactionType, String adCode, boolean useSTACK, InterstitialAdListenerHost.Listener listener) {
        String loadMsg = "loadInteractionAd:" + adCode;
        // With useSTACK true, ActivityCounter.showInteraction handles the ad and the listener
        // passed in is never called on that path.
        if (useSTACK) {
            ActivityCounter.showInteraction(context, interactionType, adCode);
        } else {
            // Otherwise a request carrying only the ad code is built and loaded directly.
            AdRequest request = new AdRequest().withCode(adCode);
            loadInteractionAdByType(context, interactionType, request, listener);
        }
    }

    // 根据广告请求类型加载插屏广告
    public static void loadInteractionAdByType(Activity activity, int interactionType, AdRequest request, InterstitialAdListenerHost.Listener listener) {
        String adCode = request.getAdCode();

        // These params carry only the code and interaction type: no size and no user id, unlike
        // the video flows.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .build();
        InterstitialAdListenerHost loader;
        // The with-codes loader is used only when both the primary and secondary codes are
        // non-empty.
        if (!TextUtils.isEmpty(request.getPrimaryCode()) && !TextUtils.isEmpty(request.getSecondaryCode())) {
            // 根据主副代码来创建广告
            loader = AdSdkFacade.getStore().createInterstitialLoaderWithCodes(params, activity);
        } else {
            loader = AdSdkFacade.getStore().createInterstitialLoader(params, activity);
        }

        // A missing loader is reported as error 404 "no adloader". No retry happens on this path.
        if (null == loader) {
            if (listener != null) listener.onError(404,"no adloader");
            return;
        }
        // The loader is shown with a null container. Each callback is forwarded to the caller's
        // listener when that listener is non-null.
        loader.show(null, new InterstitialAdListenerHost.Listener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
            @Override
            public void onError(int code, String msg) {
                // 主量子码为空时切换渠道重新请求
                if (TextUtils.isEmpty(request.getPrimaryCode())) {
                    request.setBackChannel("back_channel");
                    request.setErrorChannel("error_channel");
                    AdLoadHelper.loadInteractionAdByType(activity, interactionType, request, listener); // 重新加载
                } else {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            }
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
    }
    public static void loadVideoWithText(Activity activity, int adType, String adCode, String text1, String text2,
                                         VideoResponseListener callback) {
        // 已有参数为标题或副标题的参数，直接获取弹窗类型 2
        showVideoDialog(activity, 2, adType, adCode, null, 0, null, text1, text2, callback);
    }
    public static void loadVideoWithNumber(Activity activity, int adType, String adCode, String preDesc, int number,
                                           String unit, VideoResponseListener callback) {
        // 已有参数为奖励配置的参数，直接获取弹窗类型 1
        showVideoDialog(activity, 1, adType, adCode, preDesc, number, unit, null, null, callback);
    }
    /**
     * 显示视频弹窗的通用方法
     */
    private static void showVideoDialog(Activity activity, int dialogType, int adType,
                                        String adCode, String text, int number, String desc,
                                        String title, String text2, VideoResponseListener callback) {
        String loadMsg = "loadVideoWithDialog:" + adCode;
        // Only the activity is checked here; a null adCode is written into the JSON as it is.
        if (activity == null) {
            if (callback != null) callback.onResponse(false, null);
            return;
        }

        // 构建JSON配置
        JsonObject config = new JsonObject();
        JsonObject adConfig = new JsonObject();
        // Every dialog config gets "time" 3 next to the ad type and code.
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adCode);
        config.add("adConfig", adConfig);

        // The two type checks are independent, so a dialog type other than 1 or 2 gets neither
        // text block.
        if (dialogType == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", text);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", desc);
            config.add("textInfo", textInfo);
        }
        if (dialogType == 2) {
            config.addProperty("text1", title);
            config.addProperty("text2", text2);
        }
        JsonObject accountInfo = new JsonObject();
        int coin = UserManager.getInstance().getCoin();
        // The coin count is shown next to the count divided by 10000, with one decimal.
        // Locale.ENGLISH keeps the decimal point a dot. Example: 12345 coins gives "12345≈1.2元".
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin/10000f));
        config.add("accountInfo", accountInfo);
        // The dialog manager is disposed in both the close and the error callback, before the
        // caller is told the result. Closing counts as success (true with a null id).
        AdDispatchService dialog = ActivityCounter.getDialogManager();
        dialog.load(activity, dialogType, config.toString(), new AdDispatchService.Listener() {
            @Override
            public void onDialogClose() {
                dialog.dispose();
                if (callback != null) callback.onResponse(true, null);
            }

            @Override
            public void onError(String msg) {
                String errorMsg = "onDialogError:[msg=" + msg + "]";
                dialog.dispose();
                if (callback != null) callback.onResponse(false, null);
            }
        });
    }
    /**
     * 加载Cpu广告
     */
    public static void loadCpuFeed(Activity mActivityRef, ViewGroup container, String kaiChao, QfqAdLoader.QfqCpuAdCallback callback) {
        // Passes the fixed value 1022 as the fourth argument of loadCpuAd.
        loadCpuAd(mActivityRef, container, kaiChao, 1022, callback);
    }
    public static void loadCpuAd(Activity mActivityRef, ViewGroup container, String kaiChao, int kaiPingQiuZhi, QfqAdLoader.QfqCpuAdCallback callback) {
        // A UUID string without dashes is 32 hex characters, and the first 16 are kept. The id is
        // random on each call, so it does not stay the same across loads.
        String userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        CPUWebAdRequestParam adRequestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(userId)
                .build();

        // Builds the Baidu CpuAdView with the given channel string and number. Only loadDataError
        // and onAdImpression reach the caller; the other callbacks return without calling it.
        final CpuAdView cpuAdView = new CpuAdView(mActivityRef,
                kaiChao,
                kaiPingQiuZhi,
                adRequestParam, new CpuAdView.CpuAdViewInternalStatusListener() {

            @Override
            public void loadDataError(String msg) {
                if (callback != null) {
                    // Data errors always reach the caller as code 0 with the SDK message.
                    callback.onAdError(0, msg);
                }
                String errorMsg = "loadDataError: " + msg;
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null) callback.onAdShow();
                String impressionMsg = "onAdImpression: impressionAdNums " + impressionAdNums;
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
                String impressionMsg = "onContentImpression: impressionContentNums = " + impressionContentNums;
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> status) {
                // Only keys that are present and of the expected type are appended. Example:
                // {type:"video", vduration:30} becomes "type = video,vduration =  30".
                if (status == null) return;
                Object type = status.get("type");
                Object contentId = status.get("contentId");
                Object act = status.get("act");
                Object vduration = status.get("vduration");
                Object vprogress = status.get("vprogress");
                Object webContentH = status.get("webContentH");
                Object webScroolY = status.get("webScroolY");
                StringBuilder sb = new StringBuilder();
                if (type instanceof String) sb.append("type = ").append(type);
                if (contentId instanceof String) sb.append(",contentId = ").append(contentId);
                if (act instanceof String) sb.append(",act =  ").append(act);
                if (vduration instanceof Integer) sb.append(",vduration =  ").append(vduration);
                if (vprogress instanceof Integer) sb.append(",vprogress = ").append(vprogress);
                if (webContentH instanceof Integer) sb.append(", webContentH = ").append(webContentH);
                if (webScroolY instanceof Integer) sb.append(",webScroolY = ").append(webScroolY);
                String statusMsg = "onLpCustomEventCallBack: " + sb.toString();
            }
        });
        // Data is requested before the view is attached. The container is cleared first, so
        // afterwards it holds only this view.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /* ============ 信息流广告加载 ============ */
    public static void loadFeedAdSimple(Activity classifyActivity, int feedAdBinderFeed, ViewGroup container, String kaiChao, QfqAdLoader.QfqFeedCallback callback) {
        // Passing 0 for width and offset lets loadNativeFeedAd fill in the default width and
        // half-width height.
        loadFeedAdWithSize(classifyActivity, feedAdBinderFeed, container, 0, 0, kaiChao, callback);
    }

    public static void loadFeedAd(Activity classifyActivity, int feedAdBinderChapter, ViewGroup container, boolean clearOnClick, String kaiChao, QfqAdLoader.QfqFeedCallback callback) {
        // The caller's clearOnClick is passed on, and both sizes default.
        loadNativeFeedAd(classifyActivity, feedAdBinderChapter, container, clearOnClick, 0, 0, kaiChao, callback);
    }

    public static void loadFeedAdWithSize(Activity classifyActivity, int feedAdBinderClassify, ViewGroup container, int targetWidth, int offset, String kaiChao, QfqAdLoader.QfqFeedCallback callback) {
        // This path always clears the container on click. Its offset argument is passed on as the
        // ad height.
        loadNativeFeedAd(classifyActivity, feedAdBinderClassify, container, true, targetWidth, offset, kaiChao, callback);
    }

    public static void loadFeedAdWithHeight(Activity classifyActivity, int feedAdBinderChapter, ViewGroup container, boolean clearOnClick, int defaultHeight, String kaiChao, QfqAdLoader.QfqFeedCallback callback) {
        // defaultHeight becomes the requested ad height, and the width defaults to screen width
        // minus 76dp.
        loadNativeFeedAd(classifyActivity, feedAdBinderChapter, container, clearOnClick, 0, defaultHeight, kaiChao, callback);
    }

    public static void loadFeedAdWithOffset(Activity classifyActivity, int feedAdBinderFeed, ViewGroup container, int offset, String kaiChao, QfqAdLoader.QfqFeedCallback callback) {
        // Example: offset 300 reaches loadNativeFeedAd as width 0 and height 300, so only the
        // width is defaulted.
        loadFeedAdWithSize(classifyActivity, feedAdBinderFeed, container, 0, offset, kaiChao, callback);
    }
    public static void loadNativeFeedAd(Activity activity, int type, ViewGroup container, boolean clearOnClick, int adWidth, int adHeight, String amgType, QfqAdLoader.QfqFeedCallback callback) {

        // Returns silently, with no callback, for a null or finishing Activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Default width is screen width minus 76dp. On a 1080px screen at density 3, that is 1080
        // − 228 = 852. The height then defaults to 852 / 2 = 426 by integer division.
        if (adWidth <= 0) {
            adWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76.0F);
        }
        if (adHeight <= 0) {
            adHeight = adWidth / 2;
        }

        // 如果 amgType 为空，则使用 activity 类名标记请求
        if (TextUtils.isEmpty(amgType)) {
            amgType = activity.getClass().getSimpleName();
        }
        AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(amgType)
                .adViewAcceptedSize(adWidth, adHeight)
                .userId(ActivityCounter.getUserId()).build();

        NativeAdContract adLoader = AdSdkFacade.getStore().createNativeFeed(adParams, activity);

        // A missing loader is reported as 404 "no adloader" when a callback is present.
        if (null == adLoader) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        // loadNative starts only from inside the callback given to showAd, so it runs whenever the
        // loader invokes that callback.
        adLoader.showAd(() -> {
            adLoader.loadNative(new NativeAdContract.Listener() {
                @Override
                public void onError(int reqId, String msg) {
                    callback.onAdError(reqId, msg);
                }

                @Override
                public <T> void onAdShow(T ad) {
                    // 恢复容器可见性
                    if (container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                    }

                    // 调用广告绑定逻辑
                    NativeAdBinder.bindNativeAd(activity, type, container, (GMNativeAd) ad, callback);
                    callback.onAdShow();
                    if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(ad);
                    }
                }

                @Override
                public void onAdClicked() {
                    // On click the container can be cleared. A FeedAdListener callback is then
                    // asked to load again through loadAd().
                    if (clearOnClick) {
                        container.removeAllViews(); // 移除所有子视图
                    }
                    if (callback instanceof FeedAdListener) {
                        ((FeedAdListener) callback).loadAd();
                    }
                }
            });
        });

        // Called right after showAd, whatever the load result turns out to be.
        ScreenStatusChecker.stubView(container);
    }

    // 根据广告请求加载信息流广告，容器取自请求
    public static void loadFeedByRequest(Activity activity, AdRequest request, AbstractFeedAdListener callback) {
        ViewGroup container;
        // The container comes only from the request, so a null request leaves it null.
        if (request == null) {
            container = null;
        } else {
            container = request.getContainer();
        }
        // Nothing runs, and no callback is made, unless the activity is alive and a container
        // exists.
        if (activity != null && !activity.isFinishing() && container != null) {
            String adCode = request.getAdCode();
            String loadMsg = "loadFeed:" + adCode;
            // An empty code falls back to the Activity's simple class name. The width is screen
            // width minus 76dp, with height 0.
            String feedCode = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;
            AdRequestParams adParams = new AdRequestParams.Builder()
                    .adCode(feedCode)
                    .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76.0F), 0)
                    .userId(ActivityCounter.getUserId())
                    .build();
            // 根据主备量子码配置来创建不同的创建器
            BannerAd2 feedLoader = !TextUtils.isEmpty(request.getPrimaryCode()) && !TextUtils.isEmpty(request.getSecondaryCode())
                    ? AdSdkFacade.getStore().createFeedWithCodes(adParams, activity)
                    : AdSdkFacade.getStore().createFeed(adParams, activity);
            // Final copy so the anonymous listener can clear the same container on click.
            final ViewGroup feedContainer = container;
            RiskService feedListener = new RiskService(callback) {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Clears the container on click only when the request asks for it.
                    if (request.isRemoveOnClick()) {
                        feedContainer.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    // Backup retry: the flag is cleared first and both channels are set to
                    // "backup". The call then repeats with the same request and container.
                    if (request.hasBackup()) {
                        request.setBackupEnabled(false); // 只回退一次
                        request.setBackChannel("backup");
                        request.setErrorChannel("backup");
                        AdLoadHelper.loadFeedByRequest(activity, request, callback);
                    }
                }
            };
            // A missing loader goes through feedListener.onError, so the backup retry also applies
            // when no loader exists.
            if (feedLoader == null) {
                feedListener.onError(404, "AppCompatFeedAdLoader is null");
                return;
            }
            // request.getExtra() is passed with the container and listener when attaching.
            feedLoader.attachBannerWithRefresh(container, feedListener, request.getExtra());
            ScreenStatusChecker.stubView(container);
            // Activity销毁时销毁广告
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // Each successful attach (a retry included) registers its own observer,
                        // and each observer detaches only its own loader.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            feedLoader.detachBanner();
                        }
                    }
                });
            }
        }
    }

    public static void loadFeedWithContainer(Activity activity, ViewGroup container, String adCode, AbstractFeedAdListener callback) {
        AdRequest request = new AdRequest();
        // Builds a request with only the container and code set, then follows the same path as
        // loadFeedByRequest.
        loadFeedByRequest(activity, request.withContainer(container).withCode(adCode), callback);
    }


    /* ============ 插屏和插屏全屏广告加载 ============ */
    public static void loadFullInteractionAd(final Activity activity, AdRequest request, final AdShowListener listener) {
        // The result is a boolean through onResponse: false on a null input, a missing loader or a
        // failure, and true only when the ad is dismissed.
        if (activity == null || request == null) {
            if (listener != null) listener.onResponse(false);
            return;
        }
        final String adCode = request.getAdCode();
        String loadMsg = "loadFullInteraction:" + adCode;

        // 设置广告请求参数
        AdRequestParams materialParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(ActivityCounter.getUserId())
                .build();

        // 创建全屏广告加载器
        InterstitialAd QfqFullScreenAdLoader = AdSdkFacade.getStore().createInterstitialAd(materialParams, activity);
        // No retry exists in this flow; a null loader fails at once.
        if (QfqFullScreenAdLoader == null) {
            if (listener != null) listener.onResponse(false);
            return;
        }
        // 设置广告监听器
            QfqFullScreenAdLoader.attachInterstitial(request.getContainer(), new InterstitialAd.InterstitialAdListener() {
                @Override
                public void onAdShow() {
                    String showMsg = "loadFullInteraction onAdShow:" + adCode;
                    if (null != listener) listener.onAdShow();
                }

                @Override
                public void onAdClicked() {
                }

                // Failure always ends the flow with onResponse(false). No backup is attempted.
                @Override
                public void onFailure(int code, String message, String prevSdkName, String prevSdkSlotId) {
                    String format = String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, message);
                    if (listener != null) listener.onResponse(false);
                }

                // Dismissal, not display, counts as success. onAdShow is forwarded separately.
                @Override
                public void onDismiss() {
                    if (null != listener) listener.onResponse(true);
                }
            });
        }

    /**
     * 加载弹窗广告
     */
    public static void showDialog(Activity SwitchName, RewardDialogConfig config) {
        // A null ad code means the shared default dialog is used and nothing is cached. The dialog
        // is disposed when it closes, and no listener is notified.
        showDialogWithParam(SwitchName, null, config, null);
    }

    /**
     * The config's mode becomes the ad type, and its toString() output becomes the dialog
     * parameter.
     */
    public static void showDialogWithParam(Activity SwitchName, String adCode, RewardDialogConfig config, AdMessageListener listener) {
        showDialogAd(SwitchName, adCode, config.getMode(), config.toString(), listener);
    }

    /**
     * Reuses one dialog per activity class and ad code, installs cleanup for each class, and gives
     * a result to at most one pending listener per code-and-param key. activity and param must be
     * non-null, because their methods are called without checks.
     */
    public static void showDialogAd(Activity activity, String adCode, int adType, String param, AdMessageListener listener) {
        // An ad code that is empty, or not found as a key, uses the shared default dialog. Entries
        // are keyed by class name plus ad code.
        SessionService dialog = !TextUtils.isEmpty(adCode) && dialogCache.containsKey(activity.getClass().getName() + adCode)
                ? dialogCache.get(activity.getClass().getName() + adCode) : ActivityCounter.getDefaultDialog();
        // On the first call with code "c1" from MainActivity, the key is absent, so the default
        // dialog itself is cached under that key. Later calls with the same class and code reuse
        // it.
        if (!TextUtils.isEmpty(adCode)) {
            final String className = activity.getClass().getName();
            final String key = className + adCode;
            if (!dialogCache.containsKey(key)) {
                dialogCache.put(key, dialog);
            }
            // Only a ComponentActivity gets an observer and a registry entry. For other activities
            // nothing is registered, so their cached entries are never cleaned up here.
            if (!activityRegistry.containsKey(className)) {
                if (activity instanceof androidx.activity.ComponentActivity) {
                    activityRegistry.put(className, "");
                    androidx.activity.ComponentActivity mActivityRef = (androidx.activity.ComponentActivity) activity;
                    mActivityRef.getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull androidx.lifecycle.LifecycleOwner source, @NonNull androidx.lifecycle.Lifecycle.Event event) {
                            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                activityRegistry.remove(className);
                                // The entries are removed through the iterator while iterating,
                                // which avoids a ConcurrentModificationException. Each cached
                                // dialog for the class is disposed before removal.
                                for (Iterator<Map.Entry<String, SessionService>> iterator = dialogCache.entrySet().iterator(); iterator.hasNext(); ) {
                                    Map.Entry<String, SessionService> dialogEntry = iterator.next();
                                    if (dialogEntry.getKey().startsWith(className)) {
                                        dialogEntry.getValue().dispose();
                                        iterator.remove();
                                    }
                                }
                                String msgDebug = "loadPopWindow ON_DESTROY:" + dialogCache.size();
                            }
                        }
                    });
                }
            }
        }
        // Example: code "c1" with a param hash of 42 gives "c142". A null code gives a key
        // starting with "null". Another listener with the same key is ignored while the first one
        // is pending.
        final String key = adCode + param.hashCode();
        if (listener!=null && !callbackMap.containsKey(key)) {
                callbackMap.put(key, listener);
        }
        dialog.request(activity, adType, param, new SessionService.Listener() {
            @Override
            public void onDialogClose() {
                // On close the pending listener gets an empty message and is then removed, so it
                // is never called twice.
                if (callbackMap.containsKey(key)) {
                    callbackMap.get(key).onMessage("");
                    callbackMap.remove(key);
                }
                // Only the uncached dialog used with an empty code is disposed here. Cached
                // dialogs live until their activity is destroyed.
                if (TextUtils.isEmpty(adCode) && dialog != null) dialog.dispose();
                String closeMsg = "============onDialogClose: key:" + key;
            }

            @Override
            public void onResult(String buttonText, String action) {
                // The button text always goes to ActivityCounter first. Then the listener gets the
                // action, or "" when there is none.
                ActivityCounter.handleButtonClick(buttonText);
                if (callbackMap.containsKey(key)) {
                    callbackMap.get(key).onMessage(TextUtils.isEmpty(action) ? "" : action);
                    callbackMap.remove(key);
                }
                String clickMsg = "============onDialogButtonClick:" + action + " key:" + key;
            }
        });
    }


    /* ============ 全屏视频广告加载 ============ */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, VideoResponseListener callback) {
        // The request carries only the code, like the other code-only wrappers.
        AdRequest adRequest = new AdRequest().withCode(adCode);
        loadFullScreenVideo(activity, adRequest, callback);
    }

    /* ============ 开屏广告加载 ============ */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        // The splash params have a fixed 1080x1920 size and, unlike the other ads, no user id.
        AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        AdLoader splashLoader = AdSdkFacade.getStore().createSplash(adParams, activity);
        // A null loader calls the no-argument onError.
        if (splashLoader == null) {
            if (callback != null) callback.onError();
            return;
        }
        splashLoader.show(container, new AdLoader.AdLoadCallback() {
            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            // Timeout and success both end the splash with onClose. An error calls onError and a
            // click calls onClick.
            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onError(int code, String message, String extra) {
                callback.onError();
            }

            @Override
            public void onAdSuccess() {
                callback.onClose();
            }

            @Override
            public void onAdShow(String first, String second) {
            }
        });
        // Activity销毁时销毁开屏广告
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself, then destroys the splash loader once when
                        // the Activity is destroyed.
                        source.getLifecycle().removeObserver(this);
                        splashLoader.destroy();
                    }
                }
            });
        }
    }

}
