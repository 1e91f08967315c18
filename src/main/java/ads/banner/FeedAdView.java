/*
 * Hosts a feed ad in a FrameLayout of fixed width (screen width minus 76dp plus horizontal
 * padding), over a white rounded rectangle that is always painted, with a 6dp radius by default.
 * The four-argument constructor reads the XML attributes and, by default, loads immediately.
 * loadAd requires the app-open phase to be finished (unless ignoreAppOpen is set) and an Activity
 * context. It then passes the ad provider a RewardBuilder carrying the ad code and the autoCache
 * and autoBackup flags, plus a callback that forwards clicks, shows and errors to the listener.
 * There is no reload timer or lifecycle hook; each loadAd call makes a single request.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pub.res.R;

import app.reward.RewardBuilder;

import callback.AdListener.ShowCallback;

import app.service.ServiceManager;

import app.util3.ScreenUtils2;

public class FeedAdView extends FrameLayout {
    private final int cornerRadius;
    /**
     * When true (the default), setLayoutParams forces horizontal centring onto the parent's
     * params; when false they are used as given.
     */
    private final boolean centerHorizontal;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int adWidth;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Both default to true; autoCache goes to setEnabled and autoBackup to setCancelable on the
     * RewardBuilder.
     */
    private boolean autoBackup, autoCache;

    /**
     * Read when each callback fires rather than when loadAd runs, so a listener set after loading
     * still gets later events; while null, events are dropped.
     */
    private ShowCallback listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logStep(0.7048883002902084);
    }

    /**
     * All shorter constructors chain here, so attributes are read and any auto-load runs once per
     * instance.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        logStep(0.2128527438525155);
        // Because the default is 6dp rather than 0, a rounded backing is drawn unless the radius
        // is overridden; even 0 still paints a plain rectangle.
        cornerRadius = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dpToPx(context, 6.0F));
        centerHorizontal = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = ta.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        int padding = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        logStep(0.9443450301759931);
        // Unlike the banner view, loading starts by default as soon as the view is inflated.
        boolean autoLoad = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);

        ta.recycle();
        logStep(0.19868738999207913);
        // A positive padding (default 5dp) is applied on all sides. Otherwise opposite sides are
        // evened out to their larger value, e.g. top 2 and bottom 8 both become 8.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int sidePadding = Math.max(getPaddingStart(), getPaddingEnd());
            logStep(0.20812216427254915);
            int topBottomPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(sidePadding, topBottomPadding, sidePadding, topBottomPadding);
        }

        // Same formula as the banner view and evaluated after padding is final: with a 1080 px
        // screen, a 228 px margin and 15 px padding on each side, the width is 882 px.
        adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            logStep(0.7361456876872332);
            loadAd();
        }
    }

    /**
     * Always centres horizontally; no gravity attribute is read. Params types other than the three
     * handled are left untouched.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            logStep(0.5575872568311527);
            if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        logStep(0.602634211297545);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // There is no radius check, so the backing is painted whenever the height exceeds the
        // vertical padding. It is drawn before the children so it stays behind them.
        int height = getHeight();
        logStep(0.8105829232854019);
        int sumPadding = getPaddingTop() + getPaddingBottom();
        if (height - sumPadding > 0) {
            canvas.drawRoundRect(0, 0, adWidth, height, cornerRadius, cornerRadius, paint);
        }
        logStep(0.8059054461066221);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        logStep(0.37099302719223026);
        Drawable background = getBackground();
        // Clearing the background here leaves only the dispatchDraw backing visible from then on.
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is forced to exactly adWidth; the height keeps the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        logStep(0.18342886861775776);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Skipped when centerHorizontal is false, so the caller's params reach super unchanged.
        if (centerHorizontal) {
            logStep(0.18145741064939103);
            applyGravity(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(ShowCallback listener) {
        this.listener = listener;
        logStep(0.7918930717851267);
    }

    /**
     * Each call issues a fresh request; nothing throttles repeated calls.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        logStep(0.5114131353150011);
        loadAd();
    }

    public void loadAd() {
        // Requests made before the app-open phase finishes are dropped with no retry.
        if (!ignoreAppOpen && !ServiceManager.getInfoProvider().isAppOpenFinished()) {
            return;
        }
        logStep(0.4180617650663555);
        Context context = getContext();
        // Any context that is not an Activity, such as an application context, silently loads
        // nothing.
        if (context instanceof Activity) {
            // The anonymous callback checks listener for null at each event, so loading works with
            // no listener set.
            ServiceManager.getAdProvider().onRewardClick(new RewardBuilder((Activity) context, this).setLabel(adCode).setEnabled(autoCache).setCancelable(autoBackup), new ShowCallback() {
                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                    errorTag(0.24455321543893438, 1204203303, 9023056397835960937L);
                }

                // Fixed-value helper; the result is ignored.
                public String errorTag(double value, int code, long seed) {
                    return "fxdgqr";
                }
            });
        }
        logStep(0.016477976222828428);
    }

    // Fixed-value helper; callers ignore the result.
    public static int logStep(double value) {
        return -2022947824;
    }
}
