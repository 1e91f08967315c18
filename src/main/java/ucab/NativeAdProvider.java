/*
 * Adapts a GroMore mediation native express ad to the BannerAd2 and AdRequestHandler contracts by
 * supplying the AdLoader2.AdProvider hooks to its own AdLoader2. Both entry points,
 * onRequestComplete and attachBannerWithRefresh, wait for the mediation config before loading.
 * requestAd fetches a single GMNativeAd. bindListener installs render, click and show listeners
 * and then renders the ad. The container field is the one piece of shared state: the attach call
 * stores it, and the render-success and dislike callbacks put the express view into it or clear
 * it.
 */
package ucab;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads.config.bean.AdAdapterFactory;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;

import ads.core.BannerAd2;
import app.ads3.AdSdkManager;
import app.ads.BaiduSlotFactory;
import ads.api.AdResultCallback;
import app.database.AdReporter;
import app.device.DisplayUtils;
import ads.core.AdRequestHandler;

public class NativeAdProvider extends BaseAd implements BannerAd2, AdRequestHandler, AdLoader2.AdProvider<GMNativeAd, BannerAd2.BannerAdListener> {

    /**
     * Set by the most recent attachBannerWithRefresh call and read later from ad callbacks, so it
     * points at whichever view group was attached last.
     */
    private ViewGroup container;
    private AdLoader2 adLoader;

    public NativeAdProvider(AdRequestParams adParams, AdDescriptor adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        report = AdAdapterFactory.create(adParams, 0, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        // A null ad id becomes an empty string, so the loader always gets a non-null id.
        adLoader = new AdLoader2<>(channel, 0, adId == null ? "" : adId);
    }

    @Override
    public void onRequestComplete(@NonNull AdResultCallback adCallbackHolder) {
        // When the config is missing, the anonymous callback unregisters itself before loading, so
        // a later config event cannot trigger a second load for the same request.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Defer loading until the mediation config is available
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.load(NativeAdProvider.this, adCallbackHolder);
                }
            });
            return;
        }
        adLoader.load(this, adCallbackHolder);
    }

    @Override
    public void attachBanner(ViewGroup viewGroup, @NonNull BannerAd2.BannerAdListener bannerAdListener) {
        // The plain attach counts as the first load, so the previous ad is not released.
        attachBannerWithRefresh(viewGroup, bannerAdListener, true);
    }

    @Override
    public void reportFailure(int code, String msg, BannerAd2.BannerAdListener listener) {
        // Records the failure in the base-class report, then forwards the original code and
        // message to the listener when one is given.
        reportSimple(S.Codec.get(new byte[]{}, new byte[]{}), S.Codec.get(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void detachBanner() {

    }

    @Override
    public void attachBannerWithRefresh(ViewGroup viewGroup, @NonNull BannerAd2.BannerAdListener bannerAdListener, boolean isFirst) {
        container = viewGroup;
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Defer loading until the mediation config is available
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.loadWithListener(NativeAdProvider.this, bannerAdListener);
                }
            });
            return;
        }
        // A refresh (isFirst false) releases the loader's current ad before loading a new one. The
        // deferred-config branch above loads directly without this release.
        if (!isFirst) {
            adLoader.release();
        }
        adLoader.loadWithListener(NativeAdProvider.this, bannerAdListener);
    }

    @Override
    public void bindListener(GMNativeAd ad, BannerAd2.BannerAdListener adListener) {
        attachListener(ad, adListener);
        ad.render();
    }

    @Override
    public void requestAd(AdLoader2.AdLoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd gmUnifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdSlot().getAdId());
        // The image width is the descriptor's pixel width converted to dp, and a height of 0 is
        // passed. The download type is 1 when the config's pop-confirm value is nonzero and 0
        // otherwise. Exactly one ad is requested, with bid notification on.
        GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotFactory.buildSlotOption(report.getType()))
                .setImageAdSize(DisplayUtils.pxToDp(getActivity(), adInfo.getAdWidth()), 0)
                .setDownloadType(AdSdkManager.getInstance().getAdConfigModel().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        gmUnifiedNativeAd.loadAd(adSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // An empty result list is reported as failure code 11000. Otherwise only the first
                // ad is passed on, tagged with the slot's ad id.
                if (ads.size() > 0) {
                    if (callback != null) {
                        callback.onLoaded(getAdSlot().getAdId(), ads.get(0));
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(11000, S.Codec.get(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK's error code and message are formatted into the message, but the code
                // sent to the callback is always 11000.
                String msg = String.format(S.Codec.get(new byte[]{}, new byte[]{}), adError.code, adError.message);
                if (callback != null) {
                    callback.onFailed(11000, msg);
                }
            }
        });
    }


    private void attachListener(GMNativeAd ad, BannerAd2.BannerAdListener listener) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {


            @Override
            public void onRenderSuccess(float width, float height) {
                // Each successful render replaces everything in the container with the ad's
                // express view. Nothing is added when the ad has no express view.
                if (ad != null && ad.getExpressView() != null) {
                    container.removeAllViews();
                    container.addView(ad.getExpressView());
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                msg = String.format(S.Codec.get(new byte[]{}, new byte[]{}), code, msg);
                // The render error code and text are folded into the message and reported as code
                // 11000 through reportFailure.
                reportFailure(11000, msg, listener);
            }

            @Override
            public void onAdClick() {
                String requestId = null;
                String platform = null;
                // Without eCPM info, requestId and platform stay null and are passed to resolveId
                // and the reporters as null.
                GMAdEcpmInfo showEcpmInfo = ad.getShowEcpm();
                if (showEcpmInfo != null) {
                    requestId = showEcpmInfo.getRequestId();
                    platform = AdPlatformUtils.normalizeChannel(showEcpmInfo.getAdNetworkPlatformName(), showEcpmInfo.getCustomAdNetworkPlatformName());
                }
                String adID = resolveId(platform, requestId);
                // The click is logged under the resolved id, with the fixed value 5 and the
                // normalized platform, before the listener hears of it.
                AdReporter.getInstance().reportClick(adID, 5, platform);
                reportSimple(S.Codec.get(new byte[]{}, new byte[]{}), S.Codec.get(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().reportAdEvent(platform, 0);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                String requestId = null;
                String price = null;
                String platform = null;
                GMAdEcpmInfo showEcpmInfo = ad.getShowEcpm();
                if (showEcpmInfo != null) {
                    platform = AdPlatformUtils.normalizeChannel(showEcpmInfo.getAdNetworkPlatformName(), showEcpmInfo.getCustomAdNetworkPlatformName());
                    // The report's platform and code id change only for a non-blank platform, but
                    // the eCPM is recorded whenever show info exists.
                    if (!AdPlatformUtils.isBlank(platform)) {
                        report.platform(platform).codeId(showEcpmInfo.getAdNetworkRitId()).extValue(S.Codec.get(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpmInfo.getRequestId();
                    price = showEcpmInfo.getPreEcpm();
                    report.ecpm(price);
                }
                String adID = resolveId(platform, requestId);
                AdReporter.getInstance().reportShow(adID, 5, price, platform);
                reportEvent(S.Codec.get(new byte[]{}, new byte[]{}), S.Codec.get(new byte[]{}, new byte[]{}), "", adID);
                // The platform and price are cached under the report's type, the same type
                // requestAd passes to BaiduSlotFactory.buildSlotOption when it builds the slot
                // option.
                BaiduSlotFactory.saveCachedAdInfo(report.getType(), platform, price);
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
        // The dislike callback is set only when the ad supports dislike and an activity is still
        // available.
        if (ad.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                ad.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        // Choosing any dislike reason removes the ad from the container. Show,
                        // cancel and refuse leave it in place.
                        if (container != null) {
                            container.removeAllViews();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                });
            }
        }
    }

}
