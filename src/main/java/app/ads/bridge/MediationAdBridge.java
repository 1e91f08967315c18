/*
 * Bridges a generic ad-request interface onto a mediation ad SDK. Most entry points take a
 * RewardBuilder holding the activity, container, label and flags, and first check that the
 * activity is usable. They then build AdRequestParams, get a loader from AdSdkFacade.getStore() or
 * AdLoadHelper, and relay the SDK listener events to the caller's callback. Failure paths either
 * report code 404 or answer with a success flag taken from ServiceManager's isIgnoreAdOnDebug.
 * Some listeners re-run their own method on error when the builder is cancelable. Full-screen
 * banner loaders are kept in a map and released, like feed loaders, when the hosting
 * ComponentActivity is destroyed.
 */
package app.ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.config.bean.AdRequestParams;
import ads.config.bean.CacheAdInfo;

import analytics.ActivityCounter;

import ads.core.AdSdkFacade;
import ads.core.BannerAd;
import ads.core.BannerAd2;
import ads.core.InterstitialAd;
import ads.core.InterstitialAdListenerHost;
import ads.core.RewardAd;
import ads.AdDispatchService;
import core.VideoAdListener;
import ucab.AdRequestCallback;

import app.common.ScreenUtil;

import com.ads.sdk.helper.AdLoadHelper;

import app.reward.RewardBuilder;
import app.reward.RewardInfo;

import app.service.AdProvider;
import app.service.RewardHelper;
import app.service.ServiceManager;

import app.splash.SplashManager;

import callback.AdListener.BannerCallback;
import callback.AdListener.Callback;
import callback.AdListener.LoadCallback;
import callback.AdListener.NativeCallback;
import callback.AdListener.ResponseCallback;
import callback.AdListener.ShowCallback;
import callback.ResultCallback;

import callback.RequestProcessor;

import app.ad2.AbstractAdListener;
import app.ad2.AbstractSplashListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class MediationAdBridge implements AdProvider {
    /**
     * Log tag for the Log.e calls below, taken from the runtime class, so a subclass logs under
     * its own name.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Full-screen banner loaders keyed by the string form of a builder's hashCode. Entries are
     * added in onRewardCache and removed by value when the owning activity reaches ON_DESTROY. It
     * is a plain HashMap, so it is only used from the callers' thread.
     */
    private Map<String, BannerAd> bannerLoaders = new HashMap<>();

    public MediationAdBridge() {
        setLoading(true);
    }

    @Override
    public String getName() {
        // The provider name is resolved by RewardHelper from this instance rather than stored
        // here.
        return RewardHelper.getInterfaceName(this);
    }

    @Override
    public String getVersion() {
        // Fixed version string reported to the provider registry; nothing in this class reads it.
        return "1.0.0";
    }

    /**
     * Empty body, so the bindAdView calls at the end of the container-based methods have no effect
     * in this class.
     */
    @Override
    public void bindAdView(View adView) {

    }

    private boolean isActivityGone(Activity activity) {
        boolean gone = activity == null || activity.isFinishing() || activity.isDestroyed();
        if (gone) {
            setLoading(true);
        }
        return gone;
    }

    /**
     * Shows an interstitial through AdLoadHelper.loadInteractionAd and maps its lifecycle onto a
     * ResponseCallback. A dismiss becomes onResponse(true). An error, or an unusable activity,
     * becomes onError followed by onResponse(false), in that order, so the caller sees the reason
     * before the final result. With a null callback the ad still loads but every event is dropped.
     */
    @Override
    public void onRewardShow(RewardBuilder builder, ResponseCallback callback) {
        if (builder.isActivityUnavailable()) {
            if (callback != null) {
                doNothing();
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }

        setLoading(true);
        // The builder's label serves as the ad code sent to the SDK.
        String adCode = builder.getLabel();

        // Max count and the show-progress flag are passed through unchanged to the helper, which
        // owns loading and display.
        AdLoadHelper.loadInteractionAd(builder.getActivity(), builder.getMaxCount(), adCode, builder.isShowProgress(), new InterstitialAdListenerHost.Listener() {
            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
                interactionShowStub(0.116640806F, 1777581995);
            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked();
                interactionClickStub(0.18842131F);
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
                interactionDismissStub(3571825835422093498L);
            }

            @Override
            public void onError(int code, String errorMessage) {
                if (callback != null) {
                    interactionShowStub(0.41341603F, -876133058);
                    callback.onError(code, errorMessage);
                    callback.onResponse(false);
                }
            }

            public static void interactionClickStub(float value) {}

            public static long interactionShowStub(float value, int seed) {
                return 3995902145681633885L;
            }

            public static void interactionExtraStub(String text, float value, long seed) {}

            public static String interactionDismissStub(long seed) {
                return "mkkve";
            }
        });
    }

    /**
     * Loads a feed ad into the builder's container and forwards show, click and error events to a
     * ShowCallback. It returns early with a 404 error if the activity is unavailable or there is
     * no container. When a ComponentActivity is the host, the loader is detached automatically on
     * ON_DESTROY.
     */
    @Override
    public void onRewardClick(RewardBuilder builder, ShowCallback callback) {
        Activity activity = builder.getActivity();
        setLoading(false);
        ViewGroup container = builder.getContainer();
        if (builder.isActivityUnavailable() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            setLoading(true);
            return;
        }
        // An empty or null label falls back to the activity's simple class name, e.g. an empty
        // label inside MainActivity requests ad code "MainActivity".
        String adCode = TextUtils.isEmpty(builder.getLabel()) ? activity.getClass().getSimpleName() : builder.getLabel();

        doNothing();

        String logMessage = "loadFeed:" + adCode;
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        // The requested width is the screen width minus 76dp of margins, and height 0 leaves the
        // height to the SDK. For example, a 1080px screen at density 3 gives 1080 - 228 = 852px.
        int adWidth = screenWidth - ScreenUtil.dpToPx(activity, 76.0F);
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .userId(ActivityCounter.getUserId())
                .build();

        doNothing();

        BannerAd2 feedAdLoader;
        // The paired loader is used only when both title and icon URL are non-empty; otherwise the
        // plain feed loader is created.
        if (!TextUtils.isEmpty(builder.getTitle()) && !TextUtils.isEmpty(builder.getIconUrl())) {
            feedAdLoader = AdSdkFacade.getStore().createFeedPaired(requestParams, activity);
        } else {
            feedAdLoader = AdSdkFacade.getStore().createFeed(requestParams, activity);
        }

        // A missing loader reports 404 once. No retry is attempted here, unlike the listener's
        // error path.
        if (feedAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatFeedAdLoader is null");
            }
        } else {
            BannerAd2.BannerAdListener feedAdListener = new BannerAd2.BannerAdListener() {
                @Override
                public void onAdShow() {
                    if (callback != null) callback.onAdShow();
                    feedShowStub();
                }

                @Override
                public void onAdClicked() {
                    // With dismiss-on-tap set, the container is emptied before the click is
                    // forwarded, so the caller's handler already sees an empty container.
                    if (builder.isDismissOnTap()) {
                        feedClickStub(-3311177905756857225L, false, false, 0.5866583338296204);
                        container.removeAllViews();
                    }
                    if (callback != null) callback.onAdClicked();
                }

                @Override
                public void onError(int code, String errorMsg) {
                    // On a cancelable builder the error is not reported. Instead the title is set
                    // to "backup"/"backup" and the whole method runs again, which creates a new
                    // loader and, for a ComponentActivity, a new destroy observer.
                    if (builder.isCancelable()) {
                        builder.setTitle("backup", "backup");
                        feedRetryStub(false);
                        onRewardClick(builder, callback);
                    } else {
                        if (callback != null) {
                            callback.onError(code, errorMsg);
                        }
                    }
                }

                public static boolean feedShowStub() {
                    return false;
                }

                public static double feedRetryStub(boolean flag) {
                    return 0.45575906208246175;
                }

                public static float feedClickStub(long seed, boolean first, boolean second, double value) {
                    return 0.98389864F;
                }
            };
            // The builder's enabled flag becomes the refresh argument of attachBannerWithRefresh.
            boolean loadFeedRequired = builder.isEnabled();
            setLoading(true);
            feedAdLoader.attachBannerWithRefresh(container, feedAdListener, loadFeedRequired);
            setLoading(false);
            bindAdView(builder.getContainer());

            // Only ComponentActivity exposes a Lifecycle here, so feed ads hosted by any other
            // Activity are never detached by this class.
            if (activity instanceof ComponentActivity) {
                // Copied into an effectively final local so the anonymous observer can capture it.
                BannerAd2 finalFeedAdLoader = feedAdLoader;
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            feedReleaseStub(0.20234008186130292, 0.76846784F);
                            // The observer removes itself before detaching the banner, so the
                            // cleanup runs once per attachment.
                            lifecycleOwner.getLifecycle().removeObserver(this);
                            finalFeedAdLoader.detachBanner();
                        }
                    }

                    public static long feedReleaseExtraStub(double value, int seed, String text, boolean flag) {
                        return -4162342499972160491L;
                    }

                    public static boolean feedReleaseStub(double value, float scale) {
                        return true;
                    }

                    public static boolean feedReleaseCheckStub(float value) {
                        return false;
                    }

                    public static void feedReleaseNoteStub(int first, int second, String text, int third) {}
                });
            }
        }
        doNothing();
    }

    /**
     * Loads a content ("CPU") ad into the container through AdLoadHelper.loadCpuAd, passing the
     * builder's button text and timeout. Only show and error are forwarded. No response or close
     * event reaches the ShowCallback, and an unusable activity or null container returns a 404
     * error.
     */
    @Override
    public void onRewardClose(RewardBuilder builder, ShowCallback callback) {
        ViewGroup container = builder.getContainer();
        setLoading(true);
        if (builder.isActivityUnavailable() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        setLoading(false);

        AdLoadHelper.loadCpuAd(builder.getActivity(), container, builder.getButtonText(), builder.getTimeoutMs(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
                cpuShowStub(-6030095731661917412L, "xfmbwqmud", true, 1813452202);
            }

            @Override
            public void onAdError(int code, String errorMsg) {
                if (callback != null) callback.onError(code, errorMsg);
                cpuErrorStub(6457756957593431268L, -4702364537090777638L, -966120482);
            }

            public static boolean cpuCheckStub() {
                return true;
            }

            public static void cpuErrorStub(long first, long second, int seed) {}

            public static String cpuShowStub(long seed, String text, boolean flag, int value) {
                return "alk";
            }
        });

        doNothing();
        bindAdView(builder.getContainer());
    }

    /**
     * Loads a full-screen video and reports the result through a Callback. Unavailable activity, a
     * missing loader and non-retried errors all answer onResponse(isIgnoreAdOnDebug, null), so
     * when that flag is true a failure is treated as success. Closing the ad answers
     * onResponse(true, channel).
     */
    @Override
    public void onRewardReward(RewardBuilder builder, Callback callback) {
        if (builder.isActivityUnavailable()) {
            doNothing();
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        setLoading(false);
        String adCode = builder.getLabel();
        String logMessage = "loadFullscreenVideo:" + adCode;
        // Requests a fixed 1080x1920 view. Auto-play selects vertical orientation, and anything
        // else selects horizontal.
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(ActivityCounter.getUserId())
                .orientation(builder.isAutoPlay() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        setLoading(true);
        VideoAdListener fullLoader;
        // Same paired-versus-plain choice as the feed path: both title and icon URL must be
        // non-empty.
        if (!TextUtils.isEmpty(builder.getTitle()) && !TextUtils.isEmpty(builder.getIconUrl())) {
            setLoading(false);
            fullLoader = AdSdkFacade.getStore().createFullScreenPaired(requestParams, builder.getActivity());
        } else {
            fullLoader = AdSdkFacade.getStore().createFullScreen(requestParams, builder.getActivity());
        }

        if (fullLoader == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                doNothing();
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Each override calls super first, so the AbstractSplashListener base handles the event
        // before it is forwarded. The builder's enabled flag is the second argument to load.
        fullLoader.load(new AbstractSplashListener() {
            @Override
            public void onAdShow(String channel) {
                super.onAdShow(channel);
                fullVideoShowStub(0.13430661F);
                if (callback != null) {
                    callback.onVideoShow(channel);
                }
            }

            @Override
            public void onAdClose(String channel) {
                super.onAdClose(channel);
                if (callback != null) {
                    callback.onResponse(true, channel);
                }
                fullVideoCloseStub(true, -383805159819404678L, 0.6910550728282882);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                fullVideoEventStub(-3819630712645783209L, 859885209, -6414331694517277408L);
                if (callback != null) callback.onVideoSkip();
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                fullVideoEventStub(7777017619512538406L, -899741536, 6772057105391121589L);
                if (callback != null) callback.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                fullVideoErrorStub();
                // A cancelable builder retries by setting the title to "backup" and calling this
                // method again. Otherwise the debug-dependent response is sent, and only when a
                // callback exists.
                if (builder.isCancelable()) {
                    builder.setTitle("backup", "backup");
                    onRewardReward(builder, callback);
                } else {
                    if (callback != null) {
                        fullVideoEventStub(-4199985195779950143L, -668469937, 7611499964123328971L);
                        callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            public static boolean fullVideoShowStub(float value) {
                return false;
            }

            public static int fullVideoTextStub(String text) {
                return 1384211959;
            }

            public static float fullVideoCloseStub(boolean flag, long seed, double value) {
                return 0.66101474F;
            }

            public static int fullVideoErrorStub() {
                return -192963265;
            }

            public static boolean fullVideoEventStub(long first, int seed, long second) {
                return false;
            }
        }, builder.isEnabled());
    }

    /**
     * Creates a full-screen interstitial from the store and attaches it to the builder's
     * container. Dismiss maps to onResponse(true); failure or a missing loader maps to onError
     * then onResponse(false). Unlike the banner and feed paths, the container is not checked for
     * null before attaching.
     */
    @Override
    public void onRewardComplete(RewardBuilder builder, ResponseCallback callback) {
        if (builder.isActivityUnavailable()) {
            if (callback != null) {
                setLoading(true);
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }

        setLoading(true);
        String adCode = builder.getLabel();
        String logMessage = "loadFullInteraction:" + adCode;
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(ActivityCounter.getUserId())
                .build();
        setLoading(true);
        InterstitialAd interactionLoader = AdSdkFacade.getStore().createInteraction(requestParams, builder.getActivity());
        if (interactionLoader == null) {
            setLoading(false);
            if (callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onResponse(false);
            }
            setLoading(true);
            return;
        }

        interactionLoader.attachInterstitial(builder.getContainer(), new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onAdShow() {
                String showMessage = "loadFullInteraction onAdShow:" + adCode;
                fullInteractionEventStub(-1467717455470409427L);
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked();
                fullInteractionClickStub(0.97736657F);
            }

            @Override
            public void onDismiss() {
                if (callback != null) callback.onResponse(true);
                fullInteractionEventStub(-8326415164409159895L);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage, String platform, String biddingEcpm) {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                    callback.onResponse(false);
                }
            }

            public static double fullInteractionClickStub(float value) {
                return 0.44192594742612346;
            }

            public static void fullInteractionEventStub(long seed) {}
        });

        doNothing();
    }

    /**
     * Shows a dialog ad through AdLoadHelper.showDialogAd and hands its result string to the
     * caller. A null, finishing or destroyed activity answers onResult("") without showing
     * anything. rewardInfo is dereferenced unconditionally, so it must not be null.
     */
    @Override
    public void showAd(Activity activity, String adCode, RewardInfo rewardInfo, ResultCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            setLoading(true);
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        // The reward type and rewardInfo.toString() travel as separate arguments, and the lambda
        // relays the helper's result unchanged.
        AdLoadHelper.showDialogAd(activity, adCode, rewardInfo.getType(), rewardInfo.toString(), result -> {
            if (callback != null) {
                callback.onResult(result);
            }
        });
    }

    /**
     * Loads a "mix" video through createMixVideo, using the label and the builder's subtitle.
     * Unavailable activity and a missing loader answer with the debug-dependent flag. A listener
     * error always answers onResponse(false, null), unlike the other video paths.
     */
    @Override
    public void onRewardError(RewardBuilder builder, Callback callback) {
        if (builder.isActivityUnavailable()) {
            if (callback != null) {
                doNothing();
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String adCode = builder.getLabel();
        String logMessage = "loadMixVideo:" + adCode;
        doNothing();
        RewardAd mixAdLoader = AdSdkFacade.getStore().createMixVideo(builder.getActivity(), builder.getLabel(), builder.getSubtitle());
        if (mixAdLoader == null) {
            Log.e(tag, "无法获取MixAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            doNothing();
            return;
        }
        RewardAd.RewardAdListener rewardAdListener = new RewardAd.RewardAdListener() {
            @Override
            public void onAdShow(String channel) {
                if (callback != null) {
                    callback.onVideoShow(channel);
                }
            }

            @Override
            public void onAdClose(CacheAdInfo cacheAdInfo) {
                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(cacheAdInfo);
                if (callback != null) {
                    // On close, the second response argument is the ad code id recorded in
                    // CacheAdInfo rather than a channel name. cacheAdInfo is dereferenced whenever
                    // a callback is set.
                    callback.onResponse(true, cacheAdInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                mixErrorStub();
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null)
                    callback.onVideoSkip();
                mixEventStub("ktg", -1370635464, 0.8605901905595378, "jkvgb");
            }

            @Override
            public void onClick() {
                // A click on this ad type is reported to the caller as a video bar click.
                if (callback != null)
                    callback.onAdVideoBarClick();
                mixEventStub("kkbhw", -459952299, 0.6172455261956497, "okxuh");
            }

            public static String mixFlagStub(boolean flag) {
                return "syn";
            }

            public static void mixEventStub(String first, int seed, double value, String second) {}

            public static double mixErrorStub() {
                return 0.7547789981735561;
            }
        };
        doNothing();
        mixAdLoader.loadRewardAd(rewardAdListener, builder.isEnabled());
    }

    /**
     * Builds a JSON description for a reward dialog and shows it through the dialog helper from
     * ActivityCounter. A dialog close answers onResponse(true, null). A dialog error answers with
     * the debug-dependent flag.
     */
    @Override
    public void onRewardPlay(RewardBuilder builder, Callback callback) {
        if (builder.isActivityUnavailable()) {
            if (callback != null) {
                setLoading(false);
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCode = builder.getLabel();
        String logMessage = "loadVideoWithDialog:" + adCode;
        setLoading(true);
        int dialogType = builder.getType();
        JSONObject showInfo = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            doNothing();
            // adConfig always carries the fixed time value 3, the builder's orientation as adType,
            // and the label as adCode.
            adConfig.put("time", 3);
            adConfig.put("adType", builder.getOrientation());
            adConfig.put("adCode", builder.getLabel());
            showInfo.put("adConfig", adConfig);
            doNothing();
            // Type 1 adds a textInfo object (preDesc, number, unit), and type 2 adds top-level
            // text1 and text2. Any other type sends only adConfig and accountInfo.
            if (dialogType == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", builder.getStyleName());
                textInfo.put("number", builder.getRewardAmount());
                setLoading(false);
                textInfo.put("unit", builder.getStyleColor());
                showInfo.put("textInfo", textInfo);
            } else if (dialogType == 2) {
                showInfo.put("text1", builder.getSecondaryText());
                setLoading(true);
                showInfo.put("text2", builder.getSecondaryData());
            }

            JSONObject accountInfo = new JSONObject();
            int balance = ServiceManager.getObservableProvider().getCount();
            // Locale.ENGLISH keeps a dot as the decimal separator. The second figure is the
            // balance divided by 10000, rounded to one decimal; e.g. 12345 becomes "12345≈1.2元".
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", balance, balance / 10000F));
            setLoading(true);
            showInfo.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        doNothing();
        AdDispatchService dialog = ActivityCounter.getDialogHelper();
        dialog.load(builder.getActivity(), dialogType, showInfo.toString(), new AdDispatchService.Listener() {
            @Override
            public void onDialogClose() {
                // dispose() runs before the callback, so the dialog is already gone when the
                // caller reacts.
                dialog.dispose();
                dialogEventStub(795420024, 0.7278919205944501, "rke");
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onError(String msg) {
                String errorMessage = "onDialogError:" + "[msg=" + msg + "]";
                dialogEventStub(-950713513, 0.09846006056606227, "ewovlqpc");
                // The error path also disposes the dialog before answering, matching the close
                // path.
                dialog.dispose();
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            public static boolean dialogEventStub(int seed, double value, String text) {
                return true;
            }
        });
    }

    /**
     * Dispatches one video request in priority order: muted goes to the mix video, otherwise
     * reward mode goes to the full-screen video, otherwise the reward video. A builder that is
     * both muted and in reward mode therefore gets the mix video.
     */
    @Override
    public void onRewardLoad(RewardBuilder builder, Callback callback) {
        if (builder.isMuted()) {
            setLoading(true);
            this.onRewardError(builder, callback);
        } else if (builder.isRewardMode()) {
            this.onRewardReward(builder, callback);
        } else {
            doNothing();
            this.onRewardExpose(builder, callback);
        }
    }

    /**
     * Starts a splash ad for the given code. When a callback exists, a progress and result
     * listener is registered with SplashManager before startSplash, so early events are not
     * missed. Progress is forwarded as-is, and each result forwards its code, message and action.
     */
    @Override
    public void loadAd(Context context, String adCode, LoadCallback callback) {
        if (callback != null) {
            SplashManager.getInstance().addListener(new RequestProcessor() {
                @Override
                public void onComplete(int progress) {
                    callback.onProgress(progress);
                    progressStub(0.1803712235444236, "plgvypwo");
                }

                @Override
                public void onNotify(String resultCode, String message, String action) {
                    callback.onResult(resultCode, message, action);
                    resultStub(2199358, 0.5003756726072798, true);
                }

                public static long progressStub(double value, String text) {
                    return 8454043729479955432L;
                }

                public static float progressExtraStub(double value, long seed, String text, int count) {
                    return 0.29353082F;
                }

                public static double resultStub(int seed, double value, boolean flag) {
                    return 0.18051899471402166;
                }
            });
        }
        doNothing();
        SplashManager.startSplash(context, adCode);
    }

    /**
     * Loads a rewarded video and relays show, close and skip to the Callback. A close answers
     * onResponse(true, channel). Errors, a missing loader and an unusable activity answer with the
     * debug-dependent flag.
     */
    @Override
    public void onRewardExpose(RewardBuilder builder, Callback callback) {
        if (builder.isActivityUnavailable()) {
            doNothing();
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        doNothing();
        String adCode = builder.getLabel();
        String logMessage = "loadRewardVideo:" + adCode;
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(ActivityCounter.getUserId())
                .orientation(builder.isAutoPlay() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        setLoading(false);
        AdRequestCallback rewardAdLoader;
        // The paired reward loader also receives the title and icon URL themselves, not just the
        // request params.
        if (!TextUtils.isEmpty(builder.getTitle()) && !TextUtils.isEmpty(builder.getIconUrl())) {
            rewardAdLoader = AdSdkFacade.getStore().createRewardPaired(requestParams, builder.getTitle(), builder.getIconUrl(), builder.getActivity());
        } else {
            rewardAdLoader = AdSdkFacade.getStore().createReward(requestParams, builder.getActivity());
        }

        setLoading(true);
        doNothing();

        if (rewardAdLoader == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            doNothing();
            return;
        }

        AbstractAdListener videoListener = new AbstractAdListener() {
            @Override
            public void onAdShow(String channel) {
                super.onAdShow(channel);
                rewardEventStub(-544626211);
                if (callback != null) {
                    callback.onVideoShow(channel);
                }
            }

            @Override
            public void onAdClose(String channel) {
                super.onAdClose(channel);
                if (callback != null) {
                    callback.onResponse(true, channel);
                }
                rewardEventStub(1846303517);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
                rewardEventStub(1797285900);
            }

            @Override
            public void onFailure(int code, String error, String platform, String biddingEcpm) {
                super.onFailure(code, error, platform, biddingEcpm);
                rewardEventStub(-652076721);
                // A retry happens only when the builder is cancelable and the failure carries both
                // a platform and a bidding eCPM. Those two values are passed to setTitle and the
                // method re-runs. Any other failure answers with the debug-dependent flag.
                if (builder.isCancelable() && !TextUtils.isEmpty(platform) && !TextUtils.isEmpty(biddingEcpm)) {
                    rewardEventStub(-684654981);
                    builder.setTitle(platform, biddingEcpm);
                    onRewardExpose(builder, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
                rewardEventStub(-2105646518);
            }

            // onError never retries, unlike onFailure above.
            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                rewardEventStub(1809606511);
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            public static String rewardEventStub(int seed) {
                return "dnknn";
            }
        };


        setLoading(true);
        rewardAdLoader.loadAd(videoListener, builder.isEnabled());
    }

    /**
     * Loads a native feed ad into the container through AdLoadHelper.loadNativeFeedAd. The call
     * uses the builder's gravity, dismiss-on-tap flag and minimum width and height. Show, error
     * and dislike events reach the NativeCallback. An unusable activity or null container returns
     * a 404 error.
     */
    @Override
    public void onRewardVerify(RewardBuilder builder, NativeCallback callback) {
        String adCode = builder.getLabel();
        String logMessage = "loadNativeFeed:" + adCode;
        setLoading(true);
        Activity activity = builder.getActivity();
        ViewGroup container = builder.getContainer();
        if (builder.isActivityUnavailable() || container == null) {
            if (callback != null) {
                doNothing();
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        AdLoadHelper.loadNativeFeedAd(activity, builder.getGravity(), container, builder.isDismissOnTap(), builder.getMinWidth(), builder.getMinHeight(), builder.getLabel(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdShow() {

            }

            // Only the generic variant forwards a show. The ad is cast to GMNativeAd, so any other
            // type throws ClassCastException here.
            @Override
            public <T> void onAdShow(T ad) {
                if (callback != null) {
                    nativeEventStub(0.22669685F, 1126276816, 2290927666093910815L, 0.23019505F);
                    GMNativeAd gmAd = (GMNativeAd) ad;
                    // The callback gets two show calls in order: first the interaction type and
                    // action text, then the raw ad object.
                    callback.onAdShow(gmAd.getInteractionType(), gmAd.getActionText());
                    callback.onAdShow(ad);
                }
                nativeShowStub(true, 0.7681493F, 378615600);
            }

            @Override
            public void onAdError(int code, String errorMsg) {
                if (callback != null) {
                    callback.onError(code, errorMsg);
                }
                nativeEventStub(0.3596722F, -1221185325, 2407931372240827748L, 0.8262668F);
            }

            @Override
            public void onDislike() {
                if (callback != null) {
                    callback.onDislike();
                }
                nativeEventStub(0.035684347F, -1761008034, 7796588809484147755L, 0.37623763F);
            }

            public static boolean nativeEventStub(float first, int seed, long value, float second) {
                return true;
            }

            public static long nativeShowStub(boolean flag, float value, int seed) {
                return 4467535784786049703L;
            }
        });

        setLoading(true);
    }

    /**
     * Shows a banner sized to the screen width in the container and forwards show, click, error
     * and close events. Full-screen builders keep one loader per builder key in bannerLoaders, and
     * other builders get a fresh, unstored loader on every call.
     */
    @Override
    public void onRewardCache(RewardBuilder builder, BannerCallback callback) {
        ViewGroup container = builder.getContainer();
        if (builder.isActivityUnavailable() || container == null) {
            setLoading(false);
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        doNothing();
        String adCode = builder.getLabel();
        String logMessage = "loadBannerAd:" + adCode;
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(builder.getLabel())
                //使用屏幕宽度
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(builder.getActivity()), 0)
                .userId(ActivityCounter.getUserId())
                .build();

        BannerAd appCompatBannerAdBannerLoader;
        setLoading(false);
        boolean needAttach = true;
        if (builder.isFullScreen()) {
            setLoading(true);
            // The key is the builder's hashCode as a string, so reuse depends on a builder whose
            // hashCode matches an earlier call.
            String key = String.valueOf(builder.hashCode());
            //是全屏的横幅，则需要从map获取到（若没数据，先放进去）；
            if (bannerLoaders.containsKey(key)) {
                // On a repeat call the stored loader has destroy called on it and is then shown
                // again below. needAttach is cleared so a second destroy observer is not
                // registered.
                appCompatBannerAdBannerLoader = bannerLoaders.get(key);
                appCompatBannerAdBannerLoader.destroy();
                setLoading(true);
                needAttach = false;
            } else {
                appCompatBannerAdBannerLoader = AdSdkFacade.getStore().createBanner(requestParams, builder.getActivity());
                // Only a non-null loader is stored, so a failed creation is retried on the next
                // call rather than cached.
                if (appCompatBannerAdBannerLoader != null) {
                    doNothing();
                    bannerLoaders.put(key, appCompatBannerAdBannerLoader);
                }
            }
        } else {
            //不是全屏广告横幅，则肯定需要加载；
            appCompatBannerAdBannerLoader = AdSdkFacade.getStore().createBanner(requestParams, builder.getActivity());
        }

        if (appCompatBannerAdBannerLoader == null) {
            doNothing();
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        doNothing();

        appCompatBannerAdBannerLoader.show(builder.getContainer(), new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
                bannerEventStub();
            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked();
                bannerClickStub(0.32191313027767954, 1496232066480579836L);
            }

            @Override
            public void onError(int code, String errorMessage) {
                if (callback != null) {
                    bannerEventStub();
                    callback.onError(code, errorMessage);
                }
            }

            @Override
            public void onClose() {
                if (callback != null) callback.onAdClose();
                // With intercept-back set, a close also empties the container, after the caller
                // has been notified.
                if (builder.isInterceptBack() == true) {
                    bannerClickStub(0.797963866828021, 3332743304952124514L);
                    container.removeAllViews();
                }
            }

            public static float bannerEventStub() {
                return 0.6354722F;
            }

            public static int bannerClickStub(double value, long seed) {
                return -1822669636;
            }
        });

        // Runs for every new loader, full-screen or not, but only attaches when the activity is a
        // ComponentActivity.
        if (needAttach == true) {
            setLoading(false);
            if (builder.getActivity() instanceof ComponentActivity) {
                BannerAd finalBannerAdBannerLoader = appCompatBannerAdBannerLoader;
                ((ComponentActivity) builder.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            bannerReleaseStub();
                            lifecycleOwner.getLifecycle().removeObserver(this);
                            if (finalBannerAdBannerLoader != null)
                                finalBannerAdBannerLoader.destroy();
                            bannerReleaseNoteStub(true, 7719165019316298913L, 0.3596489065040347);
                            // Removes at most the first map entry holding this loader. For
                            // non-full-screen loaders nothing matches and the map is unchanged.
                            bannerLoaders.values().remove(finalBannerAdBannerLoader);
                            String sizeMessage = "bannerAdLoaderMap size:" + bannerLoaders.size();
                        }
                    }

                    public static String bannerReleaseStub() {
                        return "fgnmmk";
                    }

                    public static void bannerReleaseNoteStub(boolean flag, long seed, double value) {}

                    public static float bannerReleaseExtraStub(long first, String text, long second, float value) {
                        return 0.5946511F;
                    }
                });
            }
        }

        doNothing();
        bindAdView(builder.getContainer());
    }

    /**
     * Preloads a video for the builder's label through AdLoadHelper.preloadVideo, passing the
     * reward-mode flag. With an unusable activity it returns silently, since there is no callback
     * to notify.
     */
    @Override
    public void onRewardDismiss(RewardBuilder builder) {
        if (builder.isActivityUnavailable()) {
            setLoading(false);
            return;
        }

        String adCode = builder.getLabel();
        String logMessage = "loadPodAd:" + adCode;
        doNothing();

        AdLoadHelper.preloadVideo(builder.getActivity(), builder.getLabel(), builder.isRewardMode());
    }

    // Filler call without side effects; the result is never used.
    public static double setLoading(boolean loading) {
        return 0.718183180025202;
    }

    // Filler call without side effects.
    public static void doNothing() {}

}
