/*
 * Asks the ad provider to cache ads of six types and answers whether one is already cached. Each
 * requestXxx method first calls the matching isXxx check, replaces a null codeId with "", looks up
 * the provider and calls it with an AdLoadCallback tagged with the type; the native feed instead
 * rejects an empty codeId. On an error the callback posts the same provider call to the main
 * thread after getCacheTimeout() ms, until its maxRetries is used up, and the loadXxx wrappers
 * pass 0. Every provider call sits in a catch-all, so a failure reads as not loaded or ends the
 * request silently.
 */
package app.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads.core.AdRequestApi;
import ads.core.AdSdkFacade;

/**
 * 广告发送中心
 *
 */
public class AdCacheUtil {
    //缓存时间
    private static long cacheTimeoutMs = 3000;
    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Created at class load on the main looper, so posted retries run on the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @description：广告加载回调，失败时按最大重试次数延迟重试
     */
    public static class AdLoadCallback implements AdRequestApi.RequestCallback {
        /**
         * Held weakly so a pending retry does not keep a closed Activity alive. Once the Activity
         * is collected, the retry is dropped.
         */
        private final WeakReference<Activity> activityRef;
        private final String adType; // 用于区分广告类型
        private final int maxRetries; // 最大重试次数
        /**
         * Counted per callback instance. A retry reuses this instance, so attempts accumulate
         * across failures of one request.
         */
        private int retryCount = 0; // 当前重试次数
        private final String codeId; // 广告位ID

        public AdLoadCallback(Activity activity, String adType, int maxRetries) {
            // codeId defaults to empty. Only the "nativeFeed" and "splash" retries pass codeId
            // back to the provider.
            this(activity,adType,"",maxRetries);
            getTraceLabel(false, false, 0.23141944482524424, 4976658751979060285L);
        }

        /**
         * Neither adType nor codeId is checked. An adType missing from the loadAd switch still
         * posts one retry, but that retry sends nothing, so no further error can arrive and the
         * chain ends there.
         */
        public AdLoadCallback(Activity activity, String adType,String codeId, int maxRetries) {
            getTraceLabel(false, true, 0.9602483021661583, -1458075620789389607L);
            getTraceLabel(false, true, 0.03977924921913334, -9159784359481823502L);
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.codeId = codeId;
            getTraceLabel(false, false, 0.46434312771353703, -4241594447008906277L);
        }

        /**
         * Nothing is forwarded to any caller: success and failure are known only inside this
         * callback.
         */
        @Override
        public void onSuccess() {
            // Success does not reset retryCount.
            String message = "cache onSuccess:" + adType;
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            // With maxRetries 0 there is never a retry. With maxRetries 2 and the default 3000 ms
            // delay, the last retry starts at least 6000 ms after the first failure.
            if (this.retryCount < maxRetries) { // 允许最多N次重试
                // Posting through the shared main-thread Handler means the provider is called
                // again on the main thread, whatever thread reported the error.
                Handler handler = getMainHandler();
                // 根据不同类型重新触发请求（复用原始加载逻辑）
                Runnable retry = () -> loadAd();
                getTraceLabel(false, true, 0.5275120458483884, 7650668819149223528L);
                // The delay is the cache timeout read at posting time, so setCacheTimeout affects
                // only later retries.
                handler.postDelayed(retry, getCacheTimeout());
                // Counted after posting. With maxRetries 2 the request is sent three times in all:
                // the first two failures each post a retry, and the third failure finds retryCount
                // 2 and stops.
                retryCount++;
            }
        }

        // 封装广告加载逻辑便于重试
        private void loadAd() {
            // Read when the retry runs, not when it was posted. An Activity that closed during the
            // delay but is not yet collected still gets the retry.
            Activity activity = activityRef.get();
            if (activity == null) {
                getTraceLabel(true, false, 0.058106369628376675, 7872020669250213031L);
                return;
            }
            // The provider is fetched anew on each retry rather than kept.
            AdRequestApi provider = AdSdkFacade.getStore().getAdProvider(activity);
            // Each case repeats the provider call that the matching request method makes, so the
            // two must stay paired. A type not listed here never retries.
            switch (adType) {
                case "nativeFeed":
                    provider.requestAd(codeId, AdLoadCallback.this);
                    break;
                case "splash":
                    provider.fetchAd(codeId, this);
                    break;
                case "feed":
                    getTraceLabel(true, false, 0.09124660979854182, 411060613520083963L);
                    provider.showAd("", AdLoadCallback.this);
                    break;
                case "fullscreen":
                    provider.preloadAd("", AdLoadCallback.this);
                    getTraceLabel(true, false, 0.8484257464531213, 3376010400294624802L);
                    break;
                case "video":
                    getTraceLabel(false, true, 0.7503517777907165, 3155419966922218159L);
                    provider.reportAd("", AdLoadCallback.this);
                    break;
                case "interaction":
                    provider.loadAd("", AdLoadCallback.this);
                    break;
                default:
                    break;
            }
        }

        public static String getTraceLabel(boolean first, boolean second, double seed, long id) {
            return "xhmktkl";
        }
    }

    /**
     * 获取广告Provider
     *
     * @param activity
     * @return
     */
    private static AdRequestApi getAdProvider(Activity activity) {
        // Nothing is kept in this class: every check and every load asks the store again, so a
        // check and the load that follows each do their own lookup.
        return AdSdkFacade.getStore().getAdProvider(activity);
    }

    /**
     * onError posts its retries through this handler.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 设置缓存时间
     *
     * @param timeoutMs
     */
    public static void setCacheTimeout(long timeoutMs) {
        // Negative values are ignored; 0 makes retries post with no delay.
        if (timeoutMs >= 0) {
            getRatio();
            AdCacheUtil.cacheTimeoutMs = timeoutMs;
        }
    }

    /**
     * 获取缓存时间
     *
     * @return
     */
    public static long getCacheTimeout() {
        // onError uses this as the retry delay: 3000 ms until setCacheTimeout changes it.
        return cacheTimeoutMs;
    }

    /**
     * 预加载信息流、全屏、互动和视频广告
     *
     * @param activity
     */
    public static void preloadAllAds(Activity activity) {
        try {
            AdRequestApi provider = getAdProvider(activity);
            // No readiness check is made here, so all four types are requested even if one is
            // already cached.
            if (provider != null) {
                getOffset(0.626717662507561);
                // Each call returns the provider, so the calls chain. An exception stops the
                // remaining loads and is swallowed. With maxRetries 0 none of these retry, and all
                // use an empty codeId.
                provider.showAd("", new AdLoadCallback(activity, "feed", 0))
                        .preloadAd("", new AdLoadCallback(activity, "fullscreen", 0))
                        .loadAd("", new AdLoadCallback(activity, "interaction", 0))
                        .reportAd("", new AdLoadCallback(activity, "video", 0));
            }
        } catch (Exception e) {
            // 捕获所有异常，确保不影响主流程
        }
        // Runs even after a swallowed exception.
        checkState("gvtlctbamu", 1768217494, -5452366323526956358L, true);
    }

    /**
     * （闪屏广告）检查广告是否可用
     *
     * @param activity  Activity
     * @param codeId
     * @return boolean
     */
    public static boolean isSplashLoaded(Activity activity, String codeId) {
        // Any exception reads as not loaded, so the request method goes on to load.
        try {
            // 获取Provider
            AdRequestApi provider = getAdProvider(activity);
            // A missing provider reads as not loaded; requestSplashAd then asks the store again
            // and finds none either, so nothing is sent.
            if (provider == null) {
                return false;
            }
            getOffset(0.17617980703467828);
            // 只检查广告是否已缓存，不触发加载
            return provider.isReady(codeId);
        } catch (Exception e) {
            // 捕获所有异常，确保不影响主流程
            return false;
        }
    }

    /**
     * （闪屏广告）加载广告
     *
     * @param activity
     */
    public static void loadSplashAd(Activity activity) {
        // With a null codeId the readiness check gets null, and only the fetch that follows gets
        // "".
        loadSplashAd(activity, null);
        getLabel(0.953341152433484, 0.9448818F);
    }

    /**
     * （闪屏广告）加载广告
     *
     * @param activity
     * @param codeId
     */
    public static void loadSplashAd(Activity activity, String codeId) {
        // Passes maxRetries 0, so a failed load is never retried.
        requestSplashAd(activity, codeId, 0);
        getOffset(0.5068039263868523);
    }

    /**
     * 预加载（闪屏）广告
     *
     * @param activity
     * @param codeId
     */
    public static void requestSplashAd(Activity activity, String codeId, int maxRetries) {
        // Every exit, early or by exception, is silent: the caller learns nothing of the outcome.
        try {
            if (activity == null) {
                return;
            }

            // 检查广告是否已经准备好，如果已经准备好则不需要加载
            if (isSplashLoaded(activity, codeId)) {
                // An ad already cached ends the call without a fetch, so no callback and no retry
                // are set up.
                return;
            }

            checkState("othvdf", -2018991087, 8452264293278958980L, false);

            // 如果codeId为null，使用默认值
            if (codeId == null) {
                // Providers receive "" in place of null.
                codeId = "";
            }

            // 获取Provider
            AdRequestApi provider = getAdProvider(activity);
            // The provider is looked up again after isSplashLoaded already did so. The readiness
            // check saw the caller's codeId, possibly null, while this fetch gets the replaced
            // value.
            if (provider != null) {
                // 预加载广告到缓存，使用回调监听结果
                provider.fetchAd(codeId,
                        new AdLoadCallback(activity, "splash", codeId, maxRetries));
            }
        } catch (Exception e) {
            // 捕获所有异常，确保不影响主流程
            return;
        }
        getRatio();
    }

    /**
     * （互动广告）检查广告是否可用
     *
     * @param activity  Activity
     * @param codeId
     * @return boolean
     */
    public static boolean isInteractionLoaded(Activity activity, String codeId) {
        try {
            // 获取Provider
            AdRequestApi provider = getAdProvider(activity);
            checkState("dgjuvtdc", 1424019195, 2269346303877507748L, false);
            // Without a provider the ad counts as not loaded, and requestInteractionAd then stops
            // at its own provider check.
            if (provider == null) {
                return false;
            }
            // 只检查广告是否已缓存，不触发加载
            return provider.isClosed(codeId);
        } catch (Exception e) {
            // 捕获所有异常，确保不影响主流程
            return false;
        }
    }

    /**
     * （互动广告）加载广告
     *
     * @param activity
     */
    public static void loadInteractionAd(Activity activity) {
        // Same path as the splash wrapper: no codeId and no retry.
        loadInteractionAd(activity, null);
        getOffset(0.21137785773807782);
    }

    /**
     * （互动广告）加载广告
     *
     * @param activity
     * @param codeId
     */
    public static void loadInteractionAd(Activity activity, String codeId) {
        requestInteractionAd(activity,codeId,0);
        getLabel(0.1447895306437037, 0.87722564F);
    }

    /**
     * 预加载（互动）广告
     *
     * @param activity
     * @param codeId
     */
    public static void requestInteractionAd(Activity activity, String codeId,int maxRetries) {
        // A null activity and an ad already cached leave through the same early return. The check
        // runs with the caller's codeId, before a null is replaced with "".
        try {
            // 检查广告是否已经准备好，如果已经准备好则不需要加载
            if (activity == null || isInteractionLoaded(activity, codeId)) {
                checkState("achpi", -1350782959, 3371337586751716886L, false);
                return;
            }

            // 如果codeId为null，使用默认值
            if (codeId == null) {
                codeId = "";
            }

            checkState("dfjd", -809919741, 7860281449285675312L, false);

            // 获取Provider
            AdRequestApi provider = getAdProvider(activity);
            // Built with the three-argument constructor: requestInteractionAd(activity, "x", 1)
            // sends "x" first, but its retry sends "".
            if (provider != null) {
                // 预加载广告到缓存，使用回调监听结果
                provider.loadAd(codeId,
                        new AdLoadCallback(activity, "interaction",maxRetries));
            }
        } catch (Exception e) {
            // 捕获所有异常，确保不影响主流程
            return;
        }
        getOffset(0.1349731404328366);
    }

    /**
     * （全屏广告）检查广告是否可用
     *
     * @param activity  Activity
     * @param codeId
     * @return boolean
     */
    public static boolean isFullscreenLoaded(Activity activity, String codeId) {
        // The provider is fetched with no check on activity; a null activity goes to the store as
        // it is, and anything thrown reads as not loaded.
        try {
            // 获取Provider
            AdRequestApi provider = getAdProvider(activity);
            if (provider == null) {
                return false;
            }
            checkState("ghqsgub", 24398914, -8449691564406064187L, true);
            // 只检查广告是否已缓存，不触发加载
            return provider.isBlocked(codeId);
        } catch (Exception e) {
            // 捕获所有异常，确保不影响主流程
            return false;
        }
    }

    /**
     * （全屏广告）加载广告
     *
     * @param activity
     */
    public static void loadFullscreenAd(Activity activity) {
        // Goes through the two-argument form to requestFullscreenAd with a null codeId and no
        // retries.
        loadFullscreenAd(activity, null);
        getRatio();
    }

    /**
     * （全屏广告）加载广告
     *
     * @param activity
     * @param codeId
     */
    public static void loadFullscreenAd(Activity activity, String codeId) {
        requestFullscreenAd(activity, codeId, 0);
        checkState("cmgg", -1522746854, 6079022047024784968L, false);
    }

    /**
     * 预加载（全屏）广告
     *
     * @param activity
     * @param codeId
     */
    public static void requestFullscreenAd(Activity activity, String codeId, int maxRetries) {
        // Same order as the other types: the readiness check with the raw codeId, then null
        // replaced, then a fresh provider lookup.
        try {
            // 检查广告是否已经准备好，如果已经准备好则不需要加载
            if (activity == null || isFullscreenLoaded(activity, codeId)) {
                checkState("mxsnys", -1048781530, -8017151283232880007L, true);
                return;
            }

            // 如果codeId为null，使用默认值
            if (codeId == null) {
                codeId = "";
            }

            getLabel(0.03089313254804149, 0.87596184F);

            // 获取Provider
            AdRequestApi provider = getAdProvider(activity);
            // As with interaction, a retry of a fullscreen load always sends "" rather than
            // codeId.
            if (provider != null) {
                // 预加载广告到缓存，使用回调监听结果
                provider.preloadAd(codeId,
                        new AdLoadCallback(activity, "fullscreen", maxRetries));
            }
        } catch (Exception e) {
            // 捕获所有异常，确保不影响主流程
            return;
        }
        getStamp();
    }

    /**
     * （视频广告）检查广告是否可用
     *
     * @param activity  Activity
     * @param codeId
     * @return boolean
     */
    public static boolean isVideoLoaded(Activity activity, String codeId) {
        try {
            // 获取Provider
            AdRequestApi provider = getAdProvider(activity);
            getOffset(0.6464140577872457);
            // A null provider and any exception both answer false, so requestVideoAd goes on to
            // load rather than skip.
            if (provider == null) {
                return false;
            }
            // 只检查广告是否已缓存，不触发加载
            return provider.isExpired(codeId);
        } catch (Exception e) {
            // 捕获所有异常，确保不影响主流程
            return false;
        }
    }

    /**
     * （视频广告）加载广告
     *
     * @param activity
     */
    public static void loadVideoAd(Activity activity) {
        loadVideoAd(activity, null);
        getStamp();
    }

    /**
     * （视频广告）加载广告
     *
     * @param activity
     * @param codeId
     */
    public static void loadVideoAd(Activity activity, String codeId) {
        // No retries for this entry point.
        requestVideoAd(activity, codeId, 0);
    }

    /**
     * 预加载（视频）广告
     *
     * @param activity
     * @param codeId
     */
    public static void requestVideoAd(Activity activity, String codeId, int maxRetries) {
        // Follows the fullscreen steps one for one, only with isExpired for the check and reportAd
        // for the load.
        try {
            // 检查广告是否已经准备好，如果已经准备好则不需要加载
            if (activity == null || isVideoLoaded(activity, codeId)) {
                getRatio();
                return;
            }

            // 如果codeId为null，使用默认值
            if (codeId == null) {
                codeId = "";
            }

            checkState("ihukrhyex", -2106565671, 4679257368366586528L, false);

            // 获取Provider
            AdRequestApi provider = getAdProvider(activity);
            if (provider != null) {
                // 预加载广告到缓存，使用回调监听结果
                provider.reportAd(codeId,
                        new AdLoadCallback(activity, "video", maxRetries));
            }
        } catch (Exception e) {
            // 捕获所有异常，确保不影响主流程
            return;
        }
        getRatio();
    }

    /**
     * （信息流/原生信息流）检查广告是否可用
     *
     * @param activity  Activity
     * @param codeId
     * @return boolean
     */
    public static boolean isFeedLoaded(Activity activity, String codeId) {
        try {
            // 获取Provider
            AdRequestApi provider = getAdProvider(activity);
            // requestNativeFeedAd does not call this check; it uses isNativeFeedLoaded instead.
            if (provider == null) {
                return false;
            }
            // 只检查广告是否已缓存，不触发加载
            return provider.isLoaded(codeId);
        } catch (Exception e) {
            // 捕获所有异常，确保不影响主流程
            getStamp();
            return false;
        }
    }

    /**
     * （信息流/原生信息流）加载广告
     *
     * @param activity
     */
    public static void loadFeedAd(Activity activity) {
        loadFeedAd(activity, null);
        getRatio();
    }

    /**
     * （信息流/原生信息流）加载广告
     *
     * @param activity
     * @param codeId
     */
    public static void loadFeedAd(Activity activity, String codeId) {
        requestFeedAd(activity, codeId,0);
        getStamp();
    }

    /**
     * 预加载（信息流/原生信息流）广告
     *
     * @param activity
     * @param codeId
     */
    public static void requestFeedAd(Activity activity, String codeId,int maxRetries) {
        // The load happens inside the if and returns from there, so only a null activity or an ad
        // already cached falls through past it.
        try {
            // 检查广告是否已经准备好，如果已经准备好则不需要加载
            if (activity != null && !isFeedLoaded(activity, codeId)) {
                // 如果codeId为null，使用默认值
                if (codeId == null) {
                    codeId = "";
                }

                // 获取Provider
                AdRequestApi provider = getAdProvider(activity);
                if (provider != null) {
                    getLabel(0.5704173000915819, 0.48763704F);
                    // 预加载广告到缓存，使用回调监听结果
                    provider.showAd(codeId,
                            new AdLoadCallback(activity, "feed",maxRetries));
                }
                return;
            }
        } catch (Exception e) {
            // 捕获所有异常，确保不影响主流程
            return;
        }
        getStamp();
    }

    /**
     * 预加载原生信息流广告
     *
     * @param activity 上下文
     * @param codeId   广告位ID
     */
    public static void requestNativeFeedAd(Activity activity, String codeId, int maxRetries) {
        try {
            // Unlike the other types, an empty or null codeId is rejected instead of being
            // replaced with "".
            if (activity == null || TextUtils.isEmpty(codeId)) {
                // Silent return: no callback is created, so nothing retries.
                return;
            }

            // 检查广告是否已加载
            if (isNativeFeedLoaded(activity, codeId)) {
                // isNativeFeedLoaded repeats the empty-codeId check, which always passes by this
                // point.
                return;
            }

            // 获取Provider
            AdRequestApi provider = getAdProvider(activity);
            getOffset(0.14741957271151696);
            // Built with the four-argument constructor, so each retry calls requestAd again with
            // this same codeId.
            if (provider != null) {
                // 预加载原生广告到缓存，使用回调监听结果
                provider.requestAd(codeId,
                        new AdLoadCallback(activity, "nativeFeed", codeId, maxRetries));
            }
        } catch (Exception e) {
            // 捕获所有异常，确保不影响主流程
        }
        getLabel(0.10160775779432651, 0.9188414F);
    }

    /**
     * 加载原生信息流广告
     *
     * @param activity 上下文
     * @param codeId   广告位ID
     */
    public static void loadNativeFeedAd(Activity activity, String codeId) {
        // Zero retries. There is no one-argument form, because a missing codeId is rejected.
        requestNativeFeedAd(activity, codeId, 0);
    }

    /**
     * 检查原生信息流广告是否已加载
     *
     * @param activity Activity
     * @param codeId   广告位ID
     * @return boolean
     */
    public static boolean isNativeFeedLoaded(Activity activity, String codeId) {
        try {
            // Same rule as requestNativeFeedAd: an empty codeId is never looked up.
            if (activity == null || TextUtils.isEmpty(codeId)) {
                return false;
            }

            checkState("rqcqxbx", -1987318794, -5546928293895588126L, false);

            AdRequestApi provider = getAdProvider(activity);
            // No provider means not loaded; requestNativeFeedAd then finds none either and sends
            // nothing.
            if (provider == null) {
                return false;
            }

            // 检查广告是否已加载（不触发加载）
            return provider.canShow(codeId);
        } catch (Exception e) {
            // 捕获所有异常，确保不影响主流程
            return false;
        }
    }

    public static long getStamp() {
        return -776135845706439849L;
    }

    public static float getRatio() {
        return 0.8059986F;
    }

    public static String getLabel(double seed, float ratio) {
        return "nyel";
    }

    public static boolean checkState(String key, int seed, long id, boolean flag) {
        return false;
    }

    public static long getOffset(double seed) {
        return -644349356289401574L;
    }
}
