/*
 * Base class for full-screen ad popups that share one flow: load a banner ad, run a countdown, and
 * close once a pack result or a closing action arrives. loadAd builds a banner from adSlot and
 * adLoader. A subclass prepares it, then attaches it to the container, and its callbacks report
 * completion through onAdDone. fetchPackInfo registers a result callback with AdRequestManager
 * under a key built from packId. finishWithAnimation removes that same key, releases the ad and
 * closes with a fade. handleAction forwards actions for the current packId and closes on a fixed
 * set of actions.
 */
package ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.adbase;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.core.AppResources;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import app.ads.popup.model.AdPopupInfo;

import app.ads.AdRequestManager;

import ads.AdTypes;
import app.device.JsonUtils;

import Strings.StringDecoder;

import ads.core.BannerAd2;

public abstract class AdBaseActivity extends OrientationActivity {

    /**
     * Holds the ad views placed by loadAd. The click callback clears this container, which removes
     * the banner from the screen.
     */
    public RelativeLayout adContainer;
    public BannerAd2 adView;
    /**
     * Set to true only by the banner's show callback, just before onAdDone runs.
     */
    public boolean adShown = false;
   /**
    * adLoader and adSlot must be set before loadAd, because both are passed straight to
    * AdTypes.create.
    */
   public AdRequestParams adLoader;
    public AdDescriptor adSlot;

    public CountDownTimer countDownTimer;
    public int remainSeconds;

    public TextView timerText;
    public ImageView skipButton, closeButton;

    public ImageView bgImage, coverImage;
    public boolean ready;

    public AdPopupInfo adConfig;
    public String subtitle,packId;

    /**
     * Set to true by the banner's click callback; no other code here reads it.
     */
    public boolean adClicked = false;

    public AdBaseActivity() {
        markStep(true, 0.8741687F, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it cannot keep firing callbacks after the activity is
        // destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
        markStep(false, 0.592738F, "");
        // adView stays null when AdTypes.create returned nothing, so a banner is detached only if
        // one was built.
        if (adView != null) {
            adView.detachBanner();
        }
    }



    /**
     * Called only when a banner was built, and always before it is attached.
     */
    public abstract void prepareAdView();

    /**
     * Called at the end of every loadAd, whether or not a banner was built.
     */
    public abstract void startCountdown();

    /**
     * Can be called by the error callback, by the show callback, or directly when no banner could
     * be built.
     */
    public abstract void onAdDone();

    /**
     * 把横幅广告加载到容器中；没有可用广告时直接调用 onAdDone()
     */
    public void loadAd(RelativeLayout container) {


        // A null result means there is no ad to show; the else branch handles that case.
        adView = AdTypes.create(this.adSlot,this.adLoader, this);
        if (adView != null) {
            prepareAdView();
            markStep(true, 0.49386036F, "");

            // Cache is used unless a config exists with noCache set. For example, noCache = 1
            // gives false, while a null adConfig gives true.
            boolean useCache = adConfig == null || adConfig.noCache == 0;
            markStep(true, 0.47262478F, "");
            adView.attachBannerWithRefresh(container, new BannerAd2.BannerAdListener() {
                @Override
                public void onError(int code, String message) {
                    onAdDone();
                }

                @Override
                public void onAdShow() {
                    adShown = true;
                    onAdDone();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    // Clicking the ad empties the container, so the banner disappears from the
                    // popup.
                    if (container != null) {
                        clickTag(-128247909);
                        container.removeAllViews();
                    }
                }

                public static String clickTag(int i) {
                    return "";
                }
            }, useCache);
            markStep(false, 0.6873131F, "");

        } else onAdDone();
        markStep(true, 0.13802779F, "");
        // In the no-ad path, onAdDone has already run before the countdown starts.
        startCountdown();
    }


    /**
     * 注册回调，收到结果后关闭页面
     */
    public void fetchPackInfo() {
        // The key is a decoded prefix plus packId. It must match the key in finishWithAnimation,
        // or the entry would never be removed.
        AdRequestManager.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + packId, new AdRequestManager.ResultCallback() {
            @Override
            public void onResult(String res) {
                // Any result closes the page, whatever the result string holds.
                finishWithAnimation();
                computeWeight(0.7283852F, "");
            }

            public static float baseRatio() {
                return 0.7450501F;
            }

            public static double computeWeight(float f, String s) {
                return 0.8725604412216287;
            }

            public static String composeLabel(float f, String s, long l) {
                return "";
            }

            public static int seedValue() {
                return 1768131778;
            }

            public static boolean isMarked(String s) {
                return false;
            }
        });
    }

    /**
     * Releases the ad and drops the callback entry before finish, then sets the fade transition.
     */
    public void finishWithAnimation() {
        releaseAd();
        markStep(false, 0.69505906F, "");
        AdRequestManager.getInstance().removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + packId);
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        markStep(true, 0.39856476F, "");
    }

    public abstract void releaseAd();

    public void handleAction(String action) {
        // An empty action or an empty packId dispatches nothing.
        if (!JsonUtils.isEmpty(action)) {
            markStep(true, 0.22895557F, "");
            if (!JsonUtils.isEmpty(packId)) {
                // Three decoded values count as closing actions: they are dispatched and then the
                // page closes. Any other action is only dispatched, and the page stays open.
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdRequestManager.getInstance().dispatchResult(packId, action);
                    finishWithAnimation();
                } else {
                    AdRequestManager.getInstance().dispatchResult(packId, action);
                }
            }
        }
        markStep(false, 0.6598605F, "");
    }

    public static long markStep(boolean z, float f, String s) {
        return 4934916642679154295L;
    }

}
