/*
 * Holds what the ad job tests share. activity and container give each test a visible screen with
 * an empty FrameLayout. start runs the SDK start after the privacy terms are accepted. config and
 * noConfig write the config model straight into AdSdkManager's adConfig field. startGroMore starts
 * GroMore and waits until it has loaded its config. Heard implements every ad callback interface
 * the adapters use and turns each callback into a short word in an ordered list, which the tests
 * compare in full. Both start and startGroMore block through TestSupport.waitFor until the state
 * they wait for arrives.
 */
package adjobs;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;

import ads.config.bean.AdConfig;
import ads.config.bean.AdRequestParams;
import ads.core.AdLoader;
import ads.core.BannerAd;
import ads.core.BannerAd2;
import ads.core.InterstitialAd;
import ads.core.InterstitialAdListenerHost;
import app.ads3.AdSdkManager;
import app.ads3.GmInitializer;
import app.device.JsonUtils;
import app.login.LoginManager;
import app.splash.PrivacyActivity;
import callback.AdListener;
import core.NativeAdContract;
import core.VideoAdListener;
import ucab.AdLoader2;
import ucab.AdRequestCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * What the ad job tests share. The ad config (slot ids per network and format) is the answer of
 * a request to a hidden URL, and the selection of a network and slot (AdSelector) compares
 * against hidden channel names; the format tests therefore hand the store's adapter the slot that
 * selection would give, with the config model stored where AdSdkManager keeps the answer.
 */
final class Ads {
    /**
     * Channel strings passed as an AdDescriptor's channel, and as the extra channel argument some
     * adapters take.
     */
    static final String GROMORE = "csj_un";
    static final String PANGLE = "csj";
    static final String ANYTHINK = "top_un";

    private Ads() {
    }

    /**
     * A started activity on screen whose content is an empty FrameLayout (see container). Its
     * window is told it is visible, as the window manager of a device does.
     */
    static Activity activity() {
        // The content view is set after create but before start and resume, so the FrameLayout is
        // in place when the activity comes on screen.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        controller.get().setContentView(new FrameLayout(controller.get()));
        Activity activity = controller.start().resume().visible().get();
        try {
            // The window is told it is visible through reflection on the view root's
            // dispatchAppVisibility; if that method cannot be found or called, the test fails at
            // once instead of running with a window that is not visible.
            Object root = activity.getWindow().getDecorView().getViewRootImpl();
            root.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(root, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs the messages posted by the visibility change before the activity is handed back.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static FrameLayout container(Activity activity) {
        // The content's first child is the FrameLayout set in activity(), so this works only for
        // activities built there.
        return (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static AdRequestParams params(String adCode) {
        // Every request asks for a 1080 by 1920 ad view, and only the ad code differs between
        // callers.
        return new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
    }

    /**
     * The ad SDK start as the app runs it once the user has accepted the privacy terms on their
     * screen: LoginManager.initSdk. Returns what LoginManager's callbacks heard (message, result).
     */
    static List<String> start() {
        // setup() takes the privacy screen through create, start, resume and visible, and the
        // click on tv_positive accepts the terms; without it the start reports nothing, as
        // AdSdkStartTest's second test shows.
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        privacy.findViewById(R.id.tv_positive).performClick();
        List<String> heard = new ArrayList<>();
        // The callback is registered before initSdk so that neither the message nor the result can
        // be missed.
        LoginManager.getInstance().addCallback(new sdk.AdLoader() {
            @Override
            public void onMessage(String message) {
                heard.add(message);
            }

            @Override
            public void onInitResult(boolean success) {
                heard.add(String.valueOf(success));
            }
        });
        LoginManager.getInstance().initSdk(RuntimeEnvironment.getApplication());
        // Blocks until both the message and the result are in; the list holds them in that order.
        TestSupport.waitFor(() -> heard.size() == 2);
        return heard;
    }

    /** Stores the config model as AdSdkManager does with the config request's answer. */
    static void config(String modelJson) {
        // The model is wrapped as {"model": ...} so it parses as a full AdConfig, and only its
        // model is kept; "{}" gives a model object with every field at its default, not null.
        setConfig(JsonUtils.fromJson("{\"model\":" + modelJson + "}", AdConfig.class).getModel());
    }

    /** No ad config (as in every run here), and an empty ad cache. */
    static void noConfig() {
        // A null model leaves AdSdkManager as it is when the config request never answers.
        setConfig(null);
        emptyCache();
    }

    /**
     * Empties the ad cache. Its key format is a hidden string, so every adapter shares one cache
     * slot; a test that shows two formats empties it between them.
     */
    @SuppressWarnings("rawtypes")
    static void emptyCache() {
        try {
            // cache is a static Map field on AdLoader2, so it is read with a null instance and
            // cleared in place.
            Field cache = AdLoader2.class.getDeclaredField("cache");
            cache.setAccessible(true);
            ((Map) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setConfig(AdConfig.AdConfigModel model) {
        try {
            // adConfig is an instance field, so it is written on the singleton that the adapters
            // read through getInstance.
            Field field = AdSdkManager.class.getDeclaredField("adConfig");
            field.setAccessible(true);
            field.set(AdSdkManager.getInstance(), model);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts GroMore as AdSdkManager does once the config names its app id. */
    static void startGroMore() {
        // Blocks until GMMediationAdSdk reports that its config has loaded; the adapters are built
        // only after this returns.
        GmInitializer.init(RuntimeEnvironment.getApplication(), "HappyBrush", "gm-app", false);
        TestSupport.waitFor(GMMediationAdSdk::configLoadSuccess);
    }

    /** The user closes the full-screen ad on screen. */
    static void close() {
        // Takes the dialog most recently created and waits until it is showing, because the ad may
        // open it after load returns; dismissing it is the user's close and should produce the
        // close callback.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> dialog.isShowing());
        dialog.dismiss();
    }

    /** Records what an ad caller hears, in order. */
    static class Heard implements AdRequestCallback.RewardEvents, VideoAdListener.VideoCallback,
            InterstitialAdListenerHost.Listener, InterstitialAd.InterstitialAdListener, AdLoader.AdLoadCallback,
            BannerAd.BannerAdListener, BannerAd2.BannerAdListener, NativeAdContract.Listener,
            QfqAdLoader.QfqCpuAdCallback, QfqAdLoader.QfqFeedCallback, QfqAdLoader.QfqVideoCallback,
            QfqAdLoader.QfqInteractionCallback, QfqAdLoader.QfqSplashGoCallback, AdListener.Callback,
            AdListener.ResponseCallback, AdListener.ShowCallback, AdListener.BannerCallback, AdListener.NativeCallback {
        /**
         * Events are kept in arrival order, and the tests compare the whole list, so both order
         * and count matter.
         */
        final List<String> events = new ArrayList<>();

        /**
         * When the wait fails, the error names the missing event and what was heard, for example
         * "no show in [error]".
         */
        void waitFor(String event) {
            try {
                TestSupport.waitFor(() -> events.contains(event));
            } catch (AssertionError e) {
                throw new AssertionError("no " + event + " in " + events);
            }
        }

        @Override public void onAdShow(String ecpm) { events.add("show"); }
        @Override public void onAdShow() { events.add("show"); }
        @Override public void onAdShow(String channel, String ecpm) { events.add("show"); }
        @Override public <T> void onAdShow(T ad) { events.add("show"); }
        @Override public void onAdVideoBarClick() { events.add("click"); }
        @Override public void onAdClicked() { events.add("click"); }
        @Override public void onRewardVerify() { events.add("reward"); }
        @Override public void onSkippedVideo() { events.add("skip"); }
        @Override public void onAdClose(String adId) { events.add("close"); }
        @Override public void onClose() { events.add("close"); }
        @Override public void onDismiss() { events.add("close"); }
        /**
         * A timeout is recorded as close, and onAdSuccess below as skip, so the tests see these
         * callbacks under those words.
         */
        @Override public void onTimeout() { events.add("close"); }
        @Override public void onAdSuccess() { events.add("skip"); }
        @Override public void onAdError(int code, String message) { events.add("error"); }
        @Override public void onError(int code, String message) { events.add("error"); }
        @Override public void onError(int code, String message, String backupChannel) { events.add("error"); }
        @Override public void onError(int code, String message, String channel, String backupChannel) { events.add("error"); }
        @Override public void onFailure(int code, String msg, String channel, String ecpm) { events.add("error"); }
        @Override public void onFinish() { events.add("close"); }
        @Override public void onAdClose() { events.add("close"); }
        @Override public void onClick() { events.add("click"); }
        @Override public void onError() { events.add("error"); }
        /**
         * Both finish and response carry their flag, so a failed load is recorded as "response
         * false".
         */
        @Override public void onFinish(boolean success) { events.add("response " + success); }
        @Override public void onResponse(boolean success) { events.add("response " + success); }
        @Override public void onResponse(boolean success, String adCode) { events.add("response " + success); }
        /**
         * Download, install and status callbacks record nothing, so they never change the event
         * lists that the tests compare.
         */
        @Override public void onDownloadFailed(int code, String message) { }
        @Override public void onDownloadFinished() { }
        @Override public void onInstalled() { }
        @Override public void onStatus(String status) { }
    }
}
