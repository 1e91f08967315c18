/*
 * A custom native-ad container view that inflates a layout chosen in XML, waits until that
 * layout's main image has been measured, and then asks the app's ad provider to fill the view at
 * that size. Control runs from the constructor (or setAdCode) through loadAd and a posted
 * onImageMeasured into loadAdWithSize, which builds a RewardBuilder and passes an inner callback
 * that fills the call-to-action views before forwarding events to the caller's listener. The
 * adReady flag is shared by every path: it blocks a second request until the current one shows an
 * ad or reaches handleError. The held nativeAd is destroyed before each new request and when the
 * view leaves the window.
 */
package ads.banner.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.reward.RewardBuilder;

import callback.AdListener;

import app.service.ServiceManager;

import app.util3.ScreenUtils2;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends TTNativeAdView {
    private GMNativeAd nativeAd;
    /**
     * Read once in the constructor; when true, every LayoutParams passed to setLayoutParams is
     * given horizontal centering.
     */
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Starts true and is cleared at the start of a request; onAdShow on success and handleError
     * set it back to true.
     */
    private boolean adReady;
    private boolean autoCache;
    private int layoutId;
    /**
     * Located by tag once, after the layout is inflated, so views added later under the same tag
     * are not picked up.
     */
    private View callToActionTextView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLav;
    private boolean removeIfClicked;
    private boolean hideOnError;

    private AdListener.NativeCallback listener;


    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Attributes are read before inflation because layoutId chooses which layout is inflated into
     * this view.
     */
    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adReady = true;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // Defaults to 5 dp when the attribute is absent, so the else branch below runs only when
        // the attribute is set to zero or less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding,
            QfqDensityUtil.dip2px(context, 5.0f));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(layoutId, this);
        callToActionTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));

        callToActionLav = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // For example, with start 8 and end 4 the horizontal padding on both sides becomes 8,
            // which makes the padding symmetric.
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }

        // Loading starts in the constructor unless the auto-load attribute is false, so
        // setListener called afterwards still comes before the asynchronous result.
        if (autoLoad) {
            loadAd();
        }

    }

    /**
     * Handles only LinearLayout, RelativeLayout and FrameLayout params; any other type is left
     * unchanged.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
         } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
     }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            centerLayoutParams(params);
        }

        super.setLayoutParams(params);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Whatever background is set is removed at the next draw, so this view never keeps a
        // background of its own.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    public void setListener(AdListener.NativeCallback listener) {
        this.listener = listener;
    }

    /**
     * Setting a code starts a new load at once, and that load uses the new code as the builder's
     * label.
     */
    public void setAdCode(String code) {
        this.adCode = code;
        loadAd();
    }

    public void loadAd() {
        ImageView imageView = findViewWithTag(
            getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // A GONE view is laid out with no size, so it is made INVISIBLE to let the main image be
        // measured while it stays hidden.
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }
        // If the inflated layout has no view tagged as the main image, no request is made.
        if (imageView != null) {
            // Wait for layout so the main image has its measured size
            imageView.post(() -> {
                onImageMeasured(imageView);
            });
        }
    }

    /**
     * A width or height of zero or less is filled in below, so this can be called directly with 0,
     * 0.
     */
    public void loadAdWithSize(int width, int height) {
        // Rejects overlapping requests: the listener is told through onError with code 0, and the
        // request that is already running continues.
        if (!adReady) {
            if (this.listener != null) {
                this.listener.onError(0, "加载没完成");
            }
            return;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        adReady = false;


        // The request goes ahead only if the view was told to ignore the app-open state or the
        // info provider allows ads; otherwise it fails with 404.
        if (!(this.ignoreAppOpen || ServiceManager.getInfoProvider().isAdAllowed())) {
            handleError(404, "审核状态");
            return;
        }

        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        // The ad builder needs a live Activity, so nothing is requested when the context is not
        // one or it is finishing or destroyed.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }


        // A missing dimension is derived from the other one with a 1.78 width-to-height ratio
        if (width <= 0) {
            // For example, width 0 and height 200 gives width (int)(200 * 1.78) = 356.
            if (height > 0) {
                width = (int) (height * 1.78f);
            } else {
                // With both sides unknown, the width is the screen width minus 76 dp converted to
                // pixels.
                width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0f);
            }
        }
        if (height <= 0) {
            // For example, width 640 gives height (int)(640 / 1.78) = 359, because the cast
            // truncates 359.55.
            height = (int) (width / 1.78f);
        }


        trackEvent("jej", -1014888186);


        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }


        // layoutId is passed as the builder's gravity value and adCode as its label;
        // setDismissOnTap gets the remove-if-clicked attribute.
        RewardBuilder builder = new RewardBuilder(activity,
            this).setGravity(layoutId).setDismissOnTap(removeIfClicked).setMinSize(width, height).setLabel(adCode);
        ServiceManager.getAdProvider().onRewardVerify(builder,
            new AdListener.NativeCallback() {
                @Override
                public void onError(int code, String message) {
                    handleError(code, message);
                }

                @Override
                public <T> void onAdShow(T data) {
                    // The data is cast to GMNativeAd, so any other non-null type would throw a
                    // ClassCastException here.
                    nativeAd = data != null ? (GMNativeAd) data : null;
                    // Only non-express ads whose image mode is not -1 are filled into the views;
                    // every other result is reported through handleError and destroyed.
                    if (nativeAd != null && !nativeAd.isExpressAd() && nativeAd.getAdImageMode() != -1) {
                        if (callToActionTextView != null) {
                            trackEvent("vhfogwdhor", -632207483);
                            String actionText = nativeAd.getActionText();
                            // When the ad supplies no action text, a fixed label is chosen by
                            // interaction type: 4 and 5 each get their own label and any other
                            // type gets a default one.
                            if (TextUtils.isEmpty(actionText)) {
                                switch (nativeAd.getInteractionType()) {
                                    case 4:
                                        trackEvent("gawh", 2086782479);
                                        actionText = "立即下载";
                                        break;
                                    case 5:
                                        trackEvent("xyjn", 2075038360);
                                        actionText = "立即拨打";
                                        break;
                                    default:
                                        actionText = "查看详情";
                                        break;
                                }
                            }
                            if (callToActionTextView instanceof TextView) {
                                trackEvent("jfwodv", -2091159829);
                                ((TextView) callToActionTextView).setText(actionText);
                            } else if (callToActionTextView instanceof Button) {
                                ((Button) callToActionTextView).setText(actionText);
                            }
                            if (callToActionImageView != null) {
                                trackEvent("wtqkppt", 231877948);
                                // The image view is shown only for interaction type 4 and is
                                // hidden for every other type.
                                callToActionImageView.setVisibility(4 == nativeAd.getInteractionType() ? View.VISIBLE : View.GONE);
                            }
                        }

                        if (callToActionLav != null) {
                            // Checking isAnimating avoids restarting the animation when a second
                            // ad is shown while it is still playing.
                            if (!callToActionLav.isAnimating()) {
                                callToActionLav.setVisibility(View.VISIBLE);
                                trackEvent("cjcma", -1657054189);
                                callToActionLav.playAnimation();
                            }
                        }

                        // The caller's listener hears about the ad before adReady is set back, so
                        // starting a new load from inside onAdShow is rejected.
                        if (listener != null) {
                            listener.onAdShow(data);
                        }
                        adReady = true;
                    } else {
                        trackEvent("ivtmcyhi", 1609837695);
                        handleError(404, "模板广告或不支持的广告类型");
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                    }
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    trackEvent("jbr", -1142471580);
                }

                @Override
                public void onDislike() {
                    if (listener != null) {
                        listener.onDislike();
                    }
                }
            });
    }


    /**
     * Called for provider errors, a disallowed ad state and unsupported ads; it sets adReady back
     * so that a later loadAdWithSize can proceed.
     */
    private void handleError(int code, String error) {
        String.format("errorCode: %d, error:%s", code, error);
        trackEvent("ohgm", 1171545217);
        adReady = true;
        // With hide-on-error set, the view becomes GONE; a later loadAd turns it back to INVISIBLE
        // so it can be measured again.
        if (hideOnError) {
            setVisibility(View.GONE);
        }
        if (listener != null) {
            listener.onError(code, error);
        }
    }

    public static void trackEvent(String event, int index) {
        
    }

    /**
     * This constant is separate from the 1.78 ratio that loadAdWithSize uses to fill in a missing
     * dimension.
     */
    public static float getDefaultRatio() {
        return 0.2032798f;
    }


    public static String getDebugTag() {
        return "jrblibjjt";
    }

    /**
     * Runs from the Runnable posted in loadAd, by which time the image's measured width and height
     * are known; a size of 0 is still handled by loadAdWithSize.
     */
    private void onImageMeasured(ImageView imageView) {
        loadAdWithSize(imageView.getWidth(), imageView.getHeight());
    }
}
