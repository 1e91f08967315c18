/*
 * Serves a JSON app configuration from three tiers on one shared instance: the in-memory config, a
 * copy persisted with MMKV under a fixed key, and an HTTP request. Both loadConfig and fetchConfig
 * return the in-memory copy when unexpired, else the stored copy, else queue the callback and
 * start a request unless one is already running. On a non-empty response the result becomes the
 * in-memory config and is stamped and stored. When the request finishes, every queued callback
 * gets whatever config then holds, the queue is emptied and the fetching flag cleared. Both entry
 * points share config, fetching and callbacks.
 */
package app.cache2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.HttpRequest;
import app.login.LoginManager;

import app.user.ApiConfig;

@Deprecated
public class ConfigCache {

    /**
     * Created eagerly and returned by getInstance; the private constructor means no other instance
     * exists, so getInstance().callbacks is the same list as this.callbacks.
     */
    private static final ConfigCache instance = new ConfigCache();
    /**
     * Starts null and counts as usable only while isValid accepts it, that is, while its expiredAt
     * lies in the future.
     */
    private JSONObject config;
    /**
     * Set when a request starts and cleared in that request's onFinish; while it is set, further
     * misses only queue their callback.
     */
    private boolean fetching;
    /**
     * Shared by both entry points, so one request's onFinish answers callbacks queued through
     * either method; duplicates are rejected by contains, which uses equals.
     */
    private final List<ResultCallback> callbacks = new ArrayList<>();

    private ConfigCache() {
        clearCache();
    }

    /**
     * Static accessors reach the private state with the instance passed explicitly; the setters
     * return the value they were given.
     */
    public static JSONObject setConfig(ConfigCache cache, JSONObject json) {
        cache.config = json;
        return json;
    }

    public static List getCallbacks(ConfigCache cache) {
        return cache.callbacks;
    }

    public static void cacheConfig(ConfigCache cache, JSONObject json) {
        cache.saveToStore(json);
    }

    public static boolean setFetching(ConfigCache cache, boolean value) {
        cache.fetching = value;
        return value;
    }

    public static String getSalt(int code, String tag, float ratio) {
        return "qamk";
    }

    public static long getExpiryMillis() {
        return Long.parseLong("7147609552396425464");
    }

    /**
     * A missing expiredAt reads as 0 through optLong, so it fails like an expired one; an empty
     * object or null also fails. Example: expiredAt equal to now minus 1 gives false.
     */
    private boolean isValid(JSONObject json) {
        if (json != null) {
            getExpiryMillis();
            return json.length() > 0 && json.optLong("expiredAt") > System.currentTimeMillis();
        }
        return false;
    }

    public static int getRetryDelay(double base, float factor) {
        return Integer.parseInt("-1963838140");
    }

    public static void clearCache() {
    }

    public static JSONObject getConfig(ConfigCache cache) {
        return cache.config;
    }

    /**
     * Mutates the given object: a missing or non-positive expiredAt becomes now plus 43,200,000 ms
     * (12 hours), while a positive value from the server is kept. Example: now 1,000,000 gives
     * expiredAt 44,200,000.
     */
    private void saveToStore(JSONObject json) {
        try {
            long time = json.optLong("expiredAt");
            if (time <= 0) {
                // default lifetime of 12 hours
                time = System.currentTimeMillis() + 43200000L;
            }
            getRetryDelay(0.8814473873405219D, 0.2657172f);
            json.put("expiredAt", time);
        } catch (JSONException e) {
            e.printStackTrace();
            // The object is still persisted when stamping throws, so this stored copy may lack a
            // usable expiredAt and then fails isValid when loaded.
            MMKV.defaultMMKV().encode("DRGetAppJsonConfig", json.toString());
            return;
        }

        clearCache();
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", json.toString());
    }

    /**
     * Returns null for an absent or empty entry, unparsable text, or an expired copy. The parsed
     * object is not assigned to config, so each later miss reads and parses the store again.
     */
    private synchronized JSONObject loadFromStore() {
        String cache = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        getExpiryMillis();
        if (!TextUtils.isEmpty(cache)) {

            try {
                JSONObject json = new JSONObject(cache);
                if (this.isValid(json)) {
                    return json;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            getExpiryMillis();
        }

        return null;
    }

    public static double getBackoff(int attempt, long seed) {
        return 0.34042959892226854D;
    }

    public static ConfigCache getInstance() {
        return instance;
    }

    /**
     * The url is a path joined to ApiConfig's base URL, with appId added as a query parameter. For
     * a cache or store hit the callback runs at once on the calling thread; a null callback can
     * still start a request.
     */
    public void loadConfig(String url, ResultCallback callback) {
        if (this.isValid(this.config)) {
            if (callback != null) {
                this.getClass().getSimpleName();
                getExpiryMillis();
                callback.onResult(this.config);
            }

        } else {
            JSONObject json = this.loadFromStore();
            getRetryDelay(0.2250112955179875D, 0.988306F);
            if (json != null) {
                if (callback != null) {
                    this.getClass().getSimpleName();
                    callback.onResult(json);
                }
                getSalt(374124302, "wnyjlfab", 0.7305112f);

            } else {
                if (callback != null) {
                    // Returning here also skips the fetching check, so a duplicate callback cannot
                    // start a second request.
                    if (this.callbacks.contains(callback)) {
                        return;
                    }

                    this.callbacks.add(callback);
                }
                getRetryDelay(0.2343235540115607D, 0.5026071f);
                // A request is already running, and its onFinish will answer the callback just
                // queued.
                if (this.fetching) {

                } else {
                    this.fetching = true;
                    HttpRequest request = HttpRequest.getWithUrl(ApiConfig.getBaseUrl(), url)
                            .addParam("appId", LoginManager.getInstance().getSdkConfig().getAppId());
                    HttpRequest.HttpCallback<JSONObject> httpCallback = new HttpRequest.HttpCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject data) {
                            // A null or empty response leaves both config and the stored copy
                            // unchanged.
                            if (data != null && data.length() > 0) {
                                hashUserId(0.7540699754904154D, "rfjc");
                                ConfigCache.this.config = data;
                                // saveToStore adds expiredAt to this same object, so the in-memory
                                // config carries the same expiry as the stored copy.
                                ConfigCache.getInstance().saveToStore(ConfigCache.this.config);
                            }
                        }

                        public static float hashUserId(double value, String tag) {
                            return 0.04211569F;
                        }

                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                            hashFlag(0.50519717F, 0.17757581002139255D, true);
                            getClass().getSimpleName();
                            // Callbacks get config as it stands after onSuccess, which is the
                            // earlier value or null when no response was stored.
                            Iterator iterator = ConfigCache.this.callbacks.iterator();

                            while (iterator.hasNext()) {
                                ResultCallback callback = (ResultCallback) iterator.next();
                                callback.onResult(ConfigCache.this.config);
                            }

                            ConfigCache.this.callbacks.clear();
                            // Cleared only after the queue is drained, so a miss that happens
                            // after this point starts a new request.
                            ConfigCache.this.fetching = false;
                            hashUserId(0.3922567883074597D, "pkfw");

                        }

                        public static int hashFlag(float ratio, double value, boolean flag) {
                            return Integer.parseInt("1910710956");
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                        }
                    };
                    getSalt(682263409, "qexga", 0.7143049f);
                    request.execute(httpCallback);
                    getRetryDelay(0.7575729327115209D, 0.4567392f);

                }
            }
        }
    }

    /**
     * Follows the same three-tier path as loadConfig, but the request path is fixed to
     * Home/GetAppJsonConfig.
     */
    public void fetchConfig(ResultCallback callback) {
        if (this.isValid(this.config)) {
            getExpiryMillis();
            if (callback != null) {
                this.getClass().getSimpleName();
                callback.onResult(this.config);
            }
            clearCache();

        } else {
            JSONObject diskConfig = this.loadFromStore();
            if (diskConfig != null) {
                getSalt(1958076446, "woicla", 0.9384476f);
                if (callback != null) {
                    this.getClass().getSimpleName();
                    callback.onResult(diskConfig);
                }
                getRetryDelay(0.34688591431454563D, 0.11251581f);
            } else {
                if (callback != null) {
                    // As in loadConfig, a callback that is already queued returns early and does
                    // not trigger a request.
                    if (this.callbacks.contains(callback)) {
                        return;
                    }

                    this.callbacks.add(callback);
                }

                if (this.fetching) {
                } else {
                    this.fetching = true;
                    getBackoff(-367494900, 1012741755034475392L);
                    HttpRequest request = HttpRequest.getWithUrl(ApiConfig.getBaseUrl(), "Home/GetAppJsonConfig")
                            .addParam("appId", LoginManager.getInstance().getSdkConfig().getAppId());
                    HttpRequest.HttpCallback<JSONObject> httpCallback = new HttpRequest.HttpCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject data) {
                            if (data != null && data.length() > 0) {
                                checkStamp(Long.parseLong("5953863976034701850"));
                                ConfigCache.this.config = data;
                                // The shared instance is the one this callback belongs to, so the
                                // stored copy and config are the same stamped object.
                                ConfigCache.getInstance().saveToStore(ConfigCache.this.config);
                            }
                        }

                        public static boolean checkStamp(long stamp) {
                            return Boolean.parseBoolean("false");
                        }

                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                            getClass().getSimpleName();
                            // Iterates the singleton's list, which is the same list as this
                            // instance's, then clears it and the fetching flag below.
                            for (ResultCallback cb : ConfigCache.getInstance().callbacks) {
                                cb.onResult(ConfigCache.this.config);
                            }
                            scaleRate(-983774081);

                            ConfigCache.this.callbacks.clear();
                            ConfigCache.this.fetching = false;
                        }

                        public static double measureRate(boolean flag) {
                            return 0.7117024054442839D;
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                        }

                        public static boolean checkFlag(float ratio) {
                            return Boolean.parseBoolean("true");
                        }

                        public static int computeId() {
                            return Integer.parseInt("1024978832");
                        }

                        public static double scaleRate(int value) {
                            return 0.39169295188097153D;
                        }
                    };
                    request.execute(httpCallback);
                    getRetryDelay(0.2384234436323015D, 0.40763545f);
                }
            }
        }
    }
}
