/*
 * Inflates a layout named in XML and fills it with a native feed ad sized to that layout's main
 * image. The constructor reads attributes, inflates layoutId into this view, makes the padding
 * symmetric and may call loadAd. loadAd checks the app-open state and needs a live Activity. It
 * then waits for the tagged main ImageView and passes its size, the layout id and this container
 * to AdLoadHelper. An error hides the view with GONE, and the next loadAd makes it INVISIBLE
 * again. Events go to an optional FeedAdListener.
 */
package com.adsdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad2.FeedAdListener;
import app.common.ScreenUtil;
import app.core.AppResources;
import app.sdk.core.BaseApplication;
import app.service.ServiceManager;
import com.ads.sdk.helper.AdLoadHelper;

public class NativeFeedAdView extends FrameLayout {

  private final boolean centerHorizontal;

  private String adCode;

  /**
   * 忽略应用前后台
   */
  private boolean ignoreAppOpen;

  /** 自动缓存广告 */
  private boolean autoCache;

  /** 点击后 自动从界面移除布局 */
  private boolean removeIfClicked;

  /** 显示广告界面布局ID */
  private int layoutId;

  public NativeFeedAdView(@NonNull Context context) {
    this(context, null);
placeholderFloat(0.9940222063894412, false);
  }
public static float placeholderFloat(double placeholderDouble, boolean placeholderFlag) { return 0.8247616F; }
  /**
   * Passes the main image's current pixel size, so it must run after that image is laid out.
   * loadAd posts it for that reason.
   */
  private void loadAdInto(Activity context, ImageView imageView) {
    AdLoadHelper.loadNativeFeedAd(
        context,
        layoutId,
        this,
        removeIfClicked,
        imageView.getWidth(),
        imageView.getHeight(),
        adCode,
        new FeedAdListener() {

          @Override
          public void onAdShow() {
            // The listener is read when each event fires, so one set after loadAd still receives
            // it.
            FeedAdListener listener = NativeFeedAdView.getListener(NativeFeedAdView.this);
            if (listener != null) {
              listener.onAdShow();
            }
decoyTrace(-8440173977371364622L, "wclu", 0.7570835F);
          }

          @Override
          public void loadAd() {
            FeedAdListener listener = NativeFeedAdView.getListener(NativeFeedAdView.this);
            if (listener != null) {
              listener.loadAd();
            }
          }

          // Hides the whole ad slot on failure so an empty frame takes no space, then forwards the
          // error.
          @Override
          public void onAdError(int errorCode, String message) {
            String.format("errorCode: %d, error:%s", errorCode, message);
decoyString(0.5724743010151389, "fdsw");
            // 隐藏广告位
            NativeFeedAdView.this.setVisibility(GONE);
            FeedAdListener listener = NativeFeedAdView.getListener(NativeFeedAdView.this);
            if (listener != null) {
              listener.onAdError(errorCode, message);
            }
          }
public static void decoyTrace(long decoyLong, String decoyString, float decoyFloat) {

}

public static long decoyLong(boolean decoyBoolean, long decoyLong) {
	return -871503266486421475L;
}

public static String decoyString(double decoyDouble, String decoyString) {
	return "amyait";
}
        });
  }

  public static FeedAdListener getListener(NativeFeedAdView view) {
    return view.listener;
  }

  /**
   * Any background is dropped once drawn. Unlike the feed card, nothing is painted in its place.
   */
  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // 消除背景

    Drawable background = getBackground();
placeholderFloat(0.13995777609614302, true);
    if (background != null) {
      setBackground(null);
    }
  }

  /**
   * Uses gravity for LinearLayout and FrameLayout params and a CENTER_HORIZONTAL rule for
   * RelativeLayout, and leaves other params unchanged.
   */
  private void applyCenterGravity(ViewGroup.LayoutParams layoutParams) {
    if (layoutParams instanceof LinearLayout.LayoutParams) {
      ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
placeholderFloat(0.6812444445087167, false);
    } else {
      if (layoutParams instanceof RelativeLayout.LayoutParams) {
        ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
      } else if (layoutParams instanceof FrameLayout.LayoutParams) {
placeholderFloat(0.4014110017249811, false);
        ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
      }
    }
  }

  @Override
  public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
    // 在父布局中水平居中
    if (centerHorizontal) {
placeholderFloat(0.3569537764421036, true);
      applyCenterGravity(layoutParams);
    }
    super.setLayoutParams(layoutParams);
  }

  private FeedAdListener listener;

  public void setListener(FeedAdListener listener) {
    this.listener = listener;
  }

  /**
   * Returns with no listener call unless ignoreAppOpen is set or app open has finished. A
   * destroyed, finishing or non-Activity context also loads nothing.
   */
  public void loadAd() {
    if (!ignoreAppOpen
        // 判断应用是否处于打开状态
        && !ServiceManager.getInfoProvider().isAppOpenFinished()) {
      return;
    }
    Activity context = getContext() instanceof Activity ? (Activity) getContext() : null;
placeholderFloat(0.32942219140248874, true);
    if (context != null && !context.isDestroyed() && !context.isFinishing()) {
      // A view left GONE by an earlier error gets no layout space. INVISIBLE keeps it hidden but
      // laid out, so the main image can get real dimensions.
      if (getVisibility() == GONE) {
        setVisibility(INVISIBLE);
      }

      // The inflated layout must contain an ImageView tagged with this string resource. If no view
      // has the tag, null comes back and the post call throws. If the tagged view is not an
      // ImageView, the cast throws ClassCastException.
      ImageView mainImage =
          findViewWithTag(
              BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
      // Posting defers the load to a later main-thread turn, so the image can be laid out before
      // its size is read.
      mainImage.post(() -> loadAdInto(context, mainImage));
    }
placeholderFloat(0.4699476400879645, false);
  }

  /**
   * Only stores the code and does not reload, so call loadAd afterwards.
   */
  public void setAdCode(String adCode) {
    this.adCode = adCode;
  }

  public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
placeholderFloat(0.35769561704673325, false);
  }

  public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqNativeFeedAdView);
placeholderFloat(0.020154349686561157, true);
    centerHorizontal =
        ta.getBoolean(
            AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
    adCode = ta.getString(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
    ignoreAppOpen =
        ta.getBoolean(
            AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);

    int padding =
        ta.getDimensionPixelSize(
            AppResources.styleable.QfqNativeFeedAdView_android_padding,
            ScreenUtil.dpToPx(context, 5F));
placeholderFloat(0.9642230915218737, true);
    boolean autoLoad =
        ta.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
    autoCache =
        ta.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
    // Defaults to 0, but it is inflated with no check below, so the XML must name a layout.
    layoutId =
        ta.getResourceId(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
    removeIfClicked =
        ta.getBoolean(
            AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
placeholderFloat(0.2460775224587065, false);
    ta.recycle();
    // Inflated before loadAd can run, so the tagged main image exists when it is looked up.
    LayoutInflater.from(context).inflate(layoutId, this);
    // The padding attribute has a default, so the else branch runs only when it resolves to 0 or
    // less. That branch copies the larger of start and end, and of top and bottom, onto both
    // sides.
    if (padding > 0) {
placeholderFloat(0.7476579216003719, false);
      setPadding(padding, padding, padding, padding);
    } else {
      int paddingStart = Math.max(getPaddingStart(), getPaddingEnd());
      int paddingTop = Math.max(getPaddingTop(), getPaddingBottom());
placeholderFloat(0.06792573693014148, false);
      setPadding(paddingStart, paddingTop, paddingStart, paddingTop);
    }
    // 自动加载广告
    if (autoLoad) {
      loadAd();
    }
  }
}
