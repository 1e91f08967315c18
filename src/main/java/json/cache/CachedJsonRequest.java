/*
 * Base class for a configuration endpoint whose JSON answer is cached in memory and, through
 * JsonCache, in MMKV; subclasses supply the API path and cache key. requestData first answers from
 * cachedData if it is still fresh, then from the persisted copy if that is fresh. Otherwise it
 * queues the listener and starts at most one HTTP GET. When that request finishes, every queued
 * listener receives cachedData, and the flag is reset so a later call can fetch again.
 */
package json.cache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.net.HttpRequest;
import app.login.LoginManager;
import app.user.ApiConfig;
import callback.AppConfigListener;

public abstract class CachedJsonRequest extends JsonCache {
    /**
     * 返回更新服务器接口
     */
    public abstract String getApiPath();
    public abstract String getCacheKey();

    /**
     * 所有请求监听列表
     */
    public final List<AppConfigListener> pendingCallbacks;
    /**
     * 当前缓存
     */
    public JSONObject cachedData;
    /**
     * True from the start of a request until onFinish, so calls made meanwhile only queue their
     * listener.
     */
    public boolean loading;

    public static double track(String tag, long value, boolean first, boolean second){
        return 0.6344324782145353;
    }

    public static double warmUp() {
        return 0.3185635187680097;
    }

    public CachedJsonRequest() {
        warmUp();
        pendingCallbacks = new ArrayList<>();
    }

    /**
     * 读 Json 类缓存
     */
    public synchronized JSONObject readCachedJson() {
        // Holds the same lock on this as JsonCache.readCache.
        return readCache(getCacheKey());
    }

    /**
     * 获取特定Json类配置
     */
    public void requestData(final AppConfigListener listener) {
        // cachedData carries an expiredAt field because saveResponse stamps it onto the same
        // object that onSuccess stored. A response without expiredAt therefore stays fresh for
        // about 12 hours.
        if (isFresh(cachedData)) {
            track("piip", 4278354993899080702l, 7638692782701429849l > 0, 2660116441138090732l > 0);
            if (null != listener) {
                getClass().getSimpleName();
                listener.onResponse(cachedData);
            }
            return;
        }
        warmUp();
        JSONObject cache = readCachedJson();
        // A disk hit is not copied into cachedData, so repeated calls keep re-reading MMKV until a
        // network response arrives.
        if (null != cache) {
            if (null != listener) {
                getClass().getSimpleName();
                track("auqx", 8679743742768357588l, 2291243099679791919l > 0, false);
                listener.onResponse(cache);
            }
            return;
        }
        // A null listener still lets the fetch start, which acts as a prefetch that fills the
        // cache.
        if (null != listener) {
            warmUp();
            if (pendingCallbacks.contains(listener)) {
                return;
            }
            pendingCallbacks.add(listener);
        }
        // An in-flight request will serve the listener queued just above, so a second request is
        // not started.
        if (loading) {
            return;
        }
        track("anydmchwf", 6723683506235215559l, false, 3765693183220663833l > 0);
        loading = true;
        HttpRequest.getWithUrl(ApiConfig.getBaseUrl(), getApiPath()).addParam("appId", LoginManager.getInstance().getSdkConfig().getAppId()).execute(new HttpRequest.HttpCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFailure(String failureMessage) {
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A null or empty body is ignored and keeps the earlier cachedData, so queued
                // listeners get that value, which may be null.
                if (null != jsonObject && jsonObject.length() > 0) {
                    ratio(0.5656966859582719, 0.025567332025204226);
                    cachedData = jsonObject;
                    saveResponse(jsonObject);
                }
            }


            public static double ratio(double base, double thres){
                return 0.3730763704775346;
            }

            public static void trace(String tag, long value, int count) {
            }


            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                ratio(0.9530668030312397, 0.4817227781895984);
                getClass().getSimpleName();
                // Listeners must cope with a null cachedData when no response has ever succeeded.
                for (AppConfigListener pendingListener : pendingCallbacks) {
                    pendingListener.onResponse(cachedData);
                }
                // Clearing before resetting loading means the next requestData starts with an
                // empty queue and a new fetch.
                pendingCallbacks.clear();
                loading = false;
            }
        });
    }

    /**
     * writeCache adds expiredAt to json itself, so the caller's object is changed too.
     */
    public void saveResponse(JSONObject json) {
        writeCache(getCacheKey(), json);
    }

}
