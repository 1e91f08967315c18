/*
 * A static facade that exposes ad SDK values, screen metrics, page navigation, popups and event
 * reporting, and also tracks activity lifecycles. Most getters read AdSdkManager's singleton or
 * its AdConfigModel and fall back to 0 or null when no config is loaded. The started count and the
 * front-activity lookup used by showInteraction only reflect reality after attach has registered
 * INSTANCE. Until then startedCount stays 0 and topActivity holds nothing.
 */
package analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

import ads.AdDispatchService;
import ads.SessionService;
import ads.api.AdKeyVerifier;
import ads.config.bean.AdConfig;
import ads.config.bean.BrowserOptions;
import ads.config.bean.UserInfoResult;
import app.ads.popup.model.AdPageInfo;
import app.ads.popup.model.AdPopupInfo;
import app.ads.reward.popup.RewardPopWindowActivity;
import app.ads.reward.popup.WebBrowserActivity;
import app.ads3.AdSdkManager;
import app.device.AdJumpUtil;
import app.device.AdSelector;
import app.device.AppUtils2;
import app.device.DownloadOpener;
import app.notch.NotchHelper;
import com.ads.sdk.helper.AdLoadHelper;
import installid.InstallIdProvider;
import ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.reward.RewardPackDialog;
import ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.reward.RewardPopupBase;
import ucab.AdDispatcher;
import ucab.AdPlatformUtils;
import ucab.SessionManager;

/**
 * The app's facade over the ad SDK manager, the device helpers and the web pages, and the count of
 * started activities (its lifecycle callbacks are registered by AdSdkManager.initialize).
 */
public class ActivityCounter implements Application.ActivityLifecycleCallbacks {
    /**
     * This is the only instance ever registered for callbacks. All the state it updates is static,
     * so the static getters can read it without a reference.
     */
    private static final ActivityCounter INSTANCE = new ActivityCounter();
    /**
     * Set once under the class lock, so a second attach never registers the callbacks twice, which
     * would double every count.
     */
    private static boolean attached;
    private static int startedCount;
    /**
     * A weak reference, so remembering the front activity never keeps a finished one alive. It
     * starts empty, so get() returns null until the first resume.
     */
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

    public static synchronized void attach(Application application) {
        // A null application returns without setting attached, so a later call with a real one
        // still registers.
        if (attached || application == null) return;
        attached = true;
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    /** The number of activities started and not yet stopped. */
    public static int getCount() {
        return startedCount;
    }

    public static boolean isAnyActivityVisible() {
        // This is true between the first start and the matching stop. For example, after A starts,
        // B starts and A stops, the count is 1 and this returns true.
        return startedCount > 0;
    }

    // ---- user and ad config ----

    public static String getUserId() {
        return AdSdkManager.getInstance().getAdId();
    }

    public static String getMemberId() {
        return AdSdkManager.getInstance().getAdId();
    }

    public static String getToken() {
        return AdSdkManager.getInstance().getUserToken();
    }

    public static String getInstallId() {
        return InstallIdProvider.getInstallId();
    }

    public static String getDeviceId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    public static String getAppId() {
        return AdSdkManager.getInstance().getAppIdOrDefault();
    }

    public static String getSdkVersion() {
        AdSdkManager manager = AdSdkManager.getInstance();
        // Config is null-checked so this can be called before the SDK has a config, in which case
        // it returns null.
        return manager.config == null ? null : manager.config.getValue();
    }

    /** The channel the app was started with. */
    public static String getChannel() {
        return AdSdkManager.getInstance().isDebug();
    }

    public static String getChannelId() {
        return getChannel();
    }

    /** The channel the ad config assigns, else the one the app was started with. */
    public static String getRealChannel() {
        return AdSdkManager.getInstance().getChannel();
    }

    public static String getConfigJson() {
        return AdSdkManager.getInstance().getConfigJson();
    }

    public static String getConfig() {
        return getConfigJson();
    }

    public static String getAdString() {
        return getConfigJson();
    }

    public static String getCsjId() {
        return AdSelector.getPlatformId(AdPlatformUtils.CSJ);
    }

    public static int getTurn() {
        AdConfig.AdConfigModel model = AdSdkManager.getInstance().getAdConfigModel();
        // 0 stands for both a missing config and a real zero, so callers cannot tell the two
        // apart; the turn, popup-confirm and register-day getters share this rule.
        return model == null ? 0 : model.getTurn();
    }

    public static int getAdTurn() {
        AdConfig.AdConfigModel model = AdSdkManager.getInstance().getAdConfigModel();
        return model == null ? 0 : model.getAdTurn();
    }

    public static int getTurnCount() {
        return getTurn();
    }

    public static int getAdTurnCount() {
        return getAdTurn();
    }

    public static int getAdPopConfirm() {
        AdConfig.AdConfigModel model = AdSdkManager.getInstance().getAdConfigModel();
        return model == null ? 0 : model.getAdPopConfirm();
    }

    public static int getRegisterDays() {
        AdConfig.AdConfigModel model = AdSdkManager.getInstance().getAdConfigModel();
        return model == null ? 0 : model.getDay();
    }

    /** The ad shows of a type counted so far (4 reward video, 5 full-screen), else -1. */
    public static int getTadc(int adType) {
        return AdSelector.getShowCount(adType);
    }

    /** The logged-in member shown on the splash screen, with getUserCount (the coins). */
    public static String getUserLogin() {
        return getMemberId();
    }

    public static int getUserCount() {
        UserInfoResult info = AdSdkManager.getInstance().getAdInfo();
        // Both the info and its ext part may be missing, and either case yields 0 coins.
        return info == null || info.getExt() == null ? 0 : info.getExt().getCoin();
    }

    /** The verifier's onRelease runs once the ad report it guards may go out. */
    public static void register(AdKeyVerifier verifier) {
        AdSdkManager.getInstance().setInterceptor(verifier);
    }

    // ---- screen ----

    public static void applyStatusBar(Activity activity, boolean penetrable, String color, boolean dark) {
        AppUtils2.setStatusBarStyle(activity, penetrable, color, dark);
    }

    public static boolean hasNotch(Activity activity) {
        // This reads the notch from the activity's window, so a null activity throws here; the
        // other notch and bar-height getters share this.
        return NotchHelper.getInstance().hasNotch(activity.getWindow());
    }

    public static boolean isNotchScreen(Activity activity) {
        return hasNotch(activity);
    }

    public static int getNotchHeight(Activity activity) {
        return NotchHelper.getInstance().getNotchHeight(activity.getWindow());
    }

    public static int getStatusBarHeight(Activity activity) {
        return NotchHelper.getInstance().getStatusBarHeight(activity.getWindow());
    }

    /** The height the page's top bar must clear: the notch where it reaches lower, else the status bar. */
    public static int getNotchBarHeight(Activity activity) {
        return NotchHelper.getInstance().getTopInset(activity.getWindow());
    }

    // ---- pages ----

    /**
     * Opens url in the app's web page. extra is the page title, or the page config JSON that a
     * page's UrlBuilder gives (then the page keeps its own title).
     */
    public static void openWebPage(int type, String url, String extra, Activity activity) {
        // A null activity, or a url that AppUtils2.isBlank rejects, returns without opening
        // anything, so callers need no checks of their own.
        if (activity == null || AppUtils2.isBlank(url)) return;
        // An extra whose first non-blank character is '{' is a page config, not a title, so the
        // title is left empty; a null extra also gives an empty title. For example, extra "Help"
        // keeps the title "Help", while " {...}" gives "".
        String title = extra == null || extra.trim().startsWith("{") ? "" : extra;
        WebBrowserActivity.startActivity(activity, new BrowserOptions(url, title));
    }

    /** A page's module request of the given type (AppJsBridge.openWebModuleWithType). */
    public static void reportVideoAd(int type, String url, String extra, Activity activity) {
        // This delegates entirely to openWebPage, so the same null checks and title rule apply.
        openWebPage(type, url, extra, activity);
    }

    /** Type 1 hands the link to the app that handles it (browser, store); others open it in the web page. */
    public static void openLink(int type, String url, Object extra, Activity activity) {
        if (activity == null || AppUtils2.isBlank(url)) return;
        // Only type 1 goes to DownloadOpener. Every other value, including 0 and negatives, opens
        // in the app's web page with an empty title.
        if (type == 1) {
            DownloadOpener.openDownload(activity, url);
        } else {
            openWebPage(type, url, "", activity);
        }
    }

    public static boolean isAppInstalled(Activity activity, String packageName, String extra) {
        return AdJumpUtil.isPackageInstalled(activity, packageName, extra);
    }

    /** Opens the download page of an app. */
    public static void openAppDetail(Activity activity, String url, String name, String policyText, String extra) {
        AdJumpUtil.startWebPage(activity, url, name, policyText, extra);
    }

    // ---- ads and popups ----

    /** Shows an interstitial on the given activity, else on the activity in front. */
    public static void showInteraction(Context context, int interactionType, String adCode) {
        // A non-Activity context, such as the application, falls back to the last resumed
        // activity. That may be null if nothing has resumed since attach or the remembered
        // activity was destroyed.
        Activity activity = context instanceof Activity ? (Activity) context : topActivity.get();
        // Skipping a finishing activity as well as a missing one means no interstitial is started
        // on a screen that is closing.
        if (activity == null || activity.isFinishing()) return;
        AdLoadHelper.loadInteractionAd(activity, interactionType, adCode, false, null);
    }

    /**
     * Opens the reward popup of a session: modes 0 and 1 the reward popup, others the text popup
     * (the layouts RewardDialogConfig writes). The popup's buttons answer under the session.
     */
    public static void track(int adType, String sessionId, Activity activity, String param) {
        // A blank param returns before any parsing, so no popup opens.
        if (activity == null || AppUtils2.isBlank(param)) return;
        Intent intent = new Intent();
        try {
            JSONObject json = new JSONObject(param);
            // Modes 0 and 1 read param as an AdPopupInfo, and any other mode reads it as an
            // AdPageInfo. Both store sessionId in fromUrl so that the popup can answer under it.
            if (adType == 0 || adType == 1) {
                AdPopupInfo info = new AdPopupInfo();
                info.jsonToObject(json);
                info.fromUrl = sessionId;
                intent.putExtra(RewardPopupBase.EXTRA_INFO, info);
                intent.setClass(activity, RewardPopWindowActivity.class);
            } else {
                AdPageInfo info = new AdPageInfo();
                info.jsonToObject(json);
                info.fromUrl = sessionId;
                intent.putExtra(RewardPopupBase.EXTRA_INFO, info);
                intent.setClass(activity, RewardPackDialog.class);
            }
        } catch (JSONException e) {
            // Malformed JSON abandons the popup silently, because startActivity is never reached.
            return;
        }
        // The activity is started from the given Activity, so it joins that activity's task
        // without needing a new-task flag.
        activity.startActivity(intent);
    }

    public static SessionService getDefaultDialog() {
        // Each call constructs a new SessionManager rather than reusing one.
        return new SessionManager();
    }

    public static AdDispatchService getDialogManager() {
        // getDialogManager and getDialogHelper both construct a new AdDispatcher on every call.
        return new AdDispatcher();
    }

    public static AdDispatchService getDialogHelper() {
        return new AdDispatcher();
    }

    // ---- reporting ----

    public static void reportEvent(String pageName, String action, String category, String label, String value) {
        // action becomes the event name and the other four values become properties. A null value
        // leaves its key out, because JSONObject.put with a null value removes the mapping.
        JSONObject props = new JSONObject();
        try {
            props.put("pageName", pageName);
            props.put("category", category);
            props.put("label", label);
            props.put("value", value);
        } catch (JSONException ignored) {
        }
        SensorsHelper.trackEvent2(action, props);
    }

    /** A button of a session popup was pressed. */
    public static void handleButtonClick(String sessionId) {
        JSONObject props = new JSONObject();
        try {
            // The session id is the only property, so every button of every session popup reports
            // under the same event name and differs only by session.
            props.put("session", sessionId);
        } catch (JSONException ignored) {
        }
        SensorsHelper.trackEvent2("popWindowButtonClick", props);
    }

    // ---- activity lifecycle ----

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // This counts starts, not distinct activities, so two visible activities give 2.
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Every resume overwrites the front activity and a pause does not clear it. After the user
        // leaves to the home screen, it still points at the last resumed activity.
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The floor at zero keeps the count from going negative when a stop arrives whose start
        // was never counted. For example, that happens when attach ran after an activity had
        // already started.
        if (startedCount > 0) startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared only if the destroyed activity is still the remembered one, so
        // destroying a background activity leaves the front one in place.
        if (topActivity.get() == activity) topActivity.clear();
    }
}
