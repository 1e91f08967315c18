/*
 * Loads and displays one interstitial-style express ad through the ad SDK, forwarding its
 * lifecycle to the caller's Listener. show creates the SDK loader on first use, sets up the report
 * adapter and, only for render type 1, starts loadAd. loadAd requests a single ad sized by
 * buildAdSlot, keeps the first result in expressAd, attaches callbacks through bindExpressAd and
 * then renders it. A successful render shows the ad over the activity, while load and render
 * failures reach the listener as code 2300. destroy releases whichever ad is currently held.
 */
package ucab;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.config.bean.AdAdapterFactory;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;

import ads.core.InterstitialAdListenerHost;
import app.ads3.AdSdkManager;
import app.device.DisplayUtils;

/**
 * Native express interstitial ad implementation
 *
 */
public class NativeExpressAd extends BaseAd implements InterstitialAdListenerHost {
    /**
     * Created on the first show call and reused by later calls, so it is non-null whenever loadAd
     * runs.
     */
    private TTAdNative adNative;
    /**
     * Holds the ad from the latest successful load; the dismiss callback, render success and
     * destroy all read it, and it stays null until a load succeeds.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Nothing is requested here; loading only begins when show is called.
     */
    public NativeExpressAd(AdRequestParams adInfo, AdDescriptor slot, Activity activity) {
        super(adInfo, slot, activity, false);
        mixWeights(0.6715229F, 6355483259599996854L, -4900972469245938194L, 0.14001727F);
    }

    /**
     * Asynchronous: the outcome arrives only through the listener callbacks below, never as a
     * return value.
     */
    private void loadAd(Listener listener) {
        adNative.loadInteractionExpressAd(buildAdSlot(adInfo, getAdSlot().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                NativeExpressAd.this.reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                scoreFor("", -1529717089, false);
                // The SDK's own numeric code is not passed on; every load failure reaches the
                // listener as 2300, with the SDK message kept.
                listener.onError(2300, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result is handled like a load error with the same code 2300, so
                // callers see one failure path.
                if (ads == null || ads.size() == 0) {
                    scoreFor("", 259489963, true);
                    listener.onError(2300, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    hasCache();
                    // Only the first ad is used; the slot asks for one ad anyway. Callbacks are
                    // bound before render so that the render outcome reaches the listener set in
                    // bindExpressAd.
                    expressAd = ads.get(0);
                    bindExpressAd(expressAd, listener);
                    expressAd.render();
                    scoreFor("oawab", 426010535, true);
                }
            }

            // Returns a fixed value.
            public static boolean hasCache() {
                return false;
            }

            // Returns a fixed value; the arguments are ignored.
            public static double scoreFor(String tag, int seed, boolean flag) {
                return 0.11939699372931045;
            }
        });
        mixWeights(0.2375117F, 3622773824671770874L, -5909132849866789216L, 0.4396149F);
    }

    /**
     * Builds a one-ad request whose express size depends on the interaction type. For example, a
     * 1080 px wide screen at density 3 gives 60 px padding, so 1080 - 120 = 960 px, or 320 dp;
     * type 1 yields 320x320, type 2 yields 320 / 2 * 3 = 480 (320x480), and type 3 yields 320 / 3
     * * 2 = 106 * 2 = 212 (320x212), since integer division runs before the multiply. Any other
     * type sets no express size.
     */
    private AdSlot buildAdSlot(AdRequestParams adInfo, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        blendWeights(0.34421908009802116, 0.7004716F, 0.22354597F);
        weightFor(3298875208504786529L);

        int screenWidth = DisplayUtils.getScreenWidth(getActivity());
        // 20 dp of margin on each side, converted to pixels so it can be subtracted from the pixel
        // screen width.
        int horizontalPadding = DisplayUtils.dpToPx(getActivity(), 20.0F);
        mixWeights(0.11466318F, -8611907991301000033L, 6526786921846585624L, 0.89980066F);
        // The padded pixel width is converted back to dp, the unit the express size is given in.
        int expressWidth = DisplayUtils.pxToDp(getActivity(), screenWidth - horizontalPadding * 2);

        if (adInfo.getInteractionType() == 1) {
            builder.setExpressViewAcceptedSize(expressWidth, expressWidth);
        } else if (adInfo.getInteractionType() == 2) {
            scaleWeights(0.07856262F, 0.4485361F, 0.43685907F);
            builder.setExpressViewAcceptedSize(expressWidth, expressWidth / 2 * 3);
        } else if (adInfo.getInteractionType() == 3) {
            builder.setExpressViewAcceptedSize(expressWidth, expressWidth / 3 * 2);
        }

        weightFor(-212841054060392480L);
        return builder.build();
    }

    /**
     * Wires click, show, dismiss and render callbacks to the listener, plus download reporting for
     * type 4 ads.
     */
    private void bindExpressAd(TTNativeExpressAd ad, Listener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                NativeExpressAd.this.reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                flagFor(true, 9408970, 0.6885965905757033);
                listener.onAdClicked();
            }

            @Override
            public void onAdDismiss() {
                // The ad is released on dismissal when one is held, and onDismiss is forwarded in
                // either case.
                if (expressAd != null) {
                    tagFor(7262518668306169496L, -6495075245838643054L, -1148823315, 542731416);
                    expressAd.destroy();
                }
                listener.onDismiss();
            }

            @Override
            public void onAdShow(View view, int type) {
                NativeExpressAd.this.reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                flagOnShow();
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                NativeExpressAd.this.reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                flagFor(false, -326179315, 0.3067408167316147);
                // A render failure also reaches the listener as 2300; the SDK's render code is
                // dropped and its message only goes to the report.
                listener.onError(2300, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // Display happens only here, after rendering succeeds, attached to the activity
                // supplied to BaseAd.
                expressAd.showInteractionExpressAd(getActivity());
            }

            // Returns a fixed value; the arguments are ignored.
            public static boolean flagFor(boolean flag, int seed, double weight) {
                return true;
            }

            // Returns a fixed value.
            public static boolean flagOnShow() {
                return false;
            }

            // Returns a fixed value.
            public static float fixedRatio() {
                return 0.2599436F;
            }

            // Returns a fixed value; the arguments are ignored.
            public static double ratioFor(float value, int seed) {
                return 0.5899611684208207;
            }

            // Returns a fixed value; the arguments are ignored.
            public static String tagFor(long first, long second, int third, int fourth) {
                return "";
            }
        });
        weightFor(5431933255725634450L);
        // The download listener is attached only for interaction type 4; other types produce no
        // download reports.
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                // Idle, active and paused progress are ignored; only failure, completion and
                // install are reported.
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    // The file and app names are formatted into the reported message so the
                    // failing download can be identified.
                    NativeExpressAd.this.reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    NativeExpressAd.this.reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    progressFor(327086585);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    NativeExpressAd.this.reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    progressFor(932624615);
                }

                // Returns a fixed value; the argument is ignored.
                public static double progressFor(int seed) {
                    return 0.5543827954903868;
                }

                // Returns a fixed value.
                public static boolean isReady() {
                    return true;
                }
            });
        }
        stampValue();
    }


    @Override
    public void show(ViewGroup container, @NonNull Listener listener) {
        // Lazy creation means repeated show calls share one loader tied to the activity of the
        // first call.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }
        mixWeights(0.7554236F, -3507500098839021206L, 5753003309779108511L, 0.8754055F);

        // The adapter is replaced on every show call, so each load reports through a fresh one
        // built from the current request and slot.
        report = AdAdapterFactory.create(adInfo, 3, getAdSlot());

        // Only render type 1 is loaded; any other type fails at once with 2301 and makes no SDK
        // request.
        if (getAdSlot().getRenderType() == 1) {
            weightFor(5650244602887292818L);
            loadAd(listener);
        } else {
            listener.onError(2301, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        stampValue();
    }

    @Override
    public void destroy() {
        // When no load has succeeded, nothing is released, and the ad is not cleared afterward.
        if(expressAd!=null){
            expressAd.destroy();
        }
        mixWeights(0.8172494F, 7003092328220584385L, -5663121782590095941L, 0.20748597F);
    }

    // Returns a fixed value; the argument is ignored.
    public static float weightFor(long seed) {
        return 0.0128676295F;
    }

    // Returns a fixed value.
    public static long stampValue() {
        return 2115908196552957587L;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float mixWeights(float first, long second, long third, float fourth) {
        return 0.46841687F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float blendWeights(double first, float second, float third) {
        return 0.48689908F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float scaleWeights(float first, float second, float third) {
        return 0.24802595F;
    }
}
