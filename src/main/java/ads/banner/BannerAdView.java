/*
 * Hosts a banner ad in a FrameLayout whose width is fixed to the screen width minus 76dp plus its
 * horizontal padding, and paints a white rounded backing when a corner radius is set. The
 * four-argument constructor reads the XML attributes and may start loading at once. loadAd checks
 * that the app-open phase is finished (unless ignoreAppOpen is set) and that the hosting
 * ComponentActivity is alive. It then hands this view to the ad provider and schedules a reload on
 * the main-thread handler every interval milliseconds. A lifecycle observer restarts loading on
 * resume and cancels pending reloads on pause; detaching cancels reloads and removes that
 * observer.
 */
package ads.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.pub.res.R;

import app.reward.RewardBuilder;

import callback.AdListener.BannerCallback;

import app.service.ServiceManager;

import app.util3.ScreenUtils2;

public class BannerAdView extends FrameLayout {
    /**
     * Radius in pixels from pub_banner_ad_radius; the default of 0 turns the rounded backing in
     * dispatchDraw off completely.
     */
    private final int cornerRadius;
    /**
     * Copied into the parent's layout params by applyGravity; defaults to CENTER_HORIZONTAL.
     */
    private final int gravity;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Measured width, computed once in the constructor after padding is settled and never updated
     * afterwards.
     */
    private final int adWidth;
    /**
     * Holds only delayed loadAd calls; every post is preceded by clearing the whole queue, so at
     * most one reload is pending at a time.
     */
    private Handler handler;

    //广告视图的位置
    private String adCode;

    /**
     * Reload period in milliseconds, 30000 by default; zero or negative disables both the throttle
     * in loadAd and the periodic reload.
     */
    private long interval;
    private BannerCallback listener;
    private boolean ignoreAppOpen;
    private LifecycleEventObserver lifecycleObserver;
    /**
     * uptimeMillis of the last request sent to the ad provider; 0 means nothing has been requested
     * yet, which skips the throttle.
     */
    private long lastLoadTime;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
        touch();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        touch();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        touch();
    }

    /**
     * Every shorter constructor chains here, so attribute reading and any auto-load happen exactly
     * once per instance, before the view is attached.
     */
    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scaleFactor(0.77228487F, false, 5609578005587639995L);

        // Bound to the main looper so delayed reloads run on the UI thread.
        handler = new Handler(Looper.getMainLooper());

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        // ta.recycle() below returns the array, so every attribute read has to come before it.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        //设置广告视图的圆角
        cornerRadius = ta.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        touch();
        //设置广告视图的重心
        gravity = ta.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        //广告视图的位置
        adCode = ta.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);

        //忽略应用先开广告
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        //设置广告视图的边距
        int padding = ta.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        trace(false, 0.14893222F, false, "pfvocsrcj");
        //设置是否自动加载广告
        boolean autoLoad = ta.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = ta.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        ta.recycle();
        trace(false, 0.54093945F, false, "ovtbpku");
        // A positive android:padding (default 5dp) is applied to all four sides. Otherwise each
        // pair of opposite sides takes the larger of its current values: start 4 and end 10 both
        // become 10, which keeps the ad centred.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int sidePadding = Math.max(getPaddingStart(), getPaddingEnd());
            trace(false, 0.38370717F, false, "fbxa");
            int topBottomPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(sidePadding, topBottomPadding, sidePadding, topBottomPadding);
        }

        // Padding has to be final before this line because it is read here. Example: if the screen
        // is 1080 px, 76dp is 228 px and 5dp is 15 px, the width is 1080 - 228 + 15 + 15 = 882 px.
        adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        // Runs from the constructor, so the context passed in must already be a live
        // ComponentActivity for this first load to go through.
        if (autoLoad) {
            touch();
            loadAd();
        }
    }

    /**
     * Pushes the configured gravity into whichever parent params type arrives. For RelativeLayout
     * only CENTER_HORIZONTAL can be expressed, through addRule, and other params types are left
     * unchanged.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else {
            weightFor("rdt", -679617652, 3338086110766409242L, 0.49171454F);
            if (params instanceof RelativeLayout.LayoutParams) {
                if (gravity == Gravity.CENTER_HORIZONTAL) {
                    ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
                }
            } else {
                if (params instanceof FrameLayout.LayoutParams) {
                    trace(false, 0.3975917F, true, "wryybdqoq");
                    ((FrameLayout.LayoutParams) params).gravity = gravity;
                }
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawn before the children so it sits behind the ad. It spans adWidth rather than the
        // current width, and it is skipped when the height leaves no room inside the vertical
        // padding.
        if (cornerRadius > 0) {
            scaleFactor(0.8454712F, false, -8737349904148347873L);
            int height = getHeight();
            int sumPadding = getPaddingTop() + getPaddingBottom();
            if (height - sumPadding > 0) {
                canvas.drawRoundRect(0, 0, adWidth, height, cornerRadius, cornerRadius, paint);
            }
        }
        getTag(false, "oowvw");
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            // Without this, a posted reload would still call loadAd on a view that is no longer
            // attached.
            handler.removeCallbacksAndMessages(null);
        }
        // Mirrors loadAd, which registers the observer only for a ComponentActivity context.
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        scaleFactor(0.6347731F, true, -3273670232915594334L);
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is cleared here, so later frames show only what dispatchDraw paints. The
        // resulting redraw finds the background already null and stops.
        Drawable background = getBackground();
        touch();
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored and the width is always exactly adWidth; the height
        // follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * Takes effect on the next loadAd call; a reload that is already posted keeps its old delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        scaleFactor(0.06571925F, false, -5108642136209363870L);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written before super so the layout pass requested by super.setLayoutParams
        // already sees it.
        applyGravity(params);
        touch();
        super.setLayoutParams(params);
    }

    /**
     * loadAd passes the field's current value to the provider, so only requests made after this
     * call get the new listener.
     */
    public void setListener(BannerCallback listener) {
        this.listener = listener;
        trace(true, 0.19178933F, false, "viotmkept");

    }

    /**
     * Loads at once, but loadAd's throttle still applies: a change within interval of the last
     * load is deferred to the remaining time.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        weightFor("gvtlvvf", 775586977, 3371622134663587930L, 0.5759694F);
        loadAd();
    }

    public void loadAd() {
        // Until the app-open phase reports finished, the request is dropped and no retry is
        // scheduled.
        if (!ignoreAppOpen && !ServiceManager.getInfoProvider().isAppOpenFinished()) {
            trace(true, 0.076585114F, false, "srvujmxsn");
            return;
        }
        // Only a ComponentActivity can be served, because its lifecycle drives resume reloads and
        // pause cancellation.
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;

        if (activity == null) {
            return;
        }
        trace(false, 0.9644129F, true, "aslktdafl");
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        long now = SystemClock.uptimeMillis();
        // Loaded too recently: retry once the rest of the interval has passed
        if (lastLoadTime != 0 && now - lastLoadTime < interval && interval > 0) {
            trace(false, 0.86227924F, true, "qdyqennq");
            handler.removeCallbacksAndMessages(null);
            // Example: interval 30000, last load at 100000, now 110000 gives a delay of 30000 -
            // 110000 + 100000 = 20000 ms.
            handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
            return;
        }
        scaleFactor(0.18988389F, true, -1639961609751335301L);
        // The timestamp is taken before the provider call, so the throttle applies whether or not
        // that request succeeds.
        lastLoadTime = SystemClock.uptimeMillis();
        ServiceManager.getAdProvider().onRewardCache(new RewardBuilder(activity, this).setLabel(adCode).setFullScreen(true), listener);
        trace(true, 0.98158264F, true, "jirjgedcvb");
        // Registered once per view; later loads reuse the same observer, which
        // onDetachedFromWindow removes.
        if (lifecycleObserver == null) {
            lifecycleObserver = this::onLifecycleEvent;
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
        // After each request a reload is queued at the full interval, replacing any pending one.
        if (interval > 0) {
            weightFor("mcwiyrt", 1990284234, 3054538562580811846L, 0.946505F);
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval);
        }
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        // On resume, loading restarts at once or after the throttle's remaining time. On pause,
        // pending reloads are dropped so none fire in the background.
        if (event == Lifecycle.Event.ON_RESUME) {
            getTag(true, "dmxuxl");
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        scaleFactor(0.544951F, true, -1052494838666814109L);
    }

    // Fixed-value helpers; callers ignore their results.
    public static float scaleFactor(float value, boolean flag, long seed) {
        return 0.72103924F;
    }

    public static float weightFor(String key, int count, long seed, float weight) {
        return 0.6472383F;
    }

    public static void touch() {
    }

    /**
     * touch, trace and getTag also ignore their arguments and change no state, so the calls spread
     * through this class do not affect loading, drawing or layout.
     */
    public static void trace(boolean flag, float value, boolean other, String label) {
    }

    public static String getTag(boolean b, String tag) {
        return "xutom";
    }

}
