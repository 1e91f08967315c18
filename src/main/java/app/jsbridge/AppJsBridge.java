/*
 * Exposes app actions to page script in a WebView. Each @JavascriptInterface method either handles
 * the call at once or, for many of them, queues a private handler on the UI thread through
 * runWithActivity. Results go back to the page through pageCallback: as objects (onJsResult), as
 * javascript: strings to run (onJsMessage), or as close, back and page-loaded signals. Login, ads,
 * updates and web pages are passed on to providers from ServiceManager and to helper singletons.
 * The host is an activity or a fragment held by the base class, and getActivity, getContext and
 * startActivity use the fragment whenever it is still referenced.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ads.config.bean.AdConfig;

import com.ads.sdk.helper.AdLoadHelper;
import app.ads3.AdSdkManager;
import app.common.AdCacheUtil;
import app.common.ToastUtil;
import app.core.sdk.debug.DebugInfoActivity;
import callback.JsCallback;
import app.jsbridge.base.BaseJsBridge;
import app.login.LoginManager;
import media.MediaItem;
import app.reward.RewardBuilder;
import app.service.AdProvider;
import app.service.ServiceManager;
import app.ui.permission.PermissionActivity;
import app.update.UpdateChecker;
import app.util3.ChannelUtils;
import app.wxshare.LoginStateHolder;
import analytics.ActivityCounter;
import app.ui.permission.AboutActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Abstract, so a concrete subclass fills in what BaseJsBridge leaves open; switchTab,
 * openWebModuleWithType and openInnerWeb override base methods.
 */
public abstract class AppJsBridge extends BaseJsBridge {
    /**
     * Receives every result sent to the page. registerBackPressed, notifyBackPressedFinished,
     * bindPlatform and notifyOpenVideoAd check it for null, while the other senders call it
     * directly, so those other paths need a non-null callback.
     */
    private JsCallback pageCallback;
    // 缓存设备信息
    private String cachedDeviceInfo;

    public AppJsBridge(Activity activity, JsCallback pageCallback) {
        super(activity);
        this.pageCallback = pageCallback;
    }

    /**
     * The fragment's activity is read once here and handed to the base with the fragment, while
     * getActivity and getContext ask the fragment again on each call.
     */
    public AppJsBridge(Fragment fragment, JsCallback pageCallback) {
        super(fragment.getActivity(), fragment);
        this.pageCallback = pageCallback;
    }

    /**
     * Hands on an item that loadAdvertViewInPos has already checked for code and position; hide
     * requests use the same onJsResult channel from closeAdvertFromJson, with hidden forced true.
     */
    private void showAdvert(MediaItem bean, Activity activity) {
        pageCallback.onJsResult(bean);
    }

    /**
     * params is either a JSON MediaItem or a bare position. Text that does not start with a brace,
     * or JSON that yields no item, becomes a position-only item; for example "home_top" gives
     * position "home_top". hidden is then set true either way, so the slot's ad is removed and
     * not built again.
     */
    private void closeAdvertFromJson(String params, Activity activity) {
        MediaItem bean = null;

        // Only this check trims; the untrimmed text is what gets parsed or stored, so a value with
        // a leading space keeps that space as the position.
        if (params.trim().startsWith("{"))
            bean = QfqStringUtil.fromJson(params, MediaItem.class);

        if (bean == null) {
            bean = new MediaItem();
            bean.position = params;
        }

        bean.hidden = true;
        pageCallback.onJsResult(bean);
    }

    /**
     * Only reports the request to ActivityCounter, passing getActivity() rather than the activity
     * argument; platform is the adType from openWebModuleWithType and is never 0 here, because 0
     * opens a web page and returns first.
     */
    private void showVideoAd(int platform, String adCodeId, String adLevel,
                             Activity activity) {

        ActivityCounter.reportVideoAd(platform, adCodeId, adLevel, getActivity());
    }

    private void loadMixVideoAd(String videoCodeId, String fullscreenCodeId,
                                Activity activity) {
        // Both code ids go into one RewardBuilder label pair. The adapter routes the provider's
        // response to onAuthResponse, and the page sees it as an openVideoAd call.
        AdProvider adProvider = ServiceManager.getAdProvider();
        RewardBuilder builder = new RewardBuilder(activity);
        adProvider.onRewardError(builder.setLabelPair(videoCodeId, fullscreenCodeId), new AuthCallbackAdapter(this));
    }

    private void switchTab(String tab, Activity activity) {

        // An empty or null tab does nothing. Any exception while matching or starting a page is
        // caught and dropped, and the page is not told.
        try {
            if (TextUtils.isEmpty(tab)) {
                return;
            }
            // Values ending in "Activity" are compared in Base64 form, so they can only match the
            // encoded cases; other values are compared as given.
            String base64Temp = tab;
            if (tab.endsWith("Activity"))
                base64Temp = Base64Utils.encode(tab.getBytes());

            switch (base64Temp) {
                case "QfqPermissionActivity":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "aoqhxdl4":
                case "cancelPermission":
                    //打开权限页面
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                case "QFQ_SETTING":
                    //跳转设置中心
                    startActivity(new Intent(getContext(), AboutActivity.class));
                    break;
                case "qfqInfo":
                    //打开测试信息页面
                    startActivity(new Intent(getContext(), DebugInfoActivity.class));
                    break;
                default:
                    // The original tab text is stored, not its encoded form; for example "home"
                    // matches no case and is passed on as "home".
                    BottomTabManager.getInstance().putValue(tab);
                    break;
            }
        } catch (Exception e) {
        }

    }

    /**
     * Passes showDefaultDialog true, so bindPlatform takes the login path with that platform key
     * and no callback function name.
     */
    private void bindWechatAuto(Activity activity) {
        bindPlatform(activity, "wechat", true, null);
    }

    /**
     * Passes showDefaultDialog false, so bindPlatform uses loginWithCode with withdraw type 1.
     */
    private void bindWechatPlatform(Activity activity) {
        bindPlatform(activity, "wechat", false, null);
    }

    /**
     * Registration reaches the host as onJsClose; onBackPressedFinished uses onJsBack instead.
     */
    private void registerBackPressed(Activity activity) {
        if (pageCallback != null)
            pageCallback.onJsClose();
    }

    private void notifyBackPressedFinished(Activity activity) {
        if (pageCallback != null)
            pageCallback.onJsBack();
    }

    /**
     * Malformed JSON only prints the stack trace and leaves json null, so all three defaults
     * apply. For {"platform":"xcx"} the key is xcx, showWithdrawDialog stays true and funName
     * becomes the empty string optString returns for a missing key; bindPlatform then takes the
     * login path.
     */
    private void bindPlatformWithOptions(String platformJson, Activity activity) {
        JSONObject json = null;
        try {
            json = new JSONObject(platformJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String platformKey = "wechat";
        if (json != null)
            platformKey = json.optString("platform", "wechat");

        boolean showWithdrawDialog = true;
        if (json != null)
            showWithdrawDialog = json.optBoolean("showWithdrawDialog", true);

        String funName = null;
        if (json != null)
            funName = json.optString("funName");

        bindPlatform(activity, platformKey, showWithdrawDialog, funName);
    }

    /**
     * The provider check comes first, so with no login provider even an empty platform gets the
     * configuration error. Both error replies call afterBindAuthPlatform with status "0".
     */
    private void bindAuthPlatformImpl(String platform, Activity activity) {
        if (ServiceManager.getLoginProvider() == null) {
            pageCallback.onJsMessage("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            pageCallback.onJsMessage("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            return;
        }
        // Two keys go through bindPlatform with funName afterBindAuthPlatform; any other key logs
        // in directly, and notifyAuthResult sends its result.
        switch (platform) {
            case "wechat":
            case "xcx":
                bindPlatform(activity, platform, true, "afterBindAuthPlatform");
                break;
            default:
                ServiceManager.getLoginProvider().login(activity, platform, (success, result) -> notifyAuthResult(success, result));
                break;
        }
    }

    /**
     * 用于判断activity是否不可用
     *
     * @return true：不可用 ||  false：可以用
     */
    public boolean isActivityUnavailable() {
        // A referenced fragment decides alone: the page counts as unavailable if the fragment is
        // detached or its activity is missing, destroyed or finishing. The activity reference is
        // checked only when the fragment reference is empty.
        if (fragmentRef.get() != null)
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();

        return activityRef.get() == null
                || activityRef.get().isFinishing()
                || activityRef.get().isDestroyed();

    }

    @Override
    public void runWithActivity(ActivityAction action) {
        // Uses the activity reference even for fragment hosts, and drops the call when there is no
        // activity or no action. The check is repeated inside the posted task because the page can
        // finish between posting and running.
        Activity activity = activityRef != null ? activityRef.get() : null;

        if (activity != null && action != null)
            // 在UI线程执行，执行前确认页面仍可用
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed() && action != null)
                    action.run(activity);
            });

    }

    public void bindPlatform(Activity activity, String type, boolean showDefaultDialog,
                             String funName) {
        // The callback hears funName, which may be null or empty, before any login starts.
        if (pageCallback != null)
            pageCallback.onJsPageLoaded(funName);

        if (TextUtils.isEmpty(type))
            type = "wechat";

        // Both branches show the returned text as a toast and mark the user logged out on failure;
        // success changes no login state here.
        if (showDefaultDialog) {
            ServiceManager.getLoginProvider().login(activity, type, (success, showText) -> {
                ToastUtil.showToast(activity, showText);
                if (!success) {
                    LoginStateHolder.getInstance().setLoggedIn(false);
                }
            });
        } else {
            // Withdraw type is 3 for "xcx" and 1 for every other key.
            int withdrawType = 1;
            if ("xcx".equals(type))
                withdrawType = 3;

            ServiceManager.getLoginProvider().loginWithCode(activity, withdrawType, (success, showText) -> {
                ToastUtil.showToast(activity, showText);
                if (!success) {
                    LoginStateHolder.getInstance().setLoggedIn(false);
                }
            });
        }
    }

    /**
     * Status is a quoted string here, unlike openVideoAd's number. Success with text ok gives
     * javascript:afterBindAuthPlatform("1","ok"), and JSONObject.quote escapes quotes inside the
     * text.
     */
    private void notifyAuthResult(boolean success, String showText) {
        String status = success ? "1" : "0";
        pageCallback.onJsMessage("javascript:afterBindAuthPlatform(\"" + status + "\"," + JSONObject.quote(showText) + ")");
    }

    private void notifyOpenVideoAd(boolean success, String errorText) {
        if (pageCallback == null)
            return;

        // Example: failure with text timeout gives javascript:openVideoAd(0, "timeout"); null text
        // is sent as an empty string.
        final int status = success ? 1 : 0;
        final String message = errorText != null ? errorText : "";

        pageCallback.onJsMessage(String.format("javascript:openVideoAd(%d, %s)", status, JSONObject.quote(message)));
    }

    @JavascriptInterface
    public void bindAuthPlatform(final String platformKey) {
        runWithActivity(activity -> bindAuthPlatformImpl(platformKey, activity));
    }

    @JavascriptInterface
    public void bindWechatV2(final String platformJson) {
        runWithActivity(activity -> bindPlatformWithOptions(platformJson, activity));
    }

    @Deprecated
    @JavascriptInterface
    public void bindWechat() {
        runWithActivity(activity -> bindWechatAuto(activity));
    }

    @Deprecated
    @JavascriptInterface
    public void bindWechatOnly() {
        runWithActivity(activity -> bindWechatPlatform(activity));
    }

    @JavascriptInterface
    public void openMixVideoAd(final String videoCodeId, final String fullscreenCodeId) {
        runWithActivity(activity -> loadMixVideoAd(videoCodeId, fullscreenCodeId, activity));
    }

    @JavascriptInterface
    public void checkUpdate() {
        runWithActivity(activity -> UpdateChecker.getInstance().checkUpdate(activity, true));
    }

    /**
     * Built once per bridge and cached, so later calls return the first snapshot even if values
     * such as privacy acceptance change. It reads the activity reference directly, so it needs a
     * live activity.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // 优先返回缓存中的设备信息
        if (!TextUtils.isEmpty(cachedDeviceInfo)) {
            return cachedDeviceInfo;
        }

        // A HashMap gives no fixed key order, so the page must read fields by name; supportAbi is
        // serialized from an array.
        Map<String, Object> result = new HashMap<>();

        // 手机厂商
        result.put("manufacturer", Build.MANUFACTURER);
        // 品牌
        result.put("brand", Build.BRAND);
        // 型号
        result.put("model", Build.MODEL);
        // 设备
        result.put("device", Build.DEVICE);
        // ABI
        result.put("supportAbi", Build.SUPPORTED_ABIS);
        // 屏幕高宽
        result.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        result.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        // 像素密度
        result.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        // 刘海高度
        result.put("notchBarHeight", ActivityCounter.getNotchBarHeight(activityRef.get()));
        // 刘海屏
        result.put("isNotch", ActivityCounter.isNotchScreen(activityRef.get()));
        // debug
        result.put("debug", LoginManager.getInstance().getSdkConfig().isDebug());
        // 渠道
        result.put("channel", LoginManager.getInstance().getSdkConfig().getChannel());
        // 真实渠道
        result.put("reallyChannel", ActivityCounter.getRealChannel());
        // umeng渠道
        result.put("umengChannel", ChannelUtils.getChannel(getContext()));
        // 隐私是否被勾选
        result.put("checkedPrivacyChannel", ServiceManager.getInfoProvider().isAccepted());

        // Stored before returning so the next call takes the early return.
        cachedDeviceInfo = QfqStringUtil.toJson(result);
        return cachedDeviceInfo;
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        // Returns an empty string when no ad config model exists yet.
        AdConfig.AdConfigModel model = AdSdkManager.getInstance().getAdConfigModel();
        return model == null ? "" : model.getPlatform_str();
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(final String params) {
        runWithActivity(activity -> closeAdvertFromJson(params, activity));
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String bean) {
        // Parsed on the calling thread before the UI hop; an item with no code or position is
        // ignored and the page gets no reply.
        MediaItem item = QfqStringUtil.fromJson(bean, MediaItem.class);

        if (item == null || TextUtils.isEmpty(item.code) || TextUtils.isEmpty(item.position))
            return;

        runWithActivity(activity -> showAdvert(item, activity));
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runWithActivity(activity -> notifyBackPressedFinished(activity));
    }

    @JavascriptInterface
    public void cacheVideo(String adCodeId) {
        // The cache calls run directly, not through runWithActivity, and skip the availability
        // check used by other entry points.
        AdCacheUtil.loadVideoAd(getActivity(), adCodeId);
    }

    @JavascriptInterface
    public void cacheFullscreen(String adCodeId) {
        AdCacheUtil.loadFullscreenAd(getActivity(), adCodeId);
    }

    @JavascriptInterface
    public void cacheFeed(String adCodeId) {
        AdCacheUtil.loadFeedAd(getActivity(), adCodeId);
    }

    @JavascriptInterface
    public void cacheMixVideo(String videoCodeId, String fullscreenCodeId) {
        // The two loads are independent; the second runs whatever the first does.
        AdCacheUtil.loadVideoAd(getActivity(), videoCodeId);
        AdCacheUtil.loadFullscreenAd(getActivity(), fullscreenCodeId);
    }

    @JavascriptInterface
    public void cacheInteraction(String adCodeId) {
        AdCacheUtil.loadInteractionAd(getActivity(), adCodeId);
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        runWithActivity(activity -> registerBackPressed(activity));
    }

    @Override
    @JavascriptInterface
    public void switchTab(final String tab) {
        runWithActivity((activity) -> switchTab(tab, activity));
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int adType, String adCodeId, String adLevel) {
        // Checks the fragment-aware availability first. adType 0 opens a web page with adCodeId
        // and adLevel in the slots that openInnerWeb fills with url and jumpUrlId; any other
        // adType goes to showVideoAd on the UI thread.
        if (isActivityUnavailable())
            return;

        if (adType == 0) {
            openWebPage(adCodeId, adLevel, ServiceManager.getRequestProvider().getWebConfig());
            return;
        }

        runWithActivity((activity) -> showVideoAd(adType, adCodeId, adLevel, activity));
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(final String url, final String jumpUrlId) {
        // No availability check; opens directly with the request provider's web config.
        openWebPage(url, jumpUrlId, ServiceManager.getRequestProvider().getWebConfig());
    }

    @JavascriptInterface
    public void showPodAd(String payload) {
        if (isActivityUnavailable())
            return;

        AdLoadHelper.preloadVideo(getActivity(), payload, true);
    }

    @JavascriptInterface
    public void loadIntAd(String payload, String type, String proc_id) {
        if (isActivityUnavailable())
            return;

        // payload must parse as an int for Integer.valueOf, and proc_id becomes true only for
        // "true" in any letter case, as Boolean.valueOf works.
        AdLoadHelper.showInteractionAd(getActivity(), Integer.valueOf(payload), type, Boolean.valueOf(proc_id));
    }

    @JavascriptInterface
    public void logout(String callback) {
        if (isActivityUnavailable())
            return;

        // Only the exact string "1" sets the flag; null or any other text passes false.
        LoginManager.getInstance().logout(getActivity(), "1".equals(callback));
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Reads the activity reference, unlike getActivity, which prefers the fragment's activity.
        return ActivityCounter.getNotchBarHeight(activityRef.get());
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return ActivityCounter.getRegisterDays();
    }

    public void startActivity(Intent intent) {
        // The fragment starts the page when it is referenced; if neither host is alive, nothing is
        // started.
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    public Activity getActivity() {
        // With a fragment this is its activity, which is null once detached; otherwise it is the
        // activity reference, which may also be null.
        if (fragmentRef.get() != null)
            return fragmentRef.get().getActivity();

        return activityRef.get();
    }

    public Context getContext() {
        // A fragment host gives its own context and an activity host gives the application
        // context; here it only builds intents, and startActivity starts them.
        if (fragmentRef.get() != null)
            return fragmentRef.get().getContext();

        return activityRef.get().getApplicationContext();
    }

    public void onAuthResponse(boolean b, String message) {
        // Called by AuthCallbackAdapter when the mix video ad responds; the result becomes a
        // javascript:openVideoAd call.
        notifyOpenVideoAd(b, message);
    }
}
