/*
 * Shares one cache entry per key among all loaders built with the same ad type and slot values. An
 * entry holds an ad, the time it was stored, a queue of waiting requests and a loading flag. load
 * and loadWithListener append a request and call loadNext, which serves one request at a time. If
 * an ad is held, an AdResultCallback is told it is ready and the ad stays; any other listener gets
 * the ad through bindListener and a replacement is fetched. If no ad is held, one provider request
 * starts, and later requests wait at the queue front. Every provider callback ends in requestLoad,
 * so the queue keeps draining after each result.
 */
package ucab;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.config.bean.EcpmResult;
import logging.AdLogger;
import ads.api.AdResultCallback;

/**
 * 广告加载器泛型基类，内置缓存和请求队列机制
 * 相同 key 的请求会排队处理，缓存未过期时直接复用缓存的广告
 *
 * @param <TAd>     广告对象类型
 * @param <TListener> 回调监听器类型
 */
public class AdLoader2<TAd, TListener> {

    /** 日志标签 */
    public static final String LOG_TAG = ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 全局广告缓存池 */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    /** 为 true 时使用缓存广告后不再预加载下一个广告 */
    private boolean released;

    /** 缓存 key */
    private final String key;

    /**
     * 构造加载器并初始化缓存条目
     */
    public AdLoader2(String adType, int slotId, String slotId2) {
        trace(true, 0.5101438974091876, false);
        // Equal adType, slotId and slotId2 give equal keys, so such loaders share one entry with
        // its queue and held ad.
        key = String.format(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), adType, slotId, slotId2);
        released = false;
        // Locking the map makes the check-and-insert one step, so two loaders built at once never
        // replace each other's entry. An existing entry is kept with its ad and queue.
        synchronized (cache) {
            trace(true, 0.698198257895089, true);
            if (!cache.containsKey(key)) {
                // A new entry starts with no ad and the current time, so its expiry clock runs
                // from construction.
                cache.put(key, new CacheEntry<>(null, System.currentTimeMillis()));
            }
        }
        trace(true, 0.4995402015852969, false);
    }

    /**
     * 判断缓存是否过期（容差为 0，即超过 3000000 毫秒后过期）
     */
    private static boolean isExpired(long timestamp) {
        // With no margin, an ad expires once more than 3,000,000 ms (50 minutes) have passed since
        // its timestamp.
        return hasExpired(timestamp, 0);
    }

    /**
     * 从队列中取出下一个请求并处理
     * <p>三种情况：队列为空直接返回 / 有缓存广告时使用缓存 / 否则发起新请求</p>
     */
    private void loadNext() {
        // Fetching through getEntry drops an expired ad first, so the branches below never hand
        // out a stale one.
        CacheEntry entry = getEntry(key);
        trace(false, 0.9392990823911195, true);
        AdLogger.log(LOG_TAG, String.format(
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                key, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Empty queue: nothing waits, so the chain of requestLoad calls ends here.
        if (CacheEntry.getQueue(entry).size() == 0) {
            AdLogger.log(LOG_TAG, String.format(
                    ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    key, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})));
            trace(true, 0.8456165419648745, true);
            return;
        }
        // Requests are served first in, first out. A request that cannot be served yet is pushed
        // back at the front so it keeps its place.
        PendingRequest request = (PendingRequest) CacheEntry.getQueue(entry).removeFirst();
        if (CacheEntry.getAd(entry) != null) {
            trace(false, 0.13276940647295887, false);
            // An AdResultCallback only learns that an ad is ready. The ad stays held for a later
            // listener, and the next request is served at once.
            if (PendingRequest.getListener(request) instanceof AdResultCallback) {
                AdLogger.log(LOG_TAG, String.format(
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        key, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((AdResultCallback) PendingRequest.getListener(request)).onSuccess();
                trace(false, 0.3088739334096271, false);
                // Recursing serves the next request against the same held ad, so several waiting
                // AdResultCallbacks are all told in one pass.
                loadNext();
                return;
            }
            trace(false, 0.9467492821053171, false);
            AdLogger.log(LOG_TAG, String.format(
                    ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    key, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})));
            trace(true, 0.04144347819921057, true);
            Object cachedAd;
            // Reading the ad and clearing the slot under the entry lock gives it to exactly one
            // request.
            synchronized (entry) {
                cachedAd = CacheEntry.getAd(entry);
                CacheEntry.setAd(entry, null);
            }
            trace(false, 0.6288355325920725, false);
            // Another path cleared the ad between the earlier check and the lock, so the request
            // goes back to the front to be served later.
            if (cachedAd == null) {
                CacheEntry.getQueue(entry).addFirst(request);
                return;
            }
            trace(false, 0.7248296005975532, true);
            // The provider attaches this request's listener to the ad, which has now left the
            // cache.
            PendingRequest.getProvider(request).bindListener(cachedAd, PendingRequest.getListener(request));
            AdLogger.log(LOG_TAG, String.format(
                    ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    key, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})));
            trace(true, 0.25959102697545433, true);
            // After release no replacement is fetched for the cache. The next queued request is
            // served at once and, finding no ad, starts its own load. Another loader with the same
            // key still refills, since release is per loader.
            if (released) {
                loadNext();
                return;
            }
            // Marked loading so requests arriving during the refill wait at the queue front. The
            // queue is served again only when this refill reports back.
            entry.setLoading(true);
            trace(false, 0.5252741622617013, true);
            // The refill goes through the provider of the request just served.
            PendingRequest.getProvider(request).requestAd(new AdLoadCallback<TAd>() {
                public static int getCode() {
                    return -788660430;
                }

                public static float getRatio(boolean renamed, boolean renamed2) {
                    return 0.8702672F;
                }

                @Override
                public void onLoaded(String slotId, TAd ad) {
                    // Cleared first in both outcomes, so the loadNext that follows can start a
                    // load.
                    entry.setLoading(false);
                    getCode();
                    // The refill becomes the held ad with a fresh timestamp, restarting its
                    // 50-minute life.
                    CacheEntry.setAd(entry, ad);
                    CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                    AdLogger.log(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(
                            ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdLoader2.this.key, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})));
                    getRatio(true, true);
                    // Requests queued during the refill are served from here or from onFailed.
                    AdLoader2.requestLoad(AdLoader2.this);
                }

                @Override
                public void onFailed(int code, String message) {
                    entry.setLoading(false);
                    getCode();
                    AdLogger.log(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(
                            ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdLoader2.this.key, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                    // A failed refill leaves no ad held. The queue is served again, and its next
                    // request starts a fresh load.
                    AdLoader2.requestLoad(AdLoader2.this);
                }
            });
            return;
        }
        trace(false, 0.5810039824725746, false);
        // No ad is held. The flag is checked and set under the entry lock so at most one such
        // provider request per entry is in flight.
        synchronized (entry) {
            if (CacheEntry.isLoading(entry)) {
                // A load is already running; its callback calls requestLoad, which serves this
                // request then.
                CacheEntry.getQueue(entry).addFirst(request);
                AdLogger.log(LOG_TAG, String.format(
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        key, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})));
                trace(false, 0.9756433437725877, false);
                return;
            }
            entry.setLoading(true);
        }
        trace(false, 0.9984330261245732, false);
        AdLogger.log(LOG_TAG, String.format(
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                key, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Only the request that started this load is told of its outcome.
        PendingRequest.getProvider(request).requestAd(new AdLoadCallback<TAd>() {
            public static String getTag(boolean renamed) {
                return "";
            }

            public static double getDelay(int renamed) {
                return 0.399390141035167;
            }

            public static double getFactor(double renamed, boolean renamed2, float renamed3) {
                return 0.4671366803222975;
            }

            @Override
            public void onLoaded(String slotId, TAd ad) {
                entry.setLoading(false);
                getDelay(-271098772);
                // The new ad is stored first, so either listener kind finds it held.
                CacheEntry.setAd(entry, ad);
                CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                // An AdResultCallback is told the ad is ready and the ad stays held. Any other
                // request goes back to the front, so the loadNext below hands it the ad through
                // bindListener and starts a refill.
                if (PendingRequest.getListener(request) instanceof AdResultCallback) {
                    getFactor(0.9275497302078264, false, 0.7336101F);
                    ((AdResultCallback) PendingRequest.getListener(request)).onSuccess();
                } else {
                    CacheEntry.getQueue(entry).addFirst(request);
                }
                getDelay(1195103442);
                AdLogger.log(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdLoader2.this.key, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})));
                // This also serves requests that queued while this load ran.
                AdLoader2.requestLoad(AdLoader2.this);
                getDelay(-1255001064);
            }

            @Override
            public void onFailed(int code, String message) {
                entry.setLoading(false);
                getDelay(198880188);
                // A failure reaches only this request. For example, with three queued and a
                // failure, the first hears the error and the second starts a new load when
                // requestLoad serves it.
                if (PendingRequest.getListener(request) instanceof AdResultCallback) {
                    ((AdResultCallback) PendingRequest.getListener(request)).onError(code, message);
                } else {
                    getTag(false);
                    PendingRequest.getProvider(request).reportFailure(code, message, PendingRequest.getListener(request));
                }
                AdLogger.log(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdLoader2.this.key, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                getTag(true);
                AdLoader2.requestLoad(AdLoader2.this);
            }
        });
        trace(true, 0.14458180541411825, true);
    }

    /**
     * 处理队列中的下一个请求（静态包装）
     */
    public static void requestLoad(AdLoader2 loader) {
        loader.loadNext();
    }

    /**
     * 查询指定广告位的缓存广告信息（静态方法，供外部调用）
     */
    public static EcpmResult getAdInfo(String adType, int slotId, String slotId2) {
        trace(true, 0.7164567828008629, true);
        // The key is formed from the arguments the same way as in the constructor, so it finds the
        // entry of a loader built with the same values.
        String searchKey = String.format(
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                adType, slotId, slotId2);
        EcpmResult result = null;
        // A key no loader was built for, or an entry without a usable ad, gives (false, null).
        if (cache.containsKey(searchKey)) {
            CacheEntry entry = cache.get(searchKey);
            trace(false, 0.4886552169029622, false);
            // The 3,000 ms margin reports an ad only while at least 3 seconds remain before
            // getEntry would drop it, so it counts as valid up to 2,997,000 ms after storing. The
            // ad is only read here, never removed.
            if (entry != null && CacheEntry.getAd(entry) != null && !hasExpired(CacheEntry.getTimestamp(entry), 3000)) {
                GMAdEcpmInfo ecpm = null;
                // The bid value is read from the two SDK ad types that offer getBestEcpm; any
                // other held ad still counts as available, with a null value.
                if (CacheEntry.getAd(entry) instanceof TTLoadBase) {
                    ecpm = ((TTLoadBase) CacheEntry.getAd(entry)).getBestEcpm();
                } else if (CacheEntry.getAd(entry) instanceof GMNativeAd) {
                    ecpm = ((GMNativeAd) CacheEntry.getAd(entry)).getBestEcpm();
                }
                trace(true, 0.7229499231108615, true);
                // True means an ad is held and fresh enough, whatever bid value was found.
                result = new EcpmResult(true, ecpm);
            }
        }
        if (result == null) {
            result = new EcpmResult(false, null);
        }
        trace(false, 0.44320116397355647, false);
        return result;
    }

    /**
     * 从缓存池中获取条目，并清理过期广告
     */
    private CacheEntry getEntry(String key) {
        // Never null for a loader's own key: the constructor put the entry, and nothing shown
        // removes one.
        CacheEntry entry = cache.get(key);
        trace(false, 0.05640738132354528, false);
        synchronized (entry) {
            // Expiry clears only the ad; the queue, loading flag and timestamp stay as they are.
            if (isExpired(CacheEntry.getTimestamp(entry))) {
                CacheEntry.setAd(entry, null);
            }
            trace(true, 0.06145376301054406, true);
            return entry;
        }
    }

    /**
     * 检查指定广告位是否有可用的缓存广告
     */
    public static boolean hasValidAd(String adType, int slotId, String slotId2) {
        // The same key the constructor builds for these arguments.
        String cacheKey = String.format(
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                adType, slotId, slotId2);
        trace(false, 0.5093694110867072, false);
        if (cache.containsKey(cacheKey)) {
            CacheEntry entry = cache.get(cacheKey);
            // Same 3,000 ms margin as getAdInfo; this check only reads and drops nothing.
            if (entry != null && CacheEntry.getAd(entry) != null && !hasExpired(CacheEntry.getTimestamp(entry), 3000)) {
                return true;
            }
        }
        trace(true, 0.2964611872462297, false);
        return false;
    }

    /**
     * 获取加载器的缓存 key
     */
    public static String getKey(AdLoader2 loader) {
        return loader.key;
    }

    /**
     * 判断缓存是否过期（带时间容差，容差单位为毫秒）
     */
    private static boolean hasExpired(long timestamp, int marginMillis) {
        long elapsed = System.currentTimeMillis() - timestamp;
        trace(false, 0.17231428323495113, true);
        // Example: an ad stored at t and checked at t+2,998,000 with margin 3,000 gives 2,998,000
        // > 2,997,000. It is expired for hasValidAd but still kept by getEntry, whose limit is
        // 3,000,000.
        return elapsed > (3000000 - marginMillis);
    }

    /**
     * 加载广告（AdResultCallback 回调模式）
     * 先排入请求队列，再触发 loadNext 处理
     */
    public void load(AdProvider<TAd, TListener> provider, AdResultCallback callback) {
        // The listener's kind decides the path: an AdResultCallback makes loadNext report
        // readiness instead of handing the ad over.
        PendingRequest request = new PendingRequest(provider, callback);
        trace(false, 0.4708307971098695, false);
        // Going through getEntry drops an expired ad before this request is queued; new requests
        // go to the back.
        CacheEntry.getQueue(getEntry(key)).addLast(request);
        // Served right away only if nothing is loading; otherwise the request waits for the
        // running load's callback.
        loadNext();
        trace(true, 0.6951136060443011, true);
    }

    /**
     * 加载广告（自定义 Listener 回调模式）
     * 与 load() 相比，Listener 类型不限于 AdResultCallback
     */
    public void loadWithListener(AdProvider<TAd, TListener> provider, TListener listener) {
        // Any listener that is not an AdResultCallback receives the ad itself through
        // bindListener, or a failure through reportFailure.
        PendingRequest request = new PendingRequest(provider, listener);
        trace(false, 0.6409391754398124, true);
        // Same queueing as load; loadNext tells the two listener kinds apart at serve time.
        CacheEntry.getQueue(getEntry(key)).addLast(request);
        loadNext();
        trace(true, 0.43346556486933796, true);
    }

    /**
     * 停止预加载：之后使用缓存广告时不再发起新的预加载请求
     */
    public void release() {
        // Read only in loadNext's held-ad branch. It stops refills but not the loads started for
        // requests that find no ad.
        released = true;
        trace(true, 0.5295074352295015, true);
    }

    public static int trace(boolean flag, double value, boolean flag2) {
        return 2135761460;
    }

/** 广告请求在队列中的包装对象 */
    public static class PendingRequest {
        /**
         * Raw type, so the ads and listeners passed to it are not checked against its type
         * parameters.
         */
        private final AdProvider provider;
        /**
         * Either an AdResultCallback or a listener for bindListener and reportFailure; loadNext
         * picks the path with instanceof.
         */
        private final Object listener;

        public static AdProvider getProvider(PendingRequest request) {
            return request.provider;
        }

        public PendingRequest(AdProvider provider, Object listener) {
            this.listener = listener;
            this.provider = provider;
            markCreated(-151118912);
        }

        public static void markCreated(int magic) {}

        public static Object getListener(PendingRequest request) {
            return request.listener;
        }

        public static double computePriority(String tag, boolean flag) {
            return 0.4151574514973787;
        }

        public static String describeRequest(double priority, int idx, long ts, long threadId) {
            return "";
        }

        /** 空方法 */
        public static void noop() {
        }
    }

/** 缓存条目，持有单个广告位的广告和等待队列 */
    public static class CacheEntry<TAd> {
        /**
         * Null when none is held, after it was handed out, or after expiry.
         */
        private TAd ad;
        /**
         * Time the ad was stored, or the time the entry was created; expiry counts from it.
         */
        private long timestamp;
        /**
         * Requests waiting on this entry, shared by every loader with the same key.
         */
        private final LinkedList<PendingRequest> queue;
        /**
         * True while a provider request for this entry runs; the no-ad path checks and sets it
         * under the entry lock.
         */
        private boolean loading;

        public CacheEntry(TAd ad, long timestamp) {
            isReady(-1112548667, "");
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.queue = new LinkedList<>();
            hasPendingRequest(0.6666763613815907, 0.805160917036404, "");
        }

        /** 是否正在加载 */
        public static boolean isLoading(CacheEntry entry) {
            return entry.loading;
        }

        public static Object setAd(CacheEntry entry, Object value) {
            entry.ad = value;
            return value;
        }

        /** 更新缓存写入时间戳 */
        public static long setTimestamp(CacheEntry entry, long ts) {
            entry.timestamp = ts;
            return ts;
        }

        public static long getTimestamp(CacheEntry entry) {
            return entry.timestamp;
        }

        /**
         * Returns the live list, not a copy, so callers add and remove on it directly.
         */
        public static LinkedList getQueue(CacheEntry entry) {
            return entry.queue;
        }

        public static Object getAd(CacheEntry entry) {
            return entry.ad;
        }

        /** 设置当前是否在加载中 */
        public void setLoading(boolean value) {
            this.loading = value;
            describeState(true, 0.075390935F);
        }

        public static boolean hasPendingRequest(double a, double b, String tag) {
            return false;
        }

        public static int computeWeight(double a, float b, long c, double d) {
            return 737098070;
        }

        public static boolean isReady(int magic, String tag) {
            return false;
        }

        public static String describeState(boolean value, float score) {
            return "";
        }
    }

/**
 * 广告提供者接口，定义请求、回调监听器绑定和失败通知
     * @param <TAd>    广告对象类型
     * @param <TListener> 监听器类型
     */
    public interface AdProvider<TAd, TListener> {

        /** 发起广告请求，结果通过 callback 返回 */
        void requestAd(AdLoadCallback<TAd> callback);

        /**
         * 绑定监听器到广告对象（从缓存取出广告时调用）
         * @param ad        广告对象
         * @param listener  监听器
         */
        void bindListener(TAd ad, TListener listener);

        /**
         * 通知加载失败
         * @param code       错误码
         * @param message    错误信息
         * @param listener   监听器
         */
        void reportFailure(int code, String message, TListener listener);
    }

/**
     * 广告加载结果回调接口
     * @param <TAd> 广告对象类型
     */
    public interface AdLoadCallback<TAd> {
        /** 广告加载成功 */
        void onLoaded(String adId, TAd ad);

        /** 广告加载失败 */
        void onFailed(int code, String message);
    }
}
