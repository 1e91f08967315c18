/*
 * Loads a mediation-SDK banner into a caller's container and relays its lifecycle to a
 * BannerAdListener, recording events on the report built in the constructor. show checks the
 * manager and stores the container. loadWhenConfigReady then runs loadBanner at once or after SDK
 * configuration loads. loadBanner builds the slot, attaches show and click handling, and starts
 * the load, whose callback places the view. destroy releases the last banner created.
 */
package ucab;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads.config.bean.AdRequestParams;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdAdapterFactory;
import app.ads3.AdSdkManager;
import app.ads.BaiduSlotFactory;
import ads.core.BannerAd;

/**
 * Banner ad adapter backed by GMBannerAd.
 */
public class BannerAdAdapter extends BaseAd implements BannerAd {

    /**
     * Replaced on every loadBanner call; the show and click handlers read its ecpm info, and
     * destroy releases only the latest instance.
     */
    private GMBannerAd bannerAd;
    /**
     * Set by show before loading; onAdLoaded treats a null container as a load failure.
     */
    private ViewGroup containerView;

    public BannerAdAdapter(AdRequestParams params, AdDescriptor descriptor, Activity activity) {
        super(params, descriptor, activity, false);
        // Assigned after super so getAdSlot is usable; the show handler later chains platform,
        // code id and ecpm onto this report.
        this.report = AdAdapterFactory.create(params, 2, getAdSlot());
    }

    @Override
    public void show(ViewGroup container, BannerAdListener listener) {
        // 中文：检查 Manager 是否已初始化
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            // No load is attempted without the manager; the listener gets 11200, the same code
            // used when showing fails.
            listener.onError(11200, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        this.containerView = container;
        // The container must be stored first, because the load callback reads the field rather
        // than a parameter.
        loadWhenConfigReady(listener);
    }

    private void loadWhenConfigReady(BannerAdListener listener) {
        // 英文：Ensure SDK configuration is loaded before loading the ad.
        // 中文：确保配置加载完成后再加载广告
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBanner(listener);
        } else {
            // When configuration is not loaded yet, loading is deferred to this callback, so
            // listener calls may arrive later and asynchronously.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBanner(listener);
                }
            });
        }
    }

    private void loadBanner(BannerAdListener listener) {
        bannerAd = new GMBannerAd(getActivity(), getAdSlot().getAdId());

        // The Baidu option comes from the report's type, the same key later used by
        // saveCachedAdInfo.
        GMAdSlotBanner gmAdSlotBanner = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotFactory.buildSlotOption(report.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();

        // Registered before loadAd so show and click events from the loaded banner are caught.
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdShow() {
                final String requestId, ecpm, channel;
                // If no ecpm info exists, all three values stay null, so the event is reported
                // with a null request id and the cache receives a null channel and ecpm.
                GMAdEcpmInfo adEcpmInfo = bannerAd.getShowEcpm();
                if (adEcpmInfo != null) {
                    channel = AdPlatformUtils.normalizeChannel(
                            adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are recorded only for a non-blank normalized channel,
                    // while the ecpm is recorded whenever info exists.
                    if (!AdPlatformUtils.isBlank(channel)) {
                        report.platform(channel)
                                .codeId(adEcpmInfo.getAdNetworkRitId())
                                .extValue(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = adEcpmInfo.getRequestId();
                    ecpm = adEcpmInfo.getPreEcpm();
                    report.ecpm(ecpm);
                } else {
                    requestId = null;
                    ecpm = null;
                    channel = null;
                }
                reportEvent(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                BaiduSlotFactory.saveCachedAdInfo(report.getType(), channel, ecpm);
                listener.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.message);
                listener.onError(11200, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClicked() {
                reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The per-channel click report is sent only when ecpm info exists, yet the
                // listener is always told of the click.
                GMAdEcpmInfo adEcpmInfo = bannerAd.getShowEcpm();
                if (adEcpmInfo != null) {
                    String channel = AdPlatformUtils.normalizeChannel(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportAdEvent(channel, 2); //上报广告点击信息
                }
                listener.onAdClicked();
            }

            // Leaving the app, opening and closing are ignored, so the listener hears nothing
            // about them.
            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }
        });

        bannerAd.loadAd(gmAdSlotBanner, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Success needs both a container and a non-null banner view; otherwise control
                // falls through to error 2200, as for a failed load.
                if (containerView != null) {
                    // Clearing first keeps repeated loads from stacking banner views in the
                    // container.
                    containerView.removeAllViews();
                    View view = bannerAd.getBannerView();
                    if (view != null) {
                        containerView.addView(view);
                        return;
                    }
                }
                reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2200, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // Unlike the show failure, the SDK's load error is not forwarded; only fixed
                // decoded strings are reported.
                reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2200, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void destroy() {
        // Guarded because destroy may run before show, or before the deferred configuration
        // callback has created the banner.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }
}
