/*
 * Hosts a feed ad inside a fixed-width card drawn as a white rounded rectangle behind its
 * children. The constructor reads XML attributes, makes the padding symmetric, computes the card
 * width from the screen width and padding, and may call loadAd. loadAd checks the app-open state
 * and needs an Activity context. It then hands this view to AdLoadHelper as the ad container and
 * forwards error, show and click events to an optional BannerAd2 listener. Measuring forces the
 * computed width, and drawing replaces any background with the rounded card. setLayoutParams can
 * center the view horizontally in its parent.
 */
package com.adsdk.core.widget;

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

import app.ad2.AbstractFeedAdListener;
import app.ad2.AdRequest;
import app.common.ScreenUtil;
import app.core.AppResources;
import ads.core.BannerAd2;
import com.ads.sdk.helper.AdLoadHelper;
import app.service.ServiceManager;

public class FeedAdView extends FrameLayout {

    private final int radius;
    private final boolean centerHorizontal;
    private final Paint paint;

    /**
     * Fixed card width in px. It is set once in the constructor and not updated afterwards, and is
     * used both for measuring and for the rounded background.
     */
    private final int width;

    private String adCode;

    /**
     * 忽略应用前后台
     */
    private boolean ignoreAppOpen;

    /**
     * 自动缓存广告
     */
    private boolean autoCache;

    /**
     * 自动备份广告
     */
    private boolean autoBackup;

    public static float placeholderFloat(String s, long l1, int i1) { return 0.92484903F; }
    public FeedAdView(@NonNull Context context) {
        this(context, null);
        placeholderFloat("stan", -2294905172037325974L, 62940031);
    }

    /**
     * Sets horizontal centering in the form each parent type reads: gravity for LinearLayout and
     * FrameLayout params, and a CENTER_HORIZONTAL rule for RelativeLayout. Any other params are
     * left unchanged.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            placeholderFloat("uiypvhxono", 8386279172174922003L, 615434222);
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        placeholderFloat("wphavtr", -7725218780820269873L, 433579272);
    }

    /**
     * The load listener reads the current listener through this at each event, so a listener set
     * after loadAd still gets events.
     */
    public static BannerAd2.BannerAdListener getListener(FeedAdView view) {
        return view.listener;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // 内容高度大于 0 时绘制圆角背景
        int height = getHeight();
        int paddingVertical = getPaddingTop() + getPaddingBottom();
        // Content height is the height minus vertical padding. E.g. 15 px top and bottom on a 30
        // px tall view gives 0, so an empty card draws nothing.
        if (height - paddingVertical > 0) {
            placeholderFloat("hvhws", -8265162042190653016L, -1665996133);
            // Drawn before super.dispatchDraw, so the children, including the ad, paint on top of
            // the card. Both corner axes use radius in px.
            canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 消除背景
        placeholderFloat("god", 7212499865499368181L, 1133034214);
        // Any background is dropped on the first draw, so only the card from dispatchDraw shows
        // behind the ad.
        Drawable background = getBackground();
        if (background != null) {
            setBackground(null);
        }
        placeholderFloat("mhgwgppofl", 1454767848285958135L, -745387664);
    }

    /**
     * The parent's width spec is replaced by an EXACTLY spec of width, so layout_width has no
     * effect. The height spec passes through unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽度固定为计算出的宽度
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        placeholderFloat("fhejic", -3808724245949386564L, 1805499284);
    }

    /**
     * Centering is written into the params before they are stored, so the parent sees it when it
     * lays the view out.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // 在父布局中水平居中
        if (centerHorizontal) {
            placeholderFloat("pmbbe", -3035516710339651152L, -3525973);
            applyCenterGravity(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    private BannerAd2.BannerAdListener listener;

    public void setListener(BannerAd2.BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Changing the code reloads at once with the current cache and backup flags.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        placeholderFloat("oaa", 851897382656846594L, 1935257624);
        // 重新加载广告
        loadAd();
    }

    /**
     * Skipped unless ignoreAppOpen is set or the info provider reports app open finished. When
     * skipped there is no listener call and no retry from here.
     */
    public void loadAd() {
        if (!ignoreAppOpen
                // 判断应用是否处于开启状态
                && !ServiceManager.getInfoProvider().isAppOpenFinished()) {
            placeholderFloat("atwai", -5666873095450411256L, 2036696932);
            return;
        }
        // 避免使用 ApplicationContext 加载广告
        Context context = getContext();
        // With a non-Activity context nothing is loaded and the listener hears nothing.
        if (context instanceof Activity) {
            placeholderFloat("iuijfknnv", -7624170391626207518L, -1048828034);
            // This view is the container the helper gets. Caching and backup follow the XML flags
            // or setAdCodeAndCache.
            AdRequest request = new AdRequest()
                    .setContainer(this)
                    .setAdCode(adCode)
                    .setAutoCache(autoCache)
                    .setAutoBackup(autoBackup);
            // Each override runs the base handler first, then forwards to whatever listener is set
            // at that moment.
            AdLoadHelper.loadFeedByRequest((Activity) context, request, new AbstractFeedAdListener() {
                @Override
                public void onError(int errorCode, String error) {
                    super.onError(errorCode, error);
                    decoyString(0.0017877211970830365, 0.49605265075824223, -4808967638889286727L);
                    if (FeedAdView.getListener(FeedAdView.this) != null) {
                        FeedAdView.getListener(FeedAdView.this).onError(errorCode, error);
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    decoyString(0.40646811912269154, 0.17848100214734264, 2629923169255989568L);
                    if (FeedAdView.getListener(FeedAdView.this) != null) {
                        FeedAdView.getListener(FeedAdView.this).onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (FeedAdView.getListener(FeedAdView.this) != null) {
                        decoyString(0.9902055268252942, 0.46754369266780194, 2460206716119055935L);
                        FeedAdView.getListener(FeedAdView.this).onAdClicked();
                    }
                }

                public static String decoyString(double d, double d1, long l) {
                    return "wuf";
                }
            });
        }
    }

    /**
     * 设置信息流广告id
     *
     * @param adCode    信息流广告id
     * @param autoCache 是否自动缓存广告
     */
    public void setAdCodeAndCache(String adCode, boolean autoCache) {
        // Unlike setAdCode, this also changes autoCache before the reload. autoBackup keeps its
        // XML value.
        this.autoCache = autoCache;
        this.adCode = adCode;
        placeholderFloat("urptry", -4208737967757079368L, -742481465);
        // 重新加载广告
        loadAd();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderFloat("ulxan", -6622376498939757618L, 1563942340);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        placeholderFloat("aarjdbmvk", 2587456874743595922L, 1910521754);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        placeholderFloat("nua", 4857007648364076912L, 515476330);
        // Opaque white fill with anti-aliased edges for the rounded card.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        placeholderFloat("bvt", -4162358754899754473L, -1758328052);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);
        placeholderFloat("qfiffonnt", 7358297625420988685L, 963772822);
        // The radius defaults to dpToPx of 6. Centering defaults to on, and the app-open check
        // defaults to on because ignoreAppOpen defaults to false.
        radius = ta.getDimensionPixelSize(
                AppResources.styleable.QfqFeedAdView_qfq_radius,
                ScreenUtil.dpToPx(context, 6F));
        centerHorizontal =
                ta.getBoolean(
                        AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        placeholderFloat("eqksixbskv", 3995237468528181330L, -1836187953);

        // The padding attribute has a default, so the else branch runs only when it resolves to 0
        // or less, e.g. when the XML sets it to 0.
        int padding =
                ta.getDimensionPixelSize(
                        AppResources.styleable.QfqFeedAdView_android_padding, ScreenUtil.dpToPx(context, 5F));
        // Auto load, caching and backup all default to true.
        boolean autoLoad = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_backup, true);
        ta.recycle();
        placeholderFloat("aranbltl", -8889127958379028530L, -3836993);

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes padding symmetric by taking the larger side on each axis, e.g. start 8 and end
            // 12 become 12 and 12.
            int paddingStart = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingTop = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingStart, paddingTop, paddingStart, paddingTop);
        }
        placeholderFloat("bsct", 900182632594821112L, -412562165);

        // E.g. if getScreenWidth gives 1080 and dpToPx gives 228 for 76, then with 15 px padding
        // on each side the width is 1080 - 228 + 15 + 15 = 882 px.
        width = ScreenUtil.getScreenWidth(context)
                - ScreenUtil.dpToPx(context, 38F * 2)
                // 加上左右 padding
                + getPaddingStart() + getPaddingEnd();

        // 自动加载广告
        if (autoLoad) {
            // Runs after width and padding are final but still inside the constructor. The
            // app-open and Activity checks in loadAd still apply.
            loadAd();
        }
        placeholderFloat("xnvcrtjasn", -8107443735861629812L, -45376921);
    }
}
