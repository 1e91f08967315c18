/*
 * Coordinates start-up of the app's advertising stack through a lazily created singleton.
 * initialize stores the Application and AdConfig2 and attaches storage and reporting helpers; init
 * then registers a SplashAdCallback and starts a chain of callbacks (receiver, OAID lookup,
 * analytics init) that ends in a network request for the ad configuration. A valid response is
 * cached in fields, preferences and MMKV, and the ad platform SDKs chosen by that configuration
 * are then initialised, with a splash ad possibly preloaded. Init outcomes reach listeners through
 * notifyInitResult, which posts to the main thread and empties the listener list. A timer
 * re-requests the configuration later, and getters expose the cached values to the rest of the
 * app.
 */
package app.ads3;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import com.android.volley.VolleyError;
import ads.config.bean.AdConfig;
import ads.config.bean.MatchBean;
import ads.config.bean.SplashConfig;
import ads.config.bean.UserInfoResult;
import app.device.report.DeviceInfoEvent;
import app.ads.reward.popup.AnnouncementActivity;
import app.ads.SdkInitializer;
import com.adsdk.core.ad.view.LoadingViewFactory;

import app.ads.ConfigFetcher;
import app.ads.GuideDownloadManager;

import app.codec.StringDecoder;

import app.device.AdCallback;
import app.device.AdConfigStore;
import app.device.AdSelector;
import app.device.AppUtils2;
import app.device.DelayedRunner;
import app.device.JsonUtils;
import app.device.OaidFetcher;
import app.device.PrefsHelper;

import app.database.AdReporter;

import app.view.AdViewRegistry;

import analytics.ActivityCounter;
import analytics.AdDataCallback;
import analytics.SensorsHelper;

import ads.api.AdKeyVerifier;

import app.net2.ApiClient;

import ads.core.AdConfig2;
import ads.core.SplashAdCallback;

import splash.loader.SplashLoadListener;
import splash.loader.SplashLoader;
import splash.request.SplashRequest;
import splash.result.SplashAdResult;

public class AdSdkManager {
    /**
     * Process-wide flag. It is set when the OAID and analytics chain finishes, or when
     * ensureInitialized finds a cached model. ensureInitialized clears it when no model exists
     * yet.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Lets whichever of success, error or the 2000 ms timeout comes first in checkAdMatch be the
     * only one to call the callback. getAndSet(true) turns the later arrivals into no-ops.
     */
    private static AtomicBoolean configFetched = new AtomicBoolean(false);
    private Application appContext;
    public AdConfig2 config;
    private OaidFetcher oaidProvider;
    /**
     * Raw text of the last accepted response (status 0 with a model). It is returned by
     * getConfigJson and stays null until the first success.
     */
    private String cachedConfigJson;
    private String storedOaid;
    private String cachedChannel;
    private UserInfoResult adInfo;
    /**
     * Model from the last accepted response. Null means no configuration has arrived, which
     * ensureInitialized and initPlatformsByConfig treat as not ready.
     */
    private AdConfig.AdConfigModel adConfig;
    private AdKeyVerifier adFilter;
    /**
     * Callbacks waiting for the next init result. dispatchResult removes each one after calling
     * it, so a listener must be added again to hear a later result.
     */
    private final List<SplashAdCallback> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Makes initialize run its setup only once per instance.
     */
    private boolean initDone = false;
    /**
     * Keeps requestConfig to one request, even though fetchRemoteConfig is reached from the
     * success path and from both failure paths.
     */
    private boolean fetchStarted = false;
    private String deviceId;
    /**
     * Set only when initMediationAd starts a splash load. getMediaInfo returns null until then.
     */
    private boolean adLoading;

    private static volatile AdSdkManager instance = null;
    private DelayedRunner refreshTimer;
    /**
     * The first call to refreshAdConfig only clears this flag and sends nothing.
     */
    private boolean skipFirstRefresh = true;

    /**
     * Creates the timer once and schedules refreshAdConfig with a delay of 30*60*1000 = 1,800,000
     * ms (30 minutes); the trailing true is passed through to DelayedRunner. The null check stops
     * later successful loads from stacking extra timers.
     */
    private void startRefreshTimer() {
        if (refreshTimer == null) {
            refreshTimer = new DelayedRunner(new Handler(Looper.getMainLooper()));
            refreshTimer.post(this::refreshAdConfig, 30 * 60 * 1000, true);
        }
    }

    /**
     * Double-checked locking on the class object. Because instance is volatile, a thread that sees
     * it non-null also sees a fully constructed object. The public constructor bypasses this, so
     * new AdSdkManager() yields a separate instance with its own fields.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    public AdSdkManager() {
    }

    public static AtomicBoolean isInitialized() {
        return initialized;
    }

    /**
     * Static bridge that lets the anonymous SDK callbacks below report to a given instance's
     * notifyInitResult.
     */
    public static void notifyResult(AdSdkManager manager, boolean z, String message) {
        manager.notifyInitResult(z, message);
    }

    /**
     * Must run before any method that reads appContext, config or oaidProvider. Because of
     * initDone, later calls return at once, so a second AdConfig2 passed here is ignored;
     * setAdConfig is the way to replace it.
     */
    public void initialize(Application application, AdConfig2 adConfig2) {
        if (initDone) return;
        appContext = application;
        config = adConfig2;
        oaidProvider = new OaidFetcher();
        MMKV.initialize(application);
        AdReporter.getInstance().attach(appContext);
        ActivityCounter.attach(application);
        initDone = true;
    }

    /**
     * Null callbacks and duplicates are ignored.
     */
    public synchronized void addListener(SplashAdCallback splashAdCallback) {
        if (splashAdCallback == null) return;
        if (!listeners.contains(splashAdCallback)) listeners.add(splashAdCallback);
    }

    /**
     * Entry point: runs the one-time setup, queues the callback for the result, then starts the
     * configuration chain. Every call restarts loadConfigRouter, even when initialisation already
     * ran.
     */
    public void init(Application application, AdConfig2 adConfig2, SplashAdCallback splashAdCallback) {
        if (!initDone) initialize(application, adConfig2);
        addListener(splashAdCallback);
        loadConfigRouter();
    }

    /**
     * Used when the chain may already have run. With no cached model it restarts the chain from
     * loadConfigRouter; with a model it skips the network and goes straight to initPlatformSdks.
     * Either way the callback receives whichever result is dispatched next.
     */
    public void ensureInitialized(SplashAdCallback splashAdCallback) {
        if (splashAdCallback != null && !listeners.contains(splashAdCallback)) {
            listeners.add(splashAdCallback);
        }
        if (AdSdkManager.getInstance().getAdConfigModel() == null) {
            initialized.set(false);
            loadConfigRouter();
            return;
        }
        initialized.set(true);
        initPlatformSdks();
    }

    public Context getContext() {
        return appContext;
    }

    public String getOaid() {
        if (oaidProvider != null) {
            return oaidProvider.getCachedOaid();
        }
        return null;
    }

    /**
     * Step one of the chain. ConfigFetcher.initWithReceiver is handed a callback that continues
     * with the OAID lookup; ConfigFetcher decides when that callback fires.
     */
    private void loadConfigRouter() {
        ConfigFetcher.initWithReceiver(appContext, () -> initSdkWithNetwork());
    }

    /**
     * Step two: asks OaidFetcher for the OAID and passes it on.
     */
    private void initSdkWithNetwork() {
        oaidProvider.fetchOaid(appContext, oaid -> startAdRouter(oaid));
    }

    /**
     * Step three: initialises the analytics helper with the debug flag and app id. The oaid
     * argument is not forwarded; onOaidReady reads the cached value again through getOaid.
     */
    private void startAdRouter(String oaid) {
        SensorsHelper.initSdk(appContext, config.isDebugMode(), config.getAppId(), () -> onOaidReady());
    }

    /**
     * Step four: marks the manager initialised and requests the configuration with the cached
     * OAID, which may be null.
     */
    private void onOaidReady() {
        initialized.set(true);
        String oaid = getOaid();
        initAdSdkWithOaid(oaid);
    }

    /**
     * The OAID is added to the report only when non-blank. The success callback parses the
     * configuration, and the error callback receives the VolleyError.
     */
    public void initAdSdkWithOaid(String oaid) {
        DeviceInfoEvent deviceInfoEvent = new DeviceInfoEvent();
        if (!AppUtils2.isBlank(oaid)) deviceInfoEvent.setOaid(oaid);
        SdkInitializer.initSdk(appContext);
        ApiClient.getInstance().postProduct(deviceInfoEvent,
                jsonObject -> handleAdConfigJson(jsonObject),
                result -> handleConfigError(result));
    }

    /**
     * Main success path. A response is valid only with a non-null model and status 0. Anything
     * else is reported with its raw body, delivered to listeners as a failure, and still triggers
     * fetchRemoteConfig.
     */
    private void handleAdConfigJson(JSONObject jSONObject) {
        AdConfig response = JsonUtils.fromJson(jSONObject.toString(), AdConfig.class);
        if (response == null || response.getModel() == null || response.getStatus() != 0) {
            // 上报空数据
            JSONObject jsonObject = new JSONObject();
            try {
                // An exception while building or posting the report is swallowed, so the failure
                // notification below still runs.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
                ApiClient.getInstance().postRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject, null, null);
            } catch (Exception ignore) {
            }
            notifyInitResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            fetchRemoteConfig();
            return;
        }
        // Cached first so that getConfigJson and getAdConfigModel already reflect this response
        // when initPlatformSdks runs below.
        cachedConfigJson = jSONObject.toString();
        adConfig = response.getModel();

        // Persists the model's turn and adTurn values under decoded preference keys.
        PrefsHelper.putInt2(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), response.getModel().getTurn());
        PrefsHelper.putInt2(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), response.getModel().getAdTurn());
        //动态填充弹窗开关变量
        saveAdPopSwitch(response.getModel().getAdPopConfirm());

        // The full JSON text goes to MMKV and the model to AdConfigStore before any platform SDK
        // starts.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject.toString());
        AdConfigStore.saveConfig(response.getModel());
        // Must come after adConfig is set, because initPlatformsByConfig reports failure when
        // getAdConfigModel returns null.
        initPlatformSdks();
        AdViewRegistry.register(new LoadingViewFactory());

        //上报安装事件
        SensorsHelper.trackAppInstallOnce();

        // Only the first successful load creates the timer; later calls find it non-null.
        startRefreshTimer();

        GuideDownloadManager.getInstance().scheduleGuide(appContext);
        // Reached on success as well as on failure; fetchStarted keeps it to a single request.
        fetchRemoteConfig();
    }

    private void fetchRemoteConfig() {
        if (fetchStarted) return;
        fetchStarted = true;
        ApiClient.getInstance().requestConfig(jsonObject -> openAdActivity(jsonObject));
    }

    /**
     * Reads a nested object under a decoded key, and from it an int flag and a text.
     * getJSONObject, getInt and getString throw when a key is missing or has the wrong type, and
     * the catch then drops the whole launch. FLAG_ACTIVITY_NEW_TASK is required because appContext
     * is an Application, not an Activity.
     */
    private void openAdActivity(JSONObject jSONObject) {
        if (jSONObject == null) return;
        try {
            JSONObject payload = jSONObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int flagValue = payload.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String text = payload.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(appContext, AnnouncementActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
            // Any non-zero flag becomes true, e.g. 2 gives true and 0 gives false.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), flagValue == 0 ? false : true);
            appContext.startActivity(intent);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Blank app ids come back as null rather than as an empty string.
     */
    public String getAppIdFromConfig() {
        if (config != null && !AppUtils2.isBlank(config.getAppId())) {
            return config.getAppId();
        }
        return null;
    }

    /**
     * Same null-for-blank rule as getAppIdFromConfig.
     */
    public String getAppKeyFromConfig() {
        if (config != null && !AppUtils2.isBlank(config.getAppKey())) {
            return config.getAppKey();
        }
        return null;
    }

    /**
     * Timer callback. After the skipped first call it re-posts the device report and hands a valid
     * response to handleExtraConfigJson, which updates the caches without re-initialising any SDK.
     * Errors are ignored.
     */
    private void refreshAdConfig() {
        if (skipFirstRefresh) {
            skipFirstRefresh = false;
            return;
        }
        DeviceInfoEvent deviceInfoEvent = new DeviceInfoEvent();
        if (!AppUtils2.isBlank(getOaid()))
            deviceInfoEvent.setOaid(getOaid());
        ApiClient.getInstance().postProduct(deviceInfoEvent,
                jsonObject -> handleExtraConfigJson(jsonObject),
                rs -> {
                });
    }

    /**
     * Network failure path. It reports the response body when present along with the message,
     * tells listeners about the failure using the error message, and still calls
     * fetchRemoteConfig.
     */
    private void handleConfigError(VolleyError networkError) {
        try {
            // 上报请求错误
            JSONObject jsonObject = new JSONObject();

            String message = networkError.getMessage();
            // Volley leaves networkResponse null when no HTTP response arrived, e.g. on a timeout,
            // so the body is added only when present.
            if (networkError.networkResponse != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkError.networkResponse.data);
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            ApiClient.getInstance().postRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject, null, null);
        } catch (Exception ignore) {
        }
        notifyInitResult(false, networkError.getMessage());
        fetchRemoteConfig();
    }

    public String getConfigJson() {
        return cachedConfigJson;
    }

    /**
     * Looked up lazily and cached. A blank result or a thrown lookup leaves it to be retried on
     * the next call; without a context the current value, possibly null, is returned.
     */
    public String getDeviceId() {
        if (AppUtils2.isBlank(deviceId)) {
            try {
                if (appContext != null) {
                    synchronized (this) {
                        deviceId = AppUtils2.getDeviceId(appContext);
                    }
                }
            } catch (Exception ignore) {
            }
        }
        return deviceId;
    }

    /**
     * Replaces the AdConfig2 that every config getter reads. Unlike initialize, it has no
     * once-only guard.
     */
    public void setAdConfig(AdConfig2 config) {
        this.config = config;
    }

    public String getAppName() {
        if (config != null && !AppUtils2.isBlank(config.getAppName())) {
            return config.getAppName();
        }
        return null;
    }

    /**
     * Returns the channel from AdConfig2, or null when blank. getChannel falls back to this value,
     * and checkAdAllowed compares it with the allowed list.
     */
    public String isDebug() {
        if (config != null && !AppUtils2.isBlank(config.getChannel())) {
            return config.getChannel();
        }
        return null;
    }

    public String getSdkName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void setAdInfo(UserInfoResult adInfo1) {
        adInfo = adInfo1;
    }

    public UserInfoResult getAdInfo() {
        return adInfo;
    }

    /**
     * When a persisted boolean flag is already true, the verifier is released at once and not
     * kept, so reportAdEvent returns early. Otherwise it is stored for reportAdEvent.
     */
    public void setInterceptor(AdKeyVerifier key) {
        boolean alreadyHandled = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (alreadyHandled) {
            if (key != null) key.onRelease();
            return;
        }
        adFilter = key;
    }

    /**
     * Tracks an event only when every gate passes, in this order: a model exists; a verifier is
     * set and accepts the url; a persisted flag is false; the verifier accepts the model's
     * platform string; and the dimension map holds a decoded key whose value equals a decoded
     * constant. After tracking it sets a persisted flag and drops the verifier, so later calls
     * stop at the adFilter check.
     */
    public void reportAdEvent(String url, int i) {
        if (adConfig == null) return;
        if (adFilter == null || !adFilter.checkKey(url)) {
            return;
        }
        boolean alreadyReported = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (alreadyReported) return;
        boolean signValid = adFilter.checkSignature(adConfig.getPlatform_str());
        if (!signValid) return;

        Map<String, String> dimension = adConfig.getDimension();
        if (dimension == null || !dimension.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) return;
        String value = dimension.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)) return;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
        } catch (Exception e) {
        }
        SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        adFilter.onRelease();
        adFilter = null;
    }

    /**
     * Calls back true when the allowed-channel list is null or empty, or when the current channel
     * is not in it. Only listed channels go through the remote match check. config is read without
     * a null check, so it must already be set.
     */
    public void checkAdAllowed(AdDataCallback adDataCallback) {
        if (config.getAllowedChannels() == null || config.getAllowedChannels().size() <= 0) {
            adDataCallback.onResult(true);
            return;
        }

        if (config.getAllowedChannels().contains(isDebug())) {
            // 当前渠道在名单内时检查匹配
            checkAdMatch(adDataCallback);
        } else {
            adDataCallback.onResult(true);
        }
    }

    /**
     * Resets the once-only flag, sends a request, and races it against a 2000 ms timeout on the
     * main handler. A parse failure or missing model counts as a match, and so do a network error
     * and the timeout; only a parsed model whose isMatch is false gives false.
     */
    private void checkAdMatch(AdDataCallback adDataCallback) {
        configFetched.set(false);
        ApiClient.getInstance().sendCommonRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject -> {
            MatchBean matchBean = JsonUtils.fromJson(jSONObject.toString(), MatchBean.class);
            boolean result = matchBean != null && matchBean.getModel() != null ? matchBean.getModel().isMatch() : true;
            if (!configFetched.getAndSet(true)) adDataCallback.onResult(result);
        }, networkError -> {
            if (!configFetched.getAndSet(true)) adDataCallback.onResult(true);
        });
        // 超时未返回时默认放行
        mainHandler.postDelayed(() -> {
            if (!configFetched.getAndSet(true)) {
                adDataCallback.onResult(true);
            }
        }, 2000);
    }

    /**
     * Posts to the main looper, so listeners always run on the main thread even when the result
     * comes from a network or SDK thread.
     */
    private synchronized void notifyInitResult(boolean z, String message) {
        mainHandler.post(() -> dispatchResult(z, message));
    }

    /**
     * Calls onLoaded or onFailed on each queued listener and removes it through the iterator,
     * which empties the list without a ConcurrentModificationException.
     */
    private void dispatchResult(boolean z, String message) {
        if (listeners.size() <= 0) return;
        Iterator<SplashAdCallback> it = listeners.iterator();
        while (it.hasNext()) {
            SplashAdCallback adListener = it.next();
            if (z) {
                adListener.onLoaded();
            } else {
                adListener.onFailed(message);
            }
            it.remove();
        }
    }

    /**
     * Runs the TT initialisation on the main thread, posting to it when called from another
     * thread.
     */
    private void initTtSdk() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            initTtSdkWithConfig();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> initTtSdkWithConfig());
        }
    }

    /**
     * With no platform id for the decoded key, it reports success without initialising anything.
     */
    private void initTtSdkWithConfig() {
        String token = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (AppUtils2.isBlank(token)) {
            notifyResult(AdSdkManager.this, true, null);
            return;
        }
        // appName and the debug flag come from AdConfig2 without a null check, so config must be
        // set.
        TTAdConfig ttAdConfig = new TTAdConfig.Builder()
                .appId(token)
                .useTextureView(true)
                .appName(config.getAppName())
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(config.isDebugMode())
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(true)
                .build();

        // Returns false for location, phone state, Android ID and Wi-Fi state, which tells the SDK
        // not to read any of them.
        final TTCustomController customController = new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

        };

        ttAdConfig.setCustomController(customController);
        // Success and failure both go through notifyResult, so listeners learn how this SDK's init
        // turned out.
        TTAdSdk.init(appContext, ttAdConfig, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                notifyResult(AdSdkManager.this, true, null);
                finish();
            }

            @Override
            public void fail(int code, String message) {
                notifyResult(AdSdkManager.this, false, message);
                finish();
            }

            public static void finish() {
            }
        });
    }

    public TTAdManager getTtAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * With no model it reports failure; with a missing or empty platform list it reports success
     * and starts nothing. Otherwise the first platform whose channel equals a decoded constant
     * starts ATSDK with its id and key. Then, with a mediation id, the mediation SDK's config
     * callback reports success; without one, the TT, GDT and KS SDKs start separately, and only TT
     * reports a result.
     */
    private void initPlatformsByConfig() {
        AdConfig.AdConfigModel adConfig = getAdConfigModel();
        if (adConfig == null) {
            notifyInitResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        List<AdConfig.PlatformBean> platforms = adConfig.getPlatform();
        if (platforms != null && !platforms.isEmpty()) {
            for (AdConfig.PlatformBean item : platforms) {
                // 只初始化第一个匹配渠道的平台
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.getChannel())) {
                    String ALLiance_APPID = item.getId();
                    String ALLiance_APPKEY = item.getAppKey();
                    initAtSdk(adConfig, ALLiance_APPID, ALLiance_APPKEY);
                    break;
                }
            }
            String mediationId = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(mediationId)) {
                // “穿山甲”平台 SDK 注册
                GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                    @Override
                    public void configLoad() {
                        notifyResult(AdSdkManager.this, true, null);
                        finish();
                        // Unregistering inside configLoad stops a later configuration load from
                        // notifying again.
                        GMMediationAdSdk.unregisterConfigCallback(this);
                    }

                    public static void finish() {
                    }
                });
                GmInitializer.init(appContext.getApplicationContext(), config.getAppName(), mediationId, true);
            } else {
                // 未配置聚合时分别初始化各平台 SDK
                initTtSdk();
                initGdtSdk();
                initKsSdk();
            }
        } else {
            notifyInitResult(true, null);
        }
    }

    /**
     * Copies only dimension entries with non-empty values, e.g. {a=1, b=""} gives {a=1}, and sets
     * the custom map only when something is left. An exception while copying is swallowed, so
     * ATSDK.init still runs.
     */
    private void initAtSdk(AdConfig.AdConfigModel adConfig, String ALLiance_APPID, String ALLiance_APPKEY) {
        try {
            // 只下发非空的 dimension 项
            Map<String, String> dimension = adConfig.getDimension();
            if (dimension != null && !dimension.isEmpty()) {
                Map<String, String> customMap = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        customMap.put(entry.getKey(), entry.getValue());
                    }
                }
                if (customMap.size() > 0) {
                    ATSDK.initCustomMap(customMap);
                }
            }
        } catch (Exception ignore) {
        }
        ATSDK.integrationChecking(appContext);
        ATSDK.init(appContext, ALLiance_APPID, ALLiance_APPKEY);
    }

    /**
     * Reports success and starts no SDK when the SDK version is 25 or lower, the manufacturer
     * check passes and the model's turn is 0. Every other case runs platform init and then the
     * splash preload; a null model reaches initPlatformsByConfig, which reports failure.
     */
    private void initPlatformSdks() {
        if (AppUtils2.getSdkVersion() <= 25 && AppUtils2.isManufacturerMatch() && AdSdkManager.getInstance().getAdConfigModel() != null) {
            if (AdSdkManager.getInstance().getAdConfigModel().getTurn() == 0) {
                notifyInitResult(true, null);
                return;
            }
        }
        initPlatformsByConfig();

        //初始化开屏广告广告
        initMediationAd();
    }

    /**
     * Starts only when a platform id exists for its decoded key, and sends no result to listeners.
     */
    private void initGdtSdk() {
        String token = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!JsonUtils.isEmpty(token))
            GDTAdSdk.init(appContext.getApplicationContext(), token);
    }

    /**
     * Same rule as initGdtSdk: no id means no init and no notification.
     */
    private void initKsSdk() {
        String token = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!JsonUtils.isEmpty(token)) {
            KsAdSDK.init(appContext.getApplicationContext(),
                    new SdkConfig.Builder().appId(token).showNotification(true).build());
        }
    }

    /**
     * Preloads a splash ad only when all of these hold: AdConfig2 has a SplashConfig;
     * Build.MANUFACTURER matches a decoded name, ignoring case; the splash channel equals
     * getChannel(); and the media id is non-empty. Success and error are only logged.
     */
    private void initMediationAd() {
        if (config == null) return;
        SplashConfig mediaId = config.getSplashConfig();
        if (mediaId == null) return;
        String channelCode = mediaId.getChannel();
        String adId = mediaId.getMediaId();
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) ||
                !TextUtils.equals(channelCode, getChannel()) ||
                TextUtils.isEmpty(adId)) return;
        // 条件满足时加载开屏广告
        adLoading = true;
        // adLoading is already true at this point, so getMediaInfo returns the SplashConfig even
        // if this load later fails.
        SplashRequest request = new SplashRequest.Builder().setMediaId(mediaId.getMediaId()).setAllowSkip(true).build();
        SplashLoader.getInstance().load(appContext, request, new SplashLoadListener() {
            @Override
            public void onSuccess(@NonNull SplashAdResult result) {
                AdCallback.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
            }

            @Override
            public void onError() {
                AdCallback.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    public SplashConfig getMediaInfo() {
        if (!adLoading || config == null) return null;
        return config.getSplashConfig();
    }

    /**
     * Read from MMKV on first use and cached. A blank value is read again on each call.
     */
    public String getStoredOaid() {
        if (AppUtils2.isBlank(storedOaid)) {
            storedOaid = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return storedOaid;
    }

    /**
     * Prefers a positive numeric app id from the server model, e.g. 1234 gives "1234". A value of
     * 0 or less falls back to AdConfig2's app id, which may be null.
     */
    public String getAppIdOrDefault() {
        if (adConfig != null && adConfig.getAppId() > 0) return adConfig.getAppId() + "";
        return getAppIdFromConfig();
    }

    public AdConfig.AdConfigModel getAdConfigModel() {
        return adConfig;
    }

    /**
     * Null when no UserInfoResult is set or when its id is blank.
     */
    public String getAdId() {
        if (adInfo == null || AppUtils2.isBlank(adInfo.getModel().getId())) return null;
        return adInfo.getModel().getId();
    }

    /**
     * Reports true when no AdConfig2 is set.
     */
    public boolean isTestMode() {
        if (config != null) return config.isDebugMode();
        return true;
    }

    /**
     * The server model's channel wins; when it is absent or blank, AdConfig2's channel is used
     * through isDebug.
     */
    public String getChannel() {
        if (adConfig == null || AppUtils2.isBlank(adConfig.getChannel())) {
            return isDebug();
        } else {
            return adConfig.getChannel();
        }
    }

    /**
     * Null unless a UserInfoResult with a non-blank ext token is set.
     */
    public String getUserToken() {
        if (adInfo == null || adInfo.getExt() == null || AppUtils2.isBlank(adInfo.getExt().getToken()))
            return null;
        return adInfo.getExt().getToken();
    }

    /**
     * Same lazy MMKV read and caching as getStoredOaid.
     */
    public String getStoredChannel() {
        if (AppUtils2.isBlank(cachedChannel)) {
            cachedChannel = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedChannel;
    }

    /**
     * Does nothing when consent is false. On true it re-sends the device report and passes the
     * response to handleConfigJson; errors are ignored and no failure reaches listeners.
     */
    public void onPrivacyConsent(boolean z) {
        if (!z) return;
        DeviceInfoEvent deviceInfoEvent = new DeviceInfoEvent();
        if (!AppUtils2.isBlank(getOaid())) deviceInfoEvent.setOaid(getOaid());
        ApiClient.getInstance().postProduct(deviceInfoEvent,
                jsonObject -> handleConfigJson(jsonObject),
                rs -> {
                });
    }

    /**
     * Same caching as handleAdConfigJson, followed by initPlatformSdks. It skips the popup switch,
     * timer, install tracking and remote fetch, and it drops an invalid response silently.
     */
    private void handleConfigJson(JSONObject jSONObject) {
        AdConfig response = JsonUtils.fromJson(jSONObject.toString(), AdConfig.class);
        if (response == null || response.getModel() == null || response.getStatus() != 0) return;
        cachedConfigJson = jSONObject.toString();
        adConfig = response.getModel();

        PrefsHelper.putInt2(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), response.getModel().getTurn());
        PrefsHelper.putInt2(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), response.getModel().getAdTurn());

        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject.toString());
        AdConfigStore.saveConfig(response.getModel());

        initPlatformSdks();
    }

    /**
     * Refresh variant that only updates the caches and stored copies. Running SDKs are not
     * re-initialised, so a changed platform list takes effect on the next initPlatformSdks call.
     */
    private void handleExtraConfigJson(JSONObject jSONObject) {
        AdConfig response = JsonUtils.fromJson(jSONObject.toString(), AdConfig.class);
        if (response == null || response.getModel() == null || response.getStatus() != 0) return;
        cachedConfigJson = jSONObject.toString();
        adConfig = response.getModel();

        PrefsHelper.putInt2(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), response.getModel().getTurn());
        PrefsHelper.putInt2(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), response.getModel().getAdTurn());

        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject.toString());
        AdConfigStore.saveConfig(response.getModel());
    }

    /**
     * Inverts the server value: any positive adPopConfirm stores 0, and zero or below stores 1,
     * e.g. 2 gives 0 and 0 gives 1.
     */
    private void saveAdPopSwitch(int adPopConfirm) {
        int adPopSwitch = adPopConfirm > 0 ? 0 : 1;
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), adPopSwitch);
    }
}
