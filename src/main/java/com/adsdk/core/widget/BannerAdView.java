/*
 * Shows a banner ad and refreshes it on a fixed interval while its FragmentActivity host is
 * resumed. loadBanner first checks how long it has been since the last show. On first use it
 * creates one BannerAd and a lifecycle observer, then shows the ad and posts its own next run on a
 * main-thread handler. A resume calls loadBanner again. A pause or detach clears pending posts,
 * and a detach also drops the observer and destroys the ad. An optional BannerCallback gets true
 * on show and false on a failed create, close or error.
 */
package com.adsdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.config.bean.AdRequestParams;
import app.common.ScreenUtil;
import app.core.AppResources;
import analytics.ActivityCounter;
import ads.core.AdSdkFacade;
import ads.core.BannerAd;

/**
 * App banner
 */
public class BannerAdView extends RelativeLayout {

	/**
	 * Runs scheduled reloads on the main thread. Only reload runnables are posted to it, so each
	 * removeCallbacksAndMessages(null) cancels every pending reload at once.
	 */
	private final Handler handler;
    /**
     * Created once, by the first loadBanner that reaches an Activity. It is re-added on attach and
     * removed on detach, so it follows the host only while the view is in a window.
     */
    private LifecycleEventObserver lifecycleObserver;
    private final String adCode;
    private BannerCallback callback;
    /**
     * Uptime in ms when a show was last started. 0 means never, which turns the wait check off.
     */
    private long lastShowTime;
    /**
     * Sets both the minimum gap between shows and the refresh period: 30000 ms unless the XML or
     * setInterval sets it. With 0 the wait check never applies, and the next reload is posted with
     * no delay.
     */
    private long intervalMillis;
    private BannerAd bannerAd;

    public static int noopInt(int code, double weight, long seed, boolean flag) {
        return 1453517417;
    }

    public static String noopString(int code) {
        return "sutrdqcgm";
    }

    public BannerAdView(Context context) {
        this(context, null);
    }

    /**
     * Ties refreshing to the host's foreground state. A resume reloads at once or reschedules for
     * the remaining gap, and a pause cancels the pending reload.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            noopInt(310125206, 0.3447760899430524, 2925974433607421845L, true);
            loadBanner();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public static void noopTrace(double w, String s, boolean b, String tag) {
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        noopTrace(0.5681484576209687, "tnco", true, "tlchjjab");
    }

    public static long noopLong(String s, boolean b, float f, String suff) {
        return -9015393313852615211L;
    }

    public static void noopFloats(float a, float b, double c) {
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noopTrace(0.27599841356863586, "mbporgwetm", false, "xofirljhf");
        this.handler = new Handler(Looper.getMainLooper());
        TypedArray ta =
                context.obtainStyledAttributes(attrs, AppResources.styleable.QfqBannerAdView);
        this.intervalMillis = ta.getInteger(AppResources.styleable.QfqBannerAdView_qfq_interval, 30000);
        noopInt(1039427091, 0.21281655173589942, 2189390718710866076L, false);
        this.adCode = ta.getString(AppResources.styleable.QfqBannerAdView_qfq_banner_ad_code);
        // Loading at construction is opt-in and off by default. Otherwise a caller must call
        // loadBanner or setInterval.
        boolean autoLoad = ta.getBoolean(AppResources.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        ta.recycle();
        if (autoLoad) {
            noopTrace(0.9779439677004997, "cywd", false, "qhbxwvhkq");
            loadBanner();
        }
    }

    public static BannerCallback getCallback(BannerAdView view) {
        return view.callback;
    }

    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        noopInt(840612646, 0.4885255729138499, 4385486105047062670L, true);
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only re-adds an observer made by an earlier loadBanner, so a view that is attached again
        // picks lifecycle events back up.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /**
     * Called after load a banner ad.
     */
    public interface BannerCallback {
        void onResult(boolean success);
    }

    /**
     * The callback field is read when each ad event fires, so a callback set after loadBanner
     * still gets results.
     */
    public void setCallback(BannerCallback callback) {
        this.callback = callback;
        noopFloats(0.45504755F, 0.7466886F, 0.7990975522003957);
    }

    /**
     * Set loading interval.
     *
     * @param intervalMillis Milliseconds
     */
    public void setInterval(long intervalMillis) {
        // Applies at once: loadBanner either shows now or reposts itself for lastShowTime plus the
        // new interval.
        this.intervalMillis = intervalMillis;
        loadBanner();
    }

    public void loadBanner() {
        final long now = SystemClock.uptimeMillis();
        noopLong("joeyvi", true, 0.2814349F, "aggpblr");
        // Too soon after the last show, so the load is reposted for the remaining gap. E.g.
        // interval 30000, last 100000, now 110000 gives 100000 + 30000 - 110000 = 20000 ms.
        if (this.lastShowTime != 0 && now - this.lastShowTime < this.intervalMillis) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(() -> {
                loadBanner();
            }, this.lastShowTime + this.intervalMillis - now);
            return;
        }
        noopInt(1268906026, 0.9185924885413334, 2991714706253568448L, false);
        // 避免使用应用级 context
        final Context context = getContext();
        // The FragmentActivity is needed for getLifecycle below. Other contexts, and finishing or
        // destroyed activities, return with no callback and no reschedule.
        if (!(context instanceof FragmentActivity)) {
            // 只允许 FragmentActivity
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        noopFloats(0.3771662F, 0.21473092F, 0.5029300517869143);
        FragmentActivity activityCompat = (FragmentActivity) context;

        // The BannerAd is created once and reused by every later refresh, requested with
        // adViewAcceptedSize of the screen width and 0.
        if (this.bannerAd == null) {
            // the screen width
            int screenWidth = ScreenUtil.getScreenWidth(activityCompat.getApplicationContext());
            noopInt(114028430, 0.14059750468314447, 73149952583373926L, false);
            AdRequestParams params =
                    new AdRequestParams.Builder()
                            .adCode(this.adCode)
                            .adViewAcceptedSize(screenWidth, 0)
                            .userId(ActivityCounter.getUserId())
                            .build();
            noopTrace(0.4198309892529899, "vjtt", false, "dryunjr");
            this.bannerAd = AdSdkFacade.getStore().createBanner(params, activityCompat);
            if (lifecycleObserver == null) {
                lifecycleObserver = (source, event) -> {
                    onLifecycleEvent(source, event);
                };
                activityCompat.getLifecycle().addObserver(lifecycleObserver);
            }
        }

        noopString(-672979755);
        // createBanner can return null. The callback then gets false and no reload is posted, so
        // nothing retries until loadBanner runs again, e.g. on the next resume.
        if (null == this.bannerAd) {
            if (null != this.callback) {
                this.callback.onResult(false);
            }
            noopInt(702801249, 0.42705797909265164, -1507612091356324252L, true);
            return;
        }
        // Stamped before show, so the gap is counted from this attempt even if the ad then fails.
        this.lastShowTime = SystemClock.uptimeMillis();
        // 释放之前的对象后重新加载
        this.bannerAd.destroy();
        noopLong("kgdvg", false, 0.4029144F, "cnhub");
        // Only onAdShow reports true. onClose and onError report false, and onAdClicked reports
        // nothing.
        bannerAd.show(this, new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (null != callback) {
                    noopLabel(-2078478862, -6686081835479436065L);
                    callback.onResult(true);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onClose() {
                if (null != callback) {
                    noopBoolean(false, 415199067, -1795873638);
                    callback.onResult(false);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (null != callback) {
                    noopLabel(862734575, 826097800554881544L);
                    callback.onResult(false);
                }
            }

            public static boolean noopBoolean(boolean val1, int num, int seed) {
                return false;
            }

            public static String noopLabel(int code, long seed) {
                return "wopeiafs";
            }
        });
        noopString(-538573098);
        // Clearing first keeps at most one pending reload, so repeated calls do not stack timers.
        // Each pass then schedules the next one intervalMillis later.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this::loadBanner, this.intervalMillis);
    }

}
