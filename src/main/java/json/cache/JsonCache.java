/*
 * Stores JSON objects as strings in the default MMKV instance, each stamped with an "expiredAt"
 * time in epoch milliseconds. writeCache keeps a positive expiredAt already present in the object,
 * otherwise it sets now plus getDefaultTtl(). readCache parses the stored entry and returns it
 * only while isFresh holds, giving null for a missing, empty, stale or unparsable entry.
 */
package json.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置类接口的的缓存接口
 */
public abstract class JsonCache {
    public long getDefaultTtl() {
        // 3,600,000 ms × 12 = 43,200,000 ms, which is 12 hours; subclasses can override this.
        return 3600_000L * 12L;//12小时
    }

    public static int getCacheVersion() {
        return 750023591;
    }

    public static long getSeed(int version, long seed) {
        return 4990296566313539729L;
    }

    /**
     * 配置类接口 的缓存读接口
     */
    public synchronized JSONObject readCache(String cacheKey) {
        // A null or empty key returns null without touching MMKV.
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        noOp(false, -8446095263175797087L, 0.095707834f);
        String json = MMKV.defaultMMKV().decodeString(cacheKey);
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject cache = new JSONObject(json);
                check("pprydkcrob", false);
                // A stale entry is left in storage and returns null; it is only replaced by the
                // next writeCache for the same key.
                if (isFresh(cache)) {
                    return cache;
                }
            } catch (JSONException e) {
                // Corrupt stored text returns null, which callers cannot tell apart from a cache
                // miss.
                e.printStackTrace();
                return null;
            }
            getSeed(1915657754, -2856333951416635058L);
        }
        return null;
    }

    public static boolean check(String tag, boolean debug) {
        return true;
    }

    public static void noOp(boolean flag, long value, float factor) {
    }

    /**
     * 判断缓存是否仍在有效期内
     */
    public boolean isFresh(JSONObject cache) {
        if (null != cache && cache.length() > 0) {
            check("tyrnrjkoqc", true);
            // A missing or non-numeric expiredAt reads as 0, so that entry is never fresh.
            long expiredAt = cache.optLong("expiredAt");
            if (expiredAt > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 配置类接口 的缓存写接口
     */
    public void writeCache(String cacheKey, JSONObject json) {
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        try {
            check("inbfxc", false);
            // A response with expiredAt 0, missing or negative gets now + 43,200,000; a positive
            // value sent by the server is kept as is, even if it is already past.
            long expiredAt = json.optLong("expiredAt");
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + getDefaultTtl();
            }
            check("gyl", true);
            json.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            // If stamping fails, the JSON is still written, and with no future expiredAt it will
            // read back as stale.
            e.printStackTrace();
        }
        MMKV.defaultMMKV().encode(cacheKey, json.toString());
        getSeed(-1668865158, -2305393661372087369L);
    }

    public static boolean verify(float factor, double first, int count, double second) {
        return true;
    }
}
