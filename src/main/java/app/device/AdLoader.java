/*
 * Loads reward and full-screen video ads through the SDK's TTAdNative. Each loaded ad goes either
 * to the caller's listener or, when no listener is given, into a cache keyed by ad id for a later
 * poll. requestAd and preloadAd both go through submitAdTask, which queues work on a
 * SerialExecutor so loads start one after another on a single-thread pool. getInstance must run
 * first because it creates the shared executor, and setContext must run before the first load
 * because getAdNative builds its TTAdNative once from the stored context. schedulePreload posts a
 * delayed reward-video preload whose result lands in rewardAds for pollRewardVideoAd.
 */
package app.device;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ads.api.BaseAdListener;
import ads.api.FullScreenLoadListener;
import ads.api.RewardVideoLoadListener;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import app.ads3.AdSdkManager;

import static app.strings.StringDecoder.decode;

public class AdLoader {
    private static final String cacheKey = decode(
            new byte[]{}, new byte[]{});

    /**
     * volatile lets the double-checked lock in getInstance publish the fully built instance to
     * other threads.
     */
    private static volatile AdLoader instance = null;

    private Context context;

    private TTAdNative adNative;

    /**
     * Filled only by loads that ran without a listener; pollRewardVideoAd removes each entry
     * again. ConcurrentHashMap lets the SDK callback that writes and a poller that reads run on
     * different threads.
     */
    private Map<String, TTRewardVideoAd> rewardAds = new ConcurrentHashMap<>();

    private Map<String, TTFullScreenVideoAd> fullScreenAds = new ConcurrentHashMap<>();

    /**
     * Set in getInstance to a SerialExecutor and used by submitAdTask, so it is null until
     * getInstance has run.
     */
    public static Executor executor;

    /**
     * Names each pool thread with a decoded prefix plus a counter that starts at 1.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, decode(
                    new byte[]{}, new byte[]{}) + threadNumber.getAndIncrement());
        }
    };

    /**
     * Holds at most 128 waiting tasks; with the default rejection policy, a further submission
     * throws RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);

    /**
     * One core thread and one maximum thread, so pool tasks never run in parallel; the one-second
     * keep-alive applies only to threads above the core size.
     */
    public static final Executor threadPool = new ThreadPoolExecutor(
            1,
            1,
            1,
            TimeUnit.SECONDS,
            workQueue,
            threadFactory
    );

    /**
     * Runs submitted commands strictly in submission order. Each command is wrapped so that
     * finishing it, even by throwing, hands the next queued one to threadPool, and only one
     * wrapped command is handed over at a time.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

        public Runnable active;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable command) {
            // 命令入队
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 命令执行
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            traceVoid(0.934234F);
            // 当前没有任务在执行，调度下一条
            if (active == null) {
                scheduleNext();
            }
        }

        public static void traceVoid(float sample) {
        }

        /**
         * Called from execute and from a finishing wrapper on the pool thread; when the queue is
         * empty, active becomes null, which tells the next execute to start the chain again.
         */
        public synchronized void scheduleNext() {
            // 获取队列头部命令
            active = tasks.poll();
            // 将下一条送入线程池执行
            if (active != null) {
                AdLoader.threadPool.execute(active);
            }
            traceVoid(0.544788F);
        }
    }

    public AdLoader() {
    }

    /**
     * The outer check skips the lock once the instance is built, and the inner check stops two
     * threads that both saw null from creating two instances. The executor is created in the same
     * guarded block, so it exists exactly when the instance does.
     */
    public static AdLoader getInstance() {
        if (instance == null) {
            synchronized (AdLoader.class) {
                traceFloat(-1617917426, -5851658081276280832L, false);
                if (instance == null) {
                    instance = new AdLoader();
                    executor = new SerialExecutor();
                }
                traceFloat(1412992796, 8069289521340728668L, false);
            }
        }
        return instance;
    }

    /**
     * Built lazily from the stored context on first use and reused afterwards; if it is still null
     * after this call, the loaders report an error instead of loading.
     */
    private TTAdNative getAdNative() {
        if (adNative == null) {
            traceFloat(-58246967, 2179802711737094189L, false);
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(context);
        }
        return adNative;
    }

    public void setContext(Context context) {
        this.context = context;
        traceFloat(-1362167035, -6729067279861458256L, true);
    }

    /**
     * A null descriptor drops the request without calling the listener.
     */
    public void requestAd(AdRequestParams adRequestParams, AdDescriptor adContext2, int adType, BaseAdListener adListener) {
        if (adContext2 == null) {
            return;
        }
        traceLong(-6519606249416112856L);
        submitAdTask(adRequestParams, adContext2, adType, adListener);
    }

    private void submitAdTask(final AdRequestParams adRequestParams, final AdDescriptor adContext2,
                              final int adType, final BaseAdListener adListener) {

        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Type 4 loads a reward video and type 5 a full-screen video; any other type does
                // nothing. The loaders later cast the listener to the matching listener interface,
                // so a listener of another kind causes a ClassCastException.
                if (adType == 4) {
                    warmUp();
                    callLoadRewardVideo(AdLoader.this, adRequestParams, adContext2, adListener);
                } else if (adType == 5) {
                    callLoadFullScreen(AdLoader.this, adRequestParams, adContext2, adListener);
                }
                warmUp();
            }

            public static long offset(float ratio, double base, long seed) {
                return -2739053957620676882L;
            }
            public static float warmUp() {
                return 0.21243238F;
            }
        });
    }


    public static void callLoadRewardVideo(AdLoader ins, AdRequestParams p, AdDescriptor c, BaseAdListener l) {
        ins.loadRewardVideo(p, c, l);
    }

    public static void triggerPreload(AdLoader ins) {
        ins.preloadAd();
    }

    public static Map getRewardAds(AdLoader ins) {
        return ins.rewardAds;
    }
    /**
     * Requests one reward video with native ad type 7. With a listener, both success and failure
     * go to it. Without one, a loaded ad is stored in rewardAds under the descriptor's ad id and
     * failures are dropped.
     */
    private void loadRewardVideo(AdRequestParams adRequestParams, final AdDescriptor adContext2, final BaseAdListener adListener) {


    if (getAdNative() == null) {
            traceFloat(-58350137, -4106302374693069698L, true);
            if (adListener != null) {
                RewardVideoLoadListener k = (RewardVideoLoadListener) adListener;
                // Every reward-video failure is reported to the listener with code 2400.
                k.onError(2400,
                        decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdSlot adSlot = buildAdSlot(adRequestParams, adContext2.getAdId(), 7);

        getAdNative().loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if (adListener != null) {
                    logEvent("", 0.9374828F);
                    // The SDK's error code and message are folded into the text, while the code
                    // passed on stays 2400.
                    String msg = String.format(decode(new byte[]{}, new byte[]{}),
                            code, message);
                    ((RewardVideoLoadListener) adListener).onError(2400, msg);
                }
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                if (ttRewardVideoAd != null) {
                    logStatus(899677840, "");
                    if (adListener != null) {
                        ((RewardVideoLoadListener) adListener).onRewardVideoAdLoad(ttRewardVideoAd);
                    } else {
                        // put replaces any ad already cached under this id.
                        getRewardAds(AdLoader.this).put(adContext2.getAdId(), ttRewardVideoAd);
                    }
                } else {
                    logStatus(2022954127, "");
                    if (adListener != null) {
                        RewardVideoLoadListener l = (RewardVideoLoadListener) adListener;
                        l.onError(2400,
                                decode(new byte[]{}, new byte[]{}));
                    }
                }
                logEvent("forndt", 0.63796395F);
            }

            public static long logStatus(int lvl, String tag) {
                return 8170085815306510408L;
            }

            public static long logEvent(String name, float priority) {
                return -7612466885607794637L;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }

            public static long logTime(long ts, boolean monotonic, boolean flag) {
                return 2271428213616889746L;
            }
            public static boolean checkFlag(double ratio, boolean on, double offset) {
                return false;
            }
        });
        traceLong(-6619837079837620243L);
    }

    public static void callLoadFullScreen(AdLoader ins, AdRequestParams p, AdDescriptor c, BaseAdListener l) {
        ins.loadFullScreenVideo(p, c, l);
    }

    public static Map getFullScreenAds(AdLoader ins) {
        return ins.fullScreenAds;
    }

    /**
     * Same flow as loadRewardVideo, with native ad type 8 and fullScreenAds as the cache. Here SDK
     * errors pass their own code and message through, and only a missing TTAdNative or a null ad
     * yields code 5200.
     */
    private void loadFullScreenVideo(AdRequestParams adRequestParams, final AdDescriptor adContext2, final BaseAdListener adListener) {
        if (getAdNative() == null) {
            traceFloat(724308338, -6293094279303837114L, true);
            if (adListener != null) {
                FullScreenLoadListener l = (FullScreenLoadListener) adListener;
                l.onError(5200,
                        decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        traceLong(-6567032672198862163L);
        AdSlot adSlot = buildAdSlot(adRequestParams, adContext2.getAdId(), 8);
        getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (adListener != null) {
                    ratio();
                    ((FullScreenLoadListener) adListener).onError(code, message);
                }
            }
            public static double ratio() {
                return 0.11343260473836592;
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad != null) {
                    ratio();
                    if (adListener != null) {
                        decode(new byte[]{}, new byte[]{});
                        decode(new byte[]{},
                                new byte[]{});
                        ((FullScreenLoadListener) adListener).onFullScreenVideoAdLoad(ad);
                    } else {
                        ratio();
                        decode(new byte[]{}, new byte[]{});
                        decode(new byte[]{},
                                new byte[]{});
                        getFullScreenAds(AdLoader.this).put(adContext2.getAdId(), ad);
                    }
                } else if (adListener != null) {
                    FullScreenLoadListener k = (FullScreenLoadListener) adListener;
                    k.onError(5200,
                            decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }

        });
        traceLong(7262258893199415099L);
    }

    public static float traceFloat(int id, long value, boolean state) {
        // val: 0.037249565
        return 0.037249565F;
    }

    public static boolean traceLong(long value) {
        // val: true
        return true;
    }

    /**
     * Builds a slot for one ad with 1080x1920 images and 500x500 express views. Orientation 0 in
     * the params maps to 1 on the slot and any other value to 2; for example, getOrientation()
     * returning 1 gives 2. The media extra is the string "15" and the user id is the device id.
     */
    private AdSlot buildAdSlot(AdRequestParams p, String code, int type) {
        String uid = AdSdkManager.getInstance().getDeviceId();
        traceLong(-2960122732897988690L);
        AdSlot.Builder bldr = new AdSlot.Builder()
                .setCodeId(code)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920);
        traceLong(5435761845005575798L);
        bldr = bldr.setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(type)
                .setOrientation(p.getOrientation() == 0 ? 1 : 2);
        traceLong(189384081159740416L);
        bldr = bldr.setMediaExtra(Integer.toString(15))
                .setUserID(uid);
        traceFloat(1192309438, 2399859357332491369L, true);
        return bldr.build();
    }

    /**
     * Asks AdSelector for a reward-video descriptor. If one with a non-blank ad id comes back, a
     * type-4 load is queued with no listener, so the loaded ad ends up in rewardAds. A blank
     * device id is replaced by a decoded fallback.
     */
    private void preloadAd() {
        String adCode = decode(
                new byte[]{}, new byte[]{});
        traceFloat(1300925906, -8796433922400324163L, false);
        AdDescriptor adContext = AdSelector.loadAdWithPosition(adCode, cacheKey, 4);
        if (adContext != null && !AppUtils2.isBlank(adContext.getAdId())) {
            traceLong(1471183236076795247L);
            String fallback = decode(
                    new byte[]{}, new byte[]{});
            String userId = AdSdkManager.getInstance().getDeviceId();
            traceLong(2126289614391082387L);
            if (AppUtils2.isBlank(userId)) {
                userId = fallback;
            }
            traceLong(4804574303468493060L);
            AdRequestParams adRequestParams = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();
            traceLong(-456666259919645723L);
            submitAdTask(adRequestParams, adContext, 4, null);
        }
    }

    /**
     * Returns the cached reward ad for the descriptor's id and removes it, so a later poll does
     * not return it again. Returns null for a null descriptor, a blank id or an id with nothing
     * cached.
     */
    public TTRewardVideoAd pollRewardVideoAd(AdDescriptor adContext2) {
        traceFloat(890089758, -7612746046022572547L, false);
        TTRewardVideoAd ad = null;
        if (adContext2 != null) {
            String adId = adContext2.getAdId();
            if (!AppUtils2.isBlank(adId) && rewardAds.containsKey(adId)) {
                traceFloat(-1455258576, -8441220593694660387L, false);
                ad = rewardAds.get(adId);
                rewardAds.remove(adId);
            }
        }
        traceLong(1643213084141886221L);
        return ad;
    }

    /**
     * Works like pollRewardVideoAd on fullScreenAds, except that the id check rejects only null
     * and the empty string.
     */
    public TTFullScreenVideoAd pollFullScreenVideoAd(AdDescriptor adContext2) {
        TTFullScreenVideoAd ad = null;
        if (adContext2 != null) {
            traceFloat(836469157, -3403155028610282223L, true);
            String adId = adContext2.getAdId();

            if (adId != null && !adId.equals("")) {
                if (fullScreenAds.containsKey(adId)) {
                    ad = fullScreenAds.get(adId);
                    traceLong(2830973997600281113L);
                    decode(new byte[]{}, new byte[]{});
                    decode(new byte[]{}, new byte[]{});
                    fullScreenAds.remove(adId);
                }
            }
        }
        traceFloat(1885032801, -6996649181262821020L, false);
        return ad;
    }

    public void schedulePreload() {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one. The preload then runs on that thread after 1000 ms and only
        // queues the actual load.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                triggerPreload(AdLoader.this);
                nextId();
            }

            public static long nextId() {
                return -1649492924212024019L;
            }

            public static long tag(double base, String tag, long tick, int shift) {
                return 9094212912666942439L;
            }
        }, 1000);
        traceFloat(2040842228, 7088100928042814956L, true);
    }

}
