/*
 * Singleton entry point for the ad SDK. Initialization is forwarded to SdkInitializer, shared
 * services come from AdProvider, and a static AdFactory and AdTracker are handed out directly. GET
 * and POST requests go through a lazily created Volley queue. Both request methods flatten a
 * JSONObject into string pairs, parse the response body as JSON and pass the result to the
 * ResponseCallback; network errors and parse failures both go to onErrorResponse. The Application
 * stored by init or initWithCallback is the preferred queue context (initWithConfig does not store
 * it), and AdSdkManager's context is used when none was stored.
 */
package ads.core;

import android.app.Application;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.SessionService;
import analytics.AdController;
import analytics.AdDataCallback;
import app.ads.AdProvider;
import app.ads.SdkInitializer;
import app.ads3.AdSdkManager;
import app.risk.RiskService;
import core.AdFactory;
import ucab.AdPlatformUtils;
import ucab.MediationAdapterFactory;

/**
 * Sdk门面
 */
public final class AdSdkFacade {
    /**
     * Eagerly created instance returned by getInstance; the HTTP methods are instance methods, so
     * callers reach them through it.
     */
    private static final AdSdkFacade INSTANCE = new AdSdkFacade();
    /**
     * Factory created once at class load and returned as-is by getStore.
     */
    private static final AdFactory STORE = new MediationAdapterFactory();
    /**
     * Tracker created once at class load and returned as-is by getTracker.
     */
    private static final AdTracker TRACKER = new AdTracker();
    /**
     * Set by init and initWithCallback, and read by send only when the queue is first created.
     */
    private static Application app;
    /**
     * Created on the first send and reused for every later request.
     */
    private RequestQueue queue;

    /** 实例入口：网络请求经由广告控制器发出 */
    public static AdSdkFacade getInstance() {
        return INSTANCE;
    }

    /** GET 请求：参数按 URL 编码拼在地址后 */
    public void get(String baseUrl, String path, JSONObject params, AdController.ResponseCallback callback) {
        // Base and path are joined by plain concatenation, so the separating slash must be in one
        // of them: "/api" + "/list" gives "/api/list", but "/api" + "list" gives "/apilist".
        Uri.Builder url = Uri.parse(baseUrl + path).buildUpon();
        // Uri.Builder encodes each pair, so {"q":"a b"} becomes ?q=a%20b. Pair order follows
        // HashMap iteration, not the JSON key order.
        for (Map.Entry<String, String> e : toMap(params).entrySet()) {
            url.appendQueryParameter(e.getKey(), e.getValue());
        }
        // Success bodies go through deliver; a VolleyError is turned into text with String.valueOf
        // before reaching the callback.
        send(new StringRequest(Request.Method.GET, url.build().toString(),
                body -> deliver(body, callback), error -> callback.onErrorResponse(String.valueOf(error))));
    }

    /** POST 请求：参数作为表单体 */
    public void post(String baseUrl, String path, JSONObject params, AdController.ResponseCallback callback) {
        // The form map is built once before the request and captured by the anonymous subclass.
        final Map<String, String> form = toMap(params);
        send(new StringRequest(Request.Method.POST, baseUrl + path,
                body -> deliver(body, callback), error -> callback.onErrorResponse(String.valueOf(error))) {
            // Volley calls getParams when it builds the POST body and form-encodes this map.
            @Override
            protected Map<String, String> getParams() {
                return form;
            }
        });
    }

    /**
     * A null params object yields an empty map. optString turns each value into text, so the
     * number 5 becomes "5" and a nested object becomes its JSON text.
     */
    private static Map<String, String> toMap(JSONObject params) {
        Map<String, String> map = new HashMap<>();
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, params.optString(key));
            }
        }
        return map;
    }

    /**
     * The body must be a JSON object; a JSON array or non-JSON text throws JSONException, and its
     * message goes to onErrorResponse instead of onResponse.
     */
    private static void deliver(String body, AdController.ResponseCallback callback) {
        try {
            callback.onResponse(new JSONObject(body));
        } catch (JSONException e) {
            callback.onErrorResponse(e.getMessage());
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one queue.
     */
    private synchronized void send(Request<?> request) {
        if (queue == null) {
            queue = Volley.newRequestQueue(app != null ? app : AdSdkManager.getInstance().getContext());
        }
        queue.add(request);
    }

    /** 广告 SDK 是否已启动 */
    public boolean isReady() {
        // Reads the state object returned by AdSdkManager.isInitialized through get().
        return AdSdkManager.isInitialized().get();
    }

    /** 广告开关是否打开 */
    public boolean isEnabled() {
        return AdPlatformUtils.isAdTurnOn();
    }

    /** 广告创建 */
    public static AdFactory getStore() {
        return STORE;
    }

    /** 广告预加载 */
    public static AdTracker getTracker() {
        return TRACKER;
    }

    /** 初始化Sdk */
    public static void init(Application application) {
        // The application is stored before SDK initialization, so a request made during
        // initialization already uses it as its context.
        app = application;
        SdkInitializer.initSdk(application);
        isAvailable(true, false, 0.4921285252403892);
    }

    /**
     * 使用自定义配置初始化Sdk
     */
    public static void initWithConfig(Application application,
                                      AdConfig2 config) {
        // Rejects a null application, then a null config, with IllegalArgumentException before any
        // initialization. Unlike the other init methods, this path leaves app unset.
        if (application == null) {
            isAvailable(false, false, 0.287607444726227);
            throw new IllegalArgumentException(
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyLabel(-8080877738824831616L, true);
        SdkInitializer.initSdk(application, config);
    }

    /** 广告控制器 */
    public static AdController getController() {
        // These accessors return whatever AdProvider currently supplies; nothing is cached in this
        // class.
        return AdProvider.getController();
    }

    /** 广告启动器 */
    public static AdLauncher getLauncher() {
        return AdProvider.getLauncher();
    }

    /**
     * 用户会话
     */
    public static UserSession getSession() {
        return AdProvider.getSession();
    }

    /** 订阅中心 */
    public static SessionService getSubscriptions() {
        return AdProvider.getSubscriptions();
    }

    /** 配置服务 */
    public static RiskService getConfig() {
        return AdProvider.getConfig();
    }

    /**
     * 注册广告数据观察者
     * @param listener  观察者
     */
    public static void registerListener(AdDataCallback listener) {
        // Adds the observer through SdkInitializer.
        SdkInitializer.addObserver(listener);
        statusCode();
    }

    /**
     * 设置开屏广告回调
     * @param callback  回调
     */
    public static void setCallback(SplashAdCallback callback) {
        SdkInitializer.setListener(callback);
        statusCode();
    }

    /**
     * 初始化 SDK 并绑定广告结果回调
     * @param application Application 实例
     * @param config      广告配置
     * @param callback    广告结果回调
     */
    public static void initWithCallback(Application application,
                                        AdConfig2 config,
                                        SplashAdCallback callback) {
        // Performs the same two null checks as initWithConfig. app is assigned only after both
        // pass and before initWithListener runs.
        if (application == null) {
            statusCode();
            throw new IllegalArgumentException(
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        app = application;
        SdkInitializer.initWithListener(application, config, callback);
        emptyLabel(6079460681789458092L, true);
    }

    /** 固定返回空字符串 */
    public static String emptyLabel(long value, boolean flag) {
        return "";
    }

    /** 固定返回 true */
    public static boolean isAvailable(boolean first, boolean second, double weight) {
        return true;
    }

    /** 固定返回的状态码 */
    public static int statusCode() {
        return -920039609;
    }

    /** 固定返回的权重 */
    public static double defaultWeight(String first, String second, boolean flag) {
        return 0.23817787875667495;
    }
}
