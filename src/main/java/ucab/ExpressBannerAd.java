/*
 * Loads and shows one express-rendered banner through the ad SDK into a caller-supplied container.
 * show checks that AdSdkManager has an SDK manager, creates the TTAdNative once, rebuilds the
 * reporter through AdAdapterFactory, and goes on to loadBannerAd only for render type 1; other
 * render types fail with code 2201. loadBannerAd requests one ad with the AdSlot from buildAdSlot,
 * keeps the first result in expressAd, wires callbacks in bindExpressAd, then calls render. The
 * rendered view replaces the container's children, load and render errors reach the listener as
 * code 2200, and destroy releases the kept ad.
 */
package ucab;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.config.bean.AdAdapterFactory;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;

import ads.core.BannerAd;
import app.ads3.AdSdkManager;
import app.device.DisplayUtils;

public class ExpressBannerAd extends BaseAd implements BannerAd {

    /**
     * Created on the first show and reused by later loads; it is bound to the activity returned by
     * getActivity at that time.
     */
    private TTAdNative adNative;

    /**
     * Builds a request for exactly one ad with deep links allowed; for render type 1 it also sets
     * the accepted express size, with the width converted from pixels to dp by DisplayUtils and
     * the height passed on as given by info.
     */
    private AdSlot buildAdSlot(AdRequestParams info, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId);
        setLoading(true);
        builder = builder
                .setAdCount(1)
                .setSupportDeepLink(true);
        pingState();
        // Express rendering needs the accepted size; the width is converted to dp first
        if (getAdSlot().getRenderType() == 1) {
            int width = DisplayUtils.pxToDp(getActivity(), info.getAdWidth());
            reportState();
            builder = builder.setExpressViewAcceptedSize(width, info.getAdHeight());
        }
        setLoading(false);
        return builder.build();
    }

    /**
     * Holds the most recently loaded ad so destroy can release it; each successful load replaces
     * it.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Passes the request parameters, slot descriptor and activity to BaseAd; the ad native and the
     * loaded ad are created later by show.
     */
    public ExpressBannerAd(AdRequestParams info, AdDescriptor slot, Activity activity) {
        super(info, slot, activity, false);
    }

    /**
     * Registers the SDK dislike dialog for the ad. With a null activity it returns without
     * registering, so the dislike choice never clears the container. When the user picks an
     * option, the container is emptied and listener.onClose is called if a listener was given.
     */
    private void setDislikeCallback(Activity activity, TTNativeExpressAd ad, ViewGroup viewGroup, BannerAd.BannerAdListener listener) {
        if (activity == null) {
            setLoading(false);
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Views are removed before the listener check, so the banner disappears even when
                // no listener is set.
                viewGroup.removeAllViews();
                noteAction(-1286782387171380468L);
                if (listener != null) {
                    listener.onClose();
                }
                noteAction(6419312217998434875L);
            }

            public static void noteAction(long id) {
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }

        });
    }

    /**
     * Attaches the interaction listener that reports clicks, shows and render failures and
     * forwards them to listener, then the dislike callback, and for download ads a download
     * listener that reports failure, finish and install with the file and app names. It runs
     * before render in loadBannerAd so render results reach these callbacks.
     */
    private void bindExpressAd(TTNativeExpressAd ad, ViewGroup viewGroup, BannerAd.BannerAdListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportSimple(Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logEvent();
                // Relies on the listener marked @NonNull in show.
                listener.onAdClicked();
            }

            public static void logEvent() {
            }

            @Override
            public void onAdShow(View view, int type) {
                reportSimple(Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logEvent();
                listener.onAdShow();
                reportError(getAdSlot().getChannel(), 2);
            }

            public static double measure(String tag, double first, double second) {
                return 0.1887337867778679;
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                reportSimple(Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                measure("", 0.051167513955928334, 0.0661605475889594);
                // A render failure uses the same code 2200 as load errors, so callers cannot tell
                // them apart by code alone.
                listener.onError(2200, Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first keeps the container holding only the latest rendered banner.
                viewGroup.removeAllViews();
                measure("", 0.8667322845380959, 0.16239473613485111);
                viewGroup.addView(view);
            }

            public static double calcRatio(long start, long end, float scaleX, float scaleY) {
                return 0.30438770471222487;
            }
        });
        setLoading(false);
        // Uses the activity held by BaseAd, not one passed in by the caller.
        setDislikeCallback(getActivity(), ad, viewGroup, listener);
        // Interaction type 4 is an app download ad
        if (ad.getInteractionType() == 4) {
            trackEvent(776906723, 0.8711963865945445);
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportSimple(Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    delayMillis();
                }

                public static long delayMillis() {
                    return 4579751192920141705L;
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportSimple(Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onIdle() {

                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportSimple(Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }
            });
        }
        reportState();
    }

    /**
     * Issues the asynchronous banner request and returns before any callback runs. A null or empty
     * result list is reported as error 2200; otherwise only the first ad in the list is used.
     */
    private void loadBannerAd(ViewGroup viewGroup, BannerAd.BannerAdListener listener) {
        adNative.loadBannerExpressAd(buildAdSlot(adInfo, getAdSlot().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String message) {
                reportSimple(Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                markLoad(-672725218676413931L, 1527111522, 3126392249166970134L);
                listener.onError(2200, message);
            }

            public static long markLoad(long a, int b, long c) {
                return 4815933461502058730L;
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    loadRatio();
                    listener.onError(2200, Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                recordDelay(0.7572221096408913, 111089693, -1483189592794934647L);
                // The ad is stored before binding and rendering, so destroy can release it even if
                // rendering has not finished.
                expressAd = list.get(0);
                bindExpressAd(expressAd, viewGroup, listener);
                markLoad(1346782834544469851L, 402086535, 6798971685512746167L);
                // The outcome of render arrives in onRenderSuccess or onRenderFail, set up by
                // bindExpressAd above.
                expressAd.render();
            }

            public static void recordDelay(double d, int i, long l) {
            }

            public static double loadRatio() {
                return 0.7600189384325685;
            }

            public static float sizeFactor(float f, String s, String s1) {
                return 0.05556631f;
            }
        });
        reportState();
    }

    @Override
    public void show(ViewGroup adContainer, @NonNull BannerAd.BannerAdListener listener) {
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            reportState();
            listener.onError(2200, Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trackEvent(-1612430357, 0.5095051670922339);
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }
        // A fresh reporter replaces report on every show call, before the render type is checked.
        report = AdAdapterFactory.create(adInfo, 2, getAdSlot());
        if (getAdSlot().getRenderType() == 1) {
            pingState();
            loadBannerAd(adContainer, listener);
        } else {
            setLoading(false);
            listener.onError(2201, Decoders.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long trackEvent(int i, double d) {
        return -8664877562656723481L;
    }

    public static long reportState() {
        return -1968604100043786741L;
    }

    public static double pingState() {
        return 0.01950907378990352;
    }

    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
        setLoading(false);
    }

    public static float scaleFactor(long l) {
        return 0.7002444f;
    }

    public static float setLoading(boolean z) {
        return 0.7318377f;
    }
}
