/*
 * Drives SDK start-up and user login in the main process through one shared instance. init fills
 * SdkSettings from manifest meta-data and builds a single SplashAdCallback; initSdk or startSdk
 * then hand that callback to AdSdkFacade. Its onLoaded either defers to an InitListener or starts
 * a login, with a stored WeChat openId or without one. A successful login stores the user, may
 * bind WeChat profile data over HTTP, publishes a QfqSdkInfo and ends in notifyInitResult, which
 * passes the outcome to registered AdLoader callbacks. init must run first, because the later
 * entry points read config and initCallback.
 */
package app.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ads.config.bean.AppConfig;
import ads.config.bean.Member;

import app.R;
import app.model2.ApiResponse;
import app.net.HttpRequest;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import app.user.ApiConfig;
import app.user.UserInfo;
import app.user.UserManager;
import app.common.AppInfo;
import app.common.ToastUtil;
import app.wxshare.LoginStateHolder;

import ad.loader.impl.ConfigLoader;
import ad.loader.impl.NetworkLoader;
import ad.loader.core.impl.AdLoaderImpl;
import ad.loader.core.impl.DataLoaderImpl;
import ad.loader.impl.ReportEventLoader;
import ad.loader.impl.StatisticsLoader;

import analytics.ActivityCounter;
import analytics.SensorsHelper;
import analytics.ServiceLocator;

import ads.core.AdConfig2;
import ads.core.AdSdkFacade;
import ads.core.SplashAdCallback;
import ads.core.UserSession;

import page.PageManager;
import sdk.AdLoader;
import sdk.InitListener;
import config.SdkSettings;
import app.wxshare.LoginStateHolder;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class LoginManager {
    private static final String TAG = "goaxyxsm2";
    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    private static final LoginManager INSTANCE = new LoginManager();
    /**
     * Static and shared by every caller; it stays null until the first ON_START, which
     * isForeground treats as background.
     */
    private static final MutableLiveData<Boolean> foregroundState = new MutableLiveData<>(); // true: 前台, false: 后台
    /**
     * Set from the privacy-shown flag by init and initSdk. startSdk only proceeds while it is
     * false and then sets it to true.
     */
    private boolean initStarted; // 需要 App 回调系统隐私权限授权状态
    private SdkSettings config;
    /**
     * Listeners waiting for the login outcome. notifyInitResult empties the list only on success,
     * so a listener registered before a failure still hears a later success.
     */
    private final List<AdLoader> callbacks = new ArrayList<>();
    /**
     * initSdk, startSdk and logout reset it to null, so addCallback queues new callers instead of
     * answering them with an earlier outcome.
     */
    private Boolean initResult = null; // SDK 初始化结果：null 表示未初始化，true 表示成功，false 表示失败
    /**
     * login sets 4 and leaves it there after success; isLoginPending reads this value.
     */
    private byte loginStep = 0; // 登陆状态：0 初始，1 本地没有 openId，3 登陆出错，4 正在登陆
    private SplashAdCallback initCallback;

    /**
     * Lets bindWeChatInfo retry once; resetState and logout put it back to 0.
     */
    private int bindRetryCount = 0; // 绑定次数
    private boolean pending = false;
    /**
     * Channel ids that force a login without an openId. resetState does not clear it, so ids added
     * earlier survive a second init.
     */
    private Set<String> blockedIds = new HashSet<>();

    /**
     * Only read and written through getAccount and setAccount here; resetState nulls it.
     */
    private LoginStateHolder account;
    private InitListener listener;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Falls back only on the exact value "0". For example, "0" with a Hume channel of "abc" gives
     * "abc"; "0" with an empty Hume channel stays "0"; a null Umeng channel is returned as null.
     */
    private static String getChannel(Context context) {
        String channel = getUmengChannel(context);
        if ("0".equals(channel)) { // 友盟渠道为 0 时改用 Hume 渠道
            String channel2 = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(channel2)) {
                channel = channel2;
            }
        }

        return channel;
    }

    /**
     * A missing UMENG_CHANNEL key or meta-data bundle gives null. In both cases the fallback in
     * getChannel is skipped, since only "0" triggers it.
     */
    private static String getUmengChannel(Context context) {
        try {
            ApplicationInfo info =
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData.get("UMENG_CHANNEL");
            // Non-string meta-data goes through String.valueOf, so a manifest integer 0 becomes
            // "0" and triggers the Hume fallback in getChannel.
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            String errorMsg = "获取友盟渠道失败:" + e.getMessage();
        }
        return null;
    }

    private static boolean hasPrivacyPermission(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    /**
     * 在 Application 中初始化
     */
    public void init(Application application, SdkSettings config) {
        // These two run before the process check, so every process gets the statistics and report
        // loaders, not just the main one.
        QfqStatistics.init(new StatisticsLoader());
        QfqReportEvent.init(new ReportEventLoader());

        // 主进程才能初始
        if (!AppInfo.isMainProcess(application)) {
            return;
        }

        // The null check only happens in the main process; other processes have already returned.
        if (config == null) {
            throw new IllegalArgumentException();
        }

        // Clears callbacks, login counters, listener and account left by any earlier init before
        // the new config is applied.
        this.resetState();
        this.registerLifecycleObserver();
        this.config = config;
        if (TextUtils.isEmpty(config.getAppName())) {
            this.config.setAppName(application.getString(R.string.app_name));
        }
        this.config.setChannel(getChannel(application));
        // Manifest values replace the supplied settings only when they are non-empty.
        String qfqAppId = AppInfo.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(qfqAppId)) {
            this.config.setAppId(qfqAppId);
        }
        String qfqAppMd5 = AppInfo.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(qfqAppMd5)) {
            this.config.setAppMd5(qfqAppMd5);
        }

        // Built once per init and reused by initSdk and startSdk; both throw if it is still null.
        this.initCallback = new SplashAdCallback() {
            @Override
            public void onLoaded() {
                // A set InitListener takes priority, and then no login starts from here.
                // Otherwise, autoLogin runs when WeChat login is enabled and either storage has
                // turns or an app open is not required. For example, enabled, no turns and open
                // required falls through to login without an openId.
                if (getListener(LoginManager.this) != null) {
                    getListener(LoginManager.this).onInitSuccess();
                } else if (getConfig(LoginManager.this).isWeChatLoginEnabled()
                        && (ServiceLocator.getStorage().hasTurns() || !getConfig(LoginManager.this).isAppOpenRequired())) {
                    autoLogin(application);
                } else {
                    Log.e(TAG, "开始登录 ");
                    login(application, null);
                }
                // Runs after whichever branch was taken, so the mini-program launcher is
                // registered on every load that succeeds.
                initWeChatContext(application);
            }

            @Override
            public void onFailed(String errorMsg) {
                // A failed SDK load puts the login step back to its initial value before the
                // failure is reported.
                loginStep = 0;
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);

            }
        };

        // Records whether the privacy screen was already shown; initSdk reads it again, so consent
        // given later is picked up there.
        this.initStarted = hasPrivacyPermission(application);
        String permissionDesc = "init:[permissionFlag=" + initStarted + "]";
    }

    public static void initWeChat(Context context) {
        initWeChatContext(context);
    }

    private static void initWeChatContext(Context context) {
        // The session's login callback is only installed when an app id is found. Each time it is
        // invoked it opens the release build of the mini program named by userName, at the given
        // path.
        UserSession userSess = AdSdkFacade.getSession();
        String appId = getInstance().getWeChatAppId(context);
        String desc = "initWeChat:" + appId;
        if (!TextUtils.isEmpty(appId)) {
            userSess.setLoginCallback((userName, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;
                api.sendReq(req);
            });
        }
    }

    public String getWeChatAppId(Context context) {
        // Requires init to have set config. An id taken from AppConfig is written back into
        // config, so later calls skip PageManager; if AppConfig is null, config's empty value is
        // returned.
        String appId = config.getWeChatAppId();
        if (TextUtils.isEmpty(appId)) {
            AppConfig config = PageManager.getInstance().getAppConfig();
            if (config != null) {
                appId = config.getWeChatAppID();
                this.config.setWeChatAppId(appId);
            }
        }
        return appId;
    }

    public void initSdk(Application application) {
        // Does nothing once a login has succeeded; a failed or unknown result allows another
        // start.
        if (!AppInfo.isMainProcess(application)
                || isInitSuccess()) {
            // 只有在未初始化成功时再次重新初始化
            return;
        }

        this.initStarted = hasPrivacyPermission(application);
        String permissionDesc = "initSdk permissionFlag:" + (initStarted ? "开始sdk初始化" : "隐私协议");
        if (!initStarted) {
            return;
        }

        // Throws when init has not run in the main process.
        if (config == null
                || initCallback == null) {
            throw new IllegalArgumentException();
        }

        // Combines the settings that init completed with a fixed SDK version and a fixed
        // one-element set of ad source ids.
        AdConfig2 config2 = new AdConfig2.Builder()
                .appId(config.getAppId())
                .appName(config.getAppName())
                .channel(config.getChannel())
                .sdkVersion("5.5.4")
                .packageName(application.getPackageName())
                .appMd5(config.getAppMd5())
                .debug(config.isDebug())
                .appKey(config.getAppKey())
                .appSecret(config.getAppSecret())
                .adSourceIds(new HashSet<String>() {{
                    add("20002");
                }})
                .build();

        // Cleared before the asynchronous start, so addCallback calls made meanwhile are queued
        // rather than answered.
        this.initResult = null;
        AdSdkFacade.initWithCallback(application, config2, initCallback);
    }

    public void fetchUserInfo(Context context) {
        // The GET is asynchronous; only a non-null body replaces the user that UserManager holds.
        HttpRequest.getWithUrl(ApiConfig.getBaseUrl(), "v1/getuser").execute(new HttpRequest.HttpCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                super.onSuccess(userInfo);
                if (userInfo != null) {
                    UserManager.getInstance().setUserInfo(userInfo);
                }
            }
        });
    }

    public void startSdk(Context context) {
        // Returns once initStarted is true, which also covers a second call after it has run.
        if (!AppInfo.isMainProcess(context) || this.initStarted) {
            return;
        }

        if (this.initCallback == null) {
            throw new IllegalArgumentException();
        }

        // If the facade already reports ready, it returns without touching initStarted or
        // initResult.
        if (AdSdkFacade.getInstance().isReady()) {
            return;
        }

        this.initStarted = true;
        this.initResult = null;
        AdSdkFacade.setCallback(this.initCallback);
    }

    /**
     * Static bridge to the private autoLogin.
     */
    public static void runAutoLogin(LoginManager loginManager, Context context) {
        loginManager.autoLogin(context);
    }

    private void autoLogin(Context context) {
        // If the current channel id is one of blockedIds, it logs in without an openId and skips
        // the stored WeChat openId; with no blocked ids it always tries WeChat.
        if (!blockedIds.isEmpty()) {
            for (String blockId : blockedIds) {
                if (blockId.equals(ActivityCounter.getChannelId())) {
                    login(context, null);
                    return;
                }
            }
        }

        autoLoginWeChat(context);
    }

    public SdkSettings getSdkConfig() {
        return config;
    }

    public static SdkSettings getConfig(LoginManager loginManager) {
        return loginManager.config;
    }

    /**
     * Same object as getForegroundLiveData; this one exposes it as raw and writable, the other as
     * read-only LiveData.
     */
    public static MutableLiveData getForegroundState() {
        return foregroundState;
    }

    /**
     * Merges into the existing set; duplicates collapse and nothing is removed.
     */
    public void addBlockedIds(Set<String> blockedIds) {
        this.blockedIds.addAll(blockedIds);
    }

    public static LiveData<Boolean> getForegroundLiveData() {
        return foregroundState;
    }

    /**
     * Leaves config, initCallback and blockedIds as they are; only per-run state is reset.
     */
    private void resetState() {
        this.callbacks.clear();

        this.initResult = null;
        this.loginStep = 0;
        this.bindRetryCount = 0;

        this.initStarted = false;
        this.account = null;

        this.listener = null;
    }

    private void registerLifecycleObserver() {
        // ProcessLifecycleOwner sends ON_START and ON_STOP on the main thread, which setValue
        // requires.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                foregroundState.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foregroundState.setValue(false);
            }
        });
    }

    public static boolean isForeground() {
        Boolean progressing = foregroundState.getValue();
        return progressing != null && progressing;
    }

    /**
     * 检查手机微信是否登录过，并且自动登录
     */
    public void autoLoginWeChat(Context context) {
        // A missing key gives the "" default, so it ends up in the same branch as a cleared
        // openId: step 1 and a failed result.
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            this.loginStep = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            login(context, openId);
        }
    }

    /**
     * Removes the three WeChat keys entirely, whereas logout only overwrites the openId with an
     * empty string.
     */
    public void clearWeChatPrefs(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    public void logout(Context context, boolean deactivating) {
        // Writing an empty openId makes the next autoLoginWeChat report step 1 instead of logging
        // back in.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (deactivating) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }

        this.initResult = null;
        this.loginStep = 0;
        this.bindRetryCount = 0;
        // Resets the result, step and retry count before restarting the splash, so callbacks added
        // afterwards wait for a new login.
        SplashManager.getInstance().startDefaultSplash(context);
    }

    /**
     * wxOpenId is null for a login without an openId; the extra data is always an empty object.
     */
    public void login(Context context, String wxOpenId) {
        this.loginStep = 4;
        JSONObject extraData = new JSONObject();
        AdSdkFacade.getSession().postData(wxOpenId, extraData, new UserSession.UserCallback() {
            @Override
            public void onUserLoaded(String errorMsg) {
                // In this callback onUserLoaded is the failure path. loginStep stays at 4 here, so
                // isLoginPending stays false.
                Log.e(TAG, "loginFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }

            @Override
            public void onUserUpdated(Member userInfo, String userInfoStr) {
                SensorsHelper.setDeviceProfileOnce(false);
                // The TypeToken keeps the generic type, so Gson can build ApiResponse<UserInfo>
                // rather than a raw map.
                Type type = new TypeToken<ApiResponse<UserInfo>>() {
                }.getType();
                ApiResponse<UserInfo> mUserInfo = QfqStringUtil.fromJson(userInfoStr, type);
                if (mUserInfo != null && mUserInfo.model != null) {
                    UserManager.getInstance().setUserInfo(mUserInfo.model);
                }
                // A user already bound to WeChat is marked logged in at once; otherwise binding is
                // tried, but only when WeChat login is enabled.
                if (mUserInfo != null && mUserInfo.model != null && mUserInfo.model.isWechatBound()) {
                    LoginStateHolder.getInstance().setLoggedIn(true);
                } else if (getConfig(LoginManager.this).isWeChatLoginEnabled()) {
                    bindWeChatInfo(context);
                }

                String errorMsg = "登录成功 loggingIn:[userInfoStr=" + userInfoStr + "]";

                // The request is asynchronous; the model stored above is what UserManager
                // holds until it answers.
                fetchUserInfo(context);

                // Publishes the SDK info before the success is announced, so callbacks see it
                // already set.
                runInitSdkInfo(LoginManager.this);

                // Binding and the user refresh are still in flight here, so callbacks do not wait
                // for either.
                notifyInitResult(true, null);
            }
        });
    }

    private void initSdkInfo() {
        // An existing SdkInfo is brought up to date in place; a new instance is then built and
        // announced regardless.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        // 已有的 sdkInfo 同步更新
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.getChannel());//channel
            sdkInfo.setTurn(ActivityCounter.getTurn());
            sdkInfo.setAdTurn(ActivityCounter.getAdTurn());
            sdkInfo.setAppOpen(ServiceLocator.getStorage().hasTurns());
            sdkInfo.setMemberId(ActivityCounter.getMemberId());
            sdkInfo.setCsjId(ActivityCounter.getCsjId());
            sdkInfo.setAdPopConfirm(ActivityCounter.getAdPopConfirm());
        }

        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(this.config.isDebug()); //设置debug
        qfqSdkInfo.setAppId(this.config.getAppId()); //appId
        qfqSdkInfo.setAppName(this.config.getAppName()); //appName
        qfqSdkInfo.setAppChannel(this.config.getChannel());//channel
        qfqSdkInfo.setTurn(ActivityCounter.getTurn());
        qfqSdkInfo.setAdTurn(ActivityCounter.getAdTurn());
        qfqSdkInfo.setAppOpen(ServiceLocator.getStorage().hasTurns());
        qfqSdkInfo.setMemberId(ActivityCounter.getMemberId());
        qfqSdkInfo.setCsjId(ActivityCounter.getCsjId());
        qfqSdkInfo.setLogEnabled(this.config.isLogEnabled());
        // Puts teenagerMode and deviceId into config's custom map each time before the map is
        // attached to the new info.
        this.config.putCustomConfig("teenagerMode", this.config.isTeenagerMode());
        this.config.putCustomConfig("deviceId", ActivityCounter.getDeviceId());
        qfqSdkInfo.setCustomConfig(this.config.getCustomConfig()); // 其他自定义参数
        qfqSdkInfo.setQfqAdLoader(new AdLoaderImpl());
        qfqSdkInfo.setQfqDataLoader(new DataLoaderImpl());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoader());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoader());
        qfqSdkInfo.setAdPopConfirm(ActivityCounter.getAdPopConfirm());
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);

        // 初始化sdk成功，保存到 MMKV 里面
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdkInfo));
    }

    public void bindWeChatInfo(Context context) {
        // 检查缓存，如果已绑定则跳过
        String wxJson = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean isBindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Skips the request only when all three hold: the bind flag was saved, the profile JSON is
        // present, and the current user is marked bound.
        if (isBindSuccess
                && !TextUtils.isEmpty(wxJson)
                && userInfo != null && userInfo.isWechatBound()) {
            LoginStateHolder.getInstance().setLoggedIn(true);
            return;
        }

        if (TextUtils.isEmpty(wxJson)) {
            LoginStateHolder.getInstance().setLoggedIn(false); // 绑定失败
            return;
        }

        JSONObject wxInfoJson = null;
        // Malformed JSON leaves wxInfoJson null, and that leads to the logged-out branch at the
        // end.
        try {
            wxInfoJson = new JSONObject(wxJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (wxInfoJson != null) {
            // Kept apart so the callbacks can copy avatar and nickname into the in-memory user.
            String headimgurl = wxInfoJson.optString("headimgurl");
            String nickname = wxInfoJson.optString("nickname");
            HttpRequest.postWithUrl(ApiConfig.getBaseUrl(), "share/bindwechat")
                    .addParam("wechatId", getWeChatAppId(context))
                    .addParam("openId", wxInfoJson.optString("openid"))
                    .addParam("unionId", wxInfoJson.optString("unionid"))
                    .addParam("nickname", wxInfoJson.optString("nickname"))
                    .addParam("sex", wxInfoJson.optInt("sex"))
                    .addParam("province", wxInfoJson.optString("province"))
                    .addParam("city", wxInfoJson.optString("city"))
                    .addParam("headImgUrl", wxInfoJson.optString("headimgurl"))
                    .addParam("country", wxInfoJson.optString("country"))
                    .addParam("language", wxInfoJson.optString("language"))
                    .execute(new HttpRequest.HttpCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            // Saving the flag lets the next call take the early return at the top,
                            // as long as the user also shows as bound.
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                            saveUserInfo(headimgurl, nickname);
                            fetchUserInfo(context);
                            LoginStateHolder.getInstance().setLoggedIn(true);
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            super.onFailure(errorMsg);

                            // This exact server message is handled like a success, except that the
                            // user is not fetched again.
                            if ("该微信号已绑定，无需重复绑定".equals(errorMsg)) {
                                saveUserInfo(headimgurl, nickname);
                                LoginStateHolder.getInstance().setLoggedIn(true);
                                QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                            } else {
                                // The first failure increments the count to 1 and calls this
                                // method again, which re-reads preferences. A second failure sees
                                // 1 and shows the error instead. Until the count is reset, later
                                // failures show the error at once.
                                if (bindRetryCount == 0) { // 失败后重试一次
                                    bindRetryCount++;
                                    bindWeChatInfo(context);
                                } else {
                                    ToastUtil.showToast(context, errorMsg);
                                    LoginStateHolder.getInstance().setLoggedIn(false); // 绑定失败
                                }
                            }
                            String desc = "bindWechatInfoError memberId:" + ActivityCounter.getMemberId() + " error:" + errorMsg;
                            // The event is sent for every failure, including the already-bound
                            // case.
                            QfqStatistics.create("wechatLogin").params("login_state","memberId:" + ActivityCounter.getMemberId() + " error:" + errorMsg).send();
                        }
                    });
        } else {
            LoginStateHolder.getInstance().setLoggedIn(false); // 绑定失败
        }
    }

    public static void runSaveUserInfo(LoginManager loginManager, String imageUrl, String nickName) {
        loginManager.saveUserInfo(imageUrl, nickName);
    }

    private void saveUserInfo(String imageUrl, String nickName) {
        // Changes the UserInfo object that UserManager holds in place; with no user it does
        // nothing.
        if (UserManager.getInstance().getUserInfo() != null) {
            UserManager.getInstance().getUserInfo().wechatBound = 1;
            UserManager.getInstance().getUserInfo().iconUrl = imageUrl;
            UserManager.getInstance().getUserInfo().nickname = nickName;
        }
    }

    /**
     * 新用户且没有邀请码时，用 getValidClipboardText 取到的邀请码绑定
     */
    public void bindShareCode(Context context) {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Only a new member who has no share code yet, with share codes enabled, gets a request;
        // an empty clipboard result sends nothing.
        if (config.isShareCodeEnabled()
                && userInfo != null
                && userInfo.newMember
                && TextUtils.isEmpty(userInfo.shareCode)) {
            final String clipboardText = AppInfo.getValidClipboardText(context);
            if (!TextUtils.isEmpty(clipboardText)) {
                HttpRequest.postWithUrl(ApiConfig.getBaseUrl(), "v1/bindsharecode")
                        .addParam("shareCode", clipboardText)
                        .execute(new HttpRequest.HttpCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                super.onSuccess(jsonObject);
                                // Writes into whichever UserInfo UserManager holds when the
                                // response arrives.
                                UserManager.getInstance().getUserInfo().shareCode = clipboardText;
                            }
                        });
            }
        }
    }

    public LoginStateHolder getAccount() {
        return this.account;
    }

    public void setAccount(LoginStateHolder account) {
        this.account = account;
    }

    public static int getBindRetryCount(LoginManager loginManager) {
        return loginManager.bindRetryCount;
    }

    public static int nextBindRetry(LoginManager loginManager) {
        // Post-increment: it returns the old count, for example 0, and leaves the field at 1.
        return loginManager.bindRetryCount++;
    }

    public byte getLoginStep() {
        return this.loginStep;
    }

    public void setLoginStep(byte step) {
        this.loginStep = step;
    }

    public static byte applyLoginStep(LoginManager loginManager, byte step) {
        // Returns the step it was given, so callers can chain the value.
        loginManager.loginStep = step;
        return step;
    }

    /**
     * @param message 错误信息
     */
    public void onLoginError(String message) {
        // Step 3 makes isLoginPending true before the failure is reported.
        this.loginStep = 3;
        notifyInitResult(false, message);
    }

    public void notifyInitResult(boolean result, String message) {
        // Listeners hear the message before the boolean. On failure the list is kept, so the same
        // listeners get a later success too.
        this.initResult = result;
        String desc = "notifySdkInitResult:[success=" + result + "]-[message=" + message + "]-" + Thread.currentThread().getName();
        for (AdLoader callback : this.callbacks) {
            callback.onMessage(message);
            callback.onInitResult(result);
        }

        if (result) {
            String clearDesc = "clear Callback:" + Thread.currentThread().getName();
            this.callbacks.clear();
        }
    }

    public void addCallback(AdLoader callback) {
        // With a result already known, the caller is answered at once. A success ends there; a
        // failure also queues it (once, since duplicates are skipped) so a later success reaches
        // it. With no result yet, it is only queued.
        if (initResult != null) {
            callback.onInitResult(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }

        if (!this.callbacks.contains(callback)) {
            String desc = "addCallback:" + Thread.currentThread().getName();
            this.callbacks.add(callback);
        }
    }

    public boolean isInitSuccess() {
        return this.initResult != null && this.initResult;
    }

    public boolean isLoginPending() {
        // True for steps 1, 2 and 3; false for 0 and for 4, which login sets.
        return loginStep == 1
                || loginStep == 2
                || loginStep == 3;
    }

    public static void runInitSdkInfo(LoginManager loginManager) {
        loginManager.initSdkInfo();
    }

    /**
     * Static bridge used by the init callback; null means onLoaded goes on to start a login.
     */
    public static InitListener getListener(LoginManager loginManager) {
        return loginManager.listener;
    }

    public void setListener(InitListener initListener) {
        this.listener = initListener;
    }


}
