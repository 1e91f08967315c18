/*
 * Loads a splash ad for one slot through GMSplashAd and shows it in a caller-supplied container,
 * reporting each stage. The visibility-checking show builds a GMAdSlotSplash, adds a
 * PangleNetworkRequestInfo only when waterfall is not forced, and starts loadAd. On load success,
 * showLoadedAd attaches the display listener and calls showAd. Load, show and visibility failures
 * all go through reportError. The splashAd, container and adShown fields are shared between show,
 * showLoadedAd and the SDK callbacks.
 */
package ucab;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ads.config.bean.AdAdapterFactory;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import codec.StringCodec;
import ucab.AdPlatformUtils;
import app.device.ThreadUtil;
import app.ads3.AdSdkManager;
import app.device.AdSelector;
import app.ads.BaiduSlotFactory;
import app.database.AdReporter;
import app.device.DisplayUtils;
import ads.core.AdLoader;

public class PangleSplashAdapter extends BaseAd implements AdLoader {
    private GMSplashAd splashAd;
    /**
     * Set after the first onAdShow is forwarded and never reset here, so the callback's onAdShow
     * fires at most once per adapter instance, even across repeated show calls.
     */
    private boolean adShown = false;
    /**
     * Stored by show and read by showLoadedAd, which uses this field rather than a parameter, so
     * showLoadedAd depends on show having run first.
     */
    private ViewGroup container;
    private static final int TIMEOUT_MS = 10000;

    public PangleSplashAdapter(AdRequestParams requestParams, AdDescriptor adInfo, String adSlotId, Activity activity) {
        super(requestParams, adInfo, adSlotId, activity, false);
        // The report object built here supplies the type for the slot option and cache, and later
        // gets platform, code id and ecpm once the ad is shown.
        report = AdAdapterFactory.create(requestParams, 1, getAdSlot());

    }

    /**
     * True only when the config flag is exactly 1; any other value leads show to build an explicit
     * request.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfigModel().getIsForceWaterfall() == 1;
    }

    @Override
    public void destroy() {
        // splashAd is created only after show passes its visibility check, so calling destroy
        // before that is a no-op.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull AdLoadCallback callback, boolean hasGormalView) {
        reportSimple(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;

        // Rejects a hidden container before any ad object is created, so nothing is loaded for a
        // view that cannot display it.
        if (container.getVisibility() != View.VISIBLE) {
            reportError(11100, StringCodec.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }

        splashAd = new GMSplashAd(getActivity(), getAdSlot().getAdId());
        // A configured size of 0 means unset and falls back to the screen size; for example,
        // adWidth 0 on a 1080-pixel-wide screen gives width 1080.
        int width = adInfo.getAdWidth() == 0 ? DisplayUtils.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        int height = adInfo.getAdHeight() == 0 ? DisplayUtils.getScreenHeight(getActivity()) : adInfo.getAdHeight();
        // The extra object carries splashAd's hashCode, so the ad must be created before the slot
        // is built; download type is 0 only when the pop-confirm setting is 0, otherwise 1.
        GMAdSlotSplash slot = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotFactory.buildSlotOption(report.getType()))
                .setImageAdSize(width, height)
                .setMuted(false)
                .setVolume(1.0F)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfigModel().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setExtraObject(StringCodec.decode(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode()))
                .build();
        // In forced-waterfall mode these stay null and loadAd receives a null request.
        String ritId = null;
        PangleNetworkRequestInfo request = null;
        // Without forced waterfall, Pangle is requested directly and needs both ids
        if (!isForceWaterfall()) {
            ritId = AdSelector.getPlatformId(StringCodec.decode(new byte[]{}, new byte[]{}));
            String adId = null;
            // The bottom code is used only when that config section exists and the code is
            // non-blank; otherwise adId stays null and the check below fails.
            if (AdSdkManager.getInstance().getAdConfigModel().getCsj_unEnable() != null) {
                if (!AdPlatformUtils.isBlank(AdSdkManager.getInstance().getAdConfigModel().getCsj_unEnable().getSplashBottomCode())) {
                    adId = AdSdkManager.getInstance().getAdConfigModel().getCsj_unEnable().getSplashBottomCode();
                }
            }
            // Both ids must be non-blank or the load is abandoned with an error before loadAd is
            // called.
            if (AdPlatformUtils.isBlank(ritId) || AdPlatformUtils.isBlank(adId)) {
                reportError(11100, StringCodec.decode(new byte[]{}, new byte[]{}), callback);
                return;
            }
            request = new PangleNetworkRequestInfo(ritId, adId);
        }
        splashAd.loadAd(slot, request, new GMSplashAdLoadCallback() {

            @Override
            public void onAdLoadTimeout() {
                reportError(11100, StringCodec.decode(new byte[]{}, new byte[]{}), callback);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                // Load failures are posted to the UI thread before reporting, unlike the timeout
                // path, which reports on whichever thread the SDK calls back on.
                ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String errorMsg = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                                reportError(11100, errorMsg, callback);
                            }
                        }
                );
            }

            @Override
            public void onSplashAdLoadSuccess() {
                // Display setup is deferred until load succeeds, so the listener and showAd act on
                // a ready ad.
                showLoadedAd(splashAd, callback);
            }
        });
    }

    /**
     * The callback always receives 11100 whatever code is passed; with a null callback the failure
     * is only reported.
     */
    public void reportError(int code, String message, AdLoadCallback callback) {
        reportSimple(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), message);
        if (callback != null) {
            callback.onError(11100, message, getTag());
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull AdLoadCallback callback) {
        // Delegates to the visibility-checking overload with the flag set to true.
        show(container, callback, true);
    }

    public void showLoadedAd(GMSplashAd ad, AdLoadCallback cb) {
        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                // When the SDK returns no ecpm info, channel and requestId stay null and are
                // passed as null to resolveId and the reporters.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String channel = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    channel = AdPlatformUtils.normalizeChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                String unifiedId = resolveId(channel, requestId);
                AdReporter.getInstance().reportClick(unifiedId, 3, channel);
                reportSimple(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
                // The second argument 1 marks this event as a click.
                AdSdkManager.getInstance().reportAdEvent(channel, 1);
                if (cb != null) {
                    cb.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {
                reportSimple(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
                if (cb != null) {
                    // A dismissal is forwarded as onTimeout.
                    cb.onTimeout();
                }
            }

            @Override
            public void onAdShow() {
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                String network = null;
                String slotId = null;
                String ecpm = null;
                String requestId = null;
                if (adEcpmInfo != null) {
                    network = AdPlatformUtils.normalizeChannel(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    slotId = adEcpmInfo.getAdNetworkRitId();
                    // The report's platform and code id change only for a non-blank network, but
                    // ecpm is set whenever ecpm info exists.
                    if (!AdPlatformUtils.isBlank(network)) {
                        report.platform(network)
                                .codeId(slotId).extValue(StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = adEcpmInfo.getRequestId();
                    ecpm = adEcpmInfo.getPreEcpm();
                    report.ecpm(ecpm);
                }
                String unifiedId = resolveId(network, requestId);
                AdReporter.getInstance().reportShow(unifiedId, 3, ecpm, network);
                reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "", unifiedId);
                // Caches the network and ecpm under the report type, with nulls if no ecpm info
                // came back.
                BaiduSlotFactory.saveCachedAdInfo(report.getType(), network, ecpm);

                if (cb != null && !adShown) {
                    cb.onAdShow(slotId, ecpm);
                    adShown = true;
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // The SDK error code and message are formatted into the text passed to
                // reportError.
                String message = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                reportError(11100, message, cb);
            }

            @Override
            public void onAdSkip() {
                reportSimple(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
                if (cb != null) {
                    // A skip is forwarded as onAdSuccess.
                    cb.onAdSuccess();
                }
            }
        });
        // Visibility is checked again at display time because the container may have been hidden
        // or detached while loading; both window and view visibility must be VISIBLE, otherwise
        // the loaded ad is not shown and an error is reported.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            ad.showAd(container);
        } else {
            reportError(11100, StringCodec.decode(new byte[]{}, new byte[]{}), cb);
        }
    }
}
