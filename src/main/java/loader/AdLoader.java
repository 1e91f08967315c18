/*
 * Routes ad queries and requests for a slot key to the ad SDK. The status checks resolve the slot
 * through AdSelector into a channel and placement id and ask AdLoader2 about it. Each request
 * method builds AdRequestParams, creates one kind of ad through AdTypes with the stored Activity,
 * and relays the completion or error to the caller's RequestCallback. When the created object is
 * not an AdRequestHandler, the caller gets error 500 instead.
 */
package loader;

import android.app.Activity;

import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import ads.config.bean.EcpmResult;
import ads.api.AdResultCallback;
import ads.core.AdRequestApi;
import ads.core.AdRequestHandler;
import ads.core.BannerAd2;
import core.VideoAdListener;
import ads.core.InterstitialAdListenerHost;
import core.NativeAdContract;
import ucab.AdLoader2;
import ucab.AdRequestCallback;
import ads.AdTypes;
import app.device.AdSelector;

/**
 * AdRequestApi 的实现：通过 AdFactory 创建各类广告，并把请求结果转发给回调。
 */
public class AdLoader implements AdRequestApi {

    /**
     * Used both as the context for every ad created through AdTypes and, in showAd and requestAd,
     * as the source of screen metrics.
     */
    private final Activity activity;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isEnabled(String slotKey) { return isAdReady(slotKey, 7); }

    @Override
    public boolean isReady(String slotKey) { return isAdReady(slotKey, 1); }

    @Override
    public boolean isLoaded(String slotKey) { return isAdReady(slotKey, 0); }

    /**
     * Shared by every status check: the slot key and adtype first pick an AdDescriptor, then the
     * same adtype is passed on to AdLoader2.hasValidAd. The callers differ only in the adtype
     * constant they supply.
     */
    private boolean isAdReady(String slotKey, int adtype) {
        AdDescriptor item = AdSelector.loadAd(slotKey, adtype);
        String channel = item.getChannel();
        String adId = item.getAdId();
        // A null ad id becomes an empty placement id, so AdLoader2 is never handed null for it.
        String placementId = adId != null ? adId : "";
        return AdLoader2.hasValidAd(channel, adtype, placementId);
    }

    /**
     * Passes the same adtype as isLoaded, so the two always return the same result for a given
     * slot.
     */
    @Override
    public boolean canShow(String slotKey) { return isAdReady(slotKey, 0); }

    @Override
    public boolean isClosed(String slotKey) { return isAdReady(slotKey, 3); }

    @Override
    public boolean isExpired(String slotKey) { return isAdReady(slotKey, 4); }

    @Override
    public boolean isBlocked(String slotKey) { return isAdReady(slotKey, 5); }

    /**
     * Uses the same descriptor lookup as isAdReady, but the caller chooses the adtype and receives
     * AdLoader2's EcpmResult rather than a boolean.
     */
    @Override
    public EcpmResult getError(int adtype, String slotKey) {
        AdDescriptor item = AdSelector.loadAd(slotKey, adtype);
        String channel = item.getChannel();
        String adId = item.getAdId();
        String placementId = adId != null ? adId : "";
        return AdLoader2.getAdInfo(channel, adtype, placementId);
    }

    @Override
    public AdRequestApi fetchAd(String slotKey, RequestCallback cb) {
        // The full-screen-style requests here, in preloadAd and in reportAd all ask for a fixed
        // 1080x1920 view size, whatever the real screen is.
        AdRequestParams p = new AdRequestParams.Builder()
                .adCode(slotKey)
                .adViewAcceptedSize(1080, 1920)
                .build();
        ads.core.AdLoader m = AdTypes.createLoaderWithContext(p, activity);
        // The success and error callbacks are forwarded only when the loader can report
        // completion. Otherwise the caller gets error 500 at once with a decoded message. A null
        // cb is ignored on both paths.
        if (m instanceof AdRequestHandler) {
            ((AdRequestHandler) m).onRequestComplete(new AdResultCallback() {
                @Override
                public void onSuccess() { if (cb != null) cb.onSuccess(); }
                @Override
                public void onError(int errorCode, String errorMsg) { if (cb != null) cb.onError(errorCode, errorMsg); }
            });
        } else { if (cb != null) cb.onError(500, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})); }
        // Returns itself so that calls can be chained.
        return this;
    }

    @Override
    public AdRequestApi preloadAd(String adcode, RequestCallback cb) {
        AdRequestParams p = new AdRequestParams.Builder().adCode(adcode).adViewAcceptedSize(1080, 1920).build();
        VideoAdListener ad = AdTypes.createFullScreen(p, activity);
        if (ad instanceof AdRequestHandler) {
            ((AdRequestHandler) ad).onRequestComplete(new AdResultCallback() {
                @Override
                public void onSuccess() { if (cb != null) cb.onSuccess(); }
                @Override
                public void onError(int errorCode, String errorMsg) { if (cb != null) cb.onError(errorCode, errorMsg); }
            });
        } else { if (cb != null) cb.onError(500, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return this;
    }

    @Override
    public AdRequestApi loadAd(String slotKey, RequestCallback cb) {
        // Sets an interaction type and no accepted view size, unlike the other request methods.
        AdRequestParams p = new AdRequestParams.Builder()
                .adCode(slotKey)
                .interactionType(1)
                .build();
        InterstitialAdListenerHost ad = AdTypes.createInterstitialHost(p, activity);
        if (ad instanceof AdRequestHandler) {
            ((AdRequestHandler) ad).onRequestComplete(new AdResultCallback() {
                @Override
                public void onSuccess() { if (cb != null) cb.onSuccess(); }
                @Override
                public void onError(int errorCode, String errorMsg) { if (cb != null) cb.onError(errorCode, errorMsg); }
            });
        } else { if (cb != null) cb.onError(500, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return this;
    }

    @Override
    public AdRequestApi showAd(String slotKey, RequestCallback cb) {
        try {
            // 广告宽度 = 屏幕宽度 - 76dp
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            int paddingDp = 76;
            // Converts 76dp to pixels, rounding to nearest. For example, at density 3.0 and 1080px
            // width this gives (int)(228 + 0.5) = 228, so expressWidth = 852.
            int density = (int) (activity.getResources().getDisplayMetrics().density * paddingDp + 0.5f);
            int expressWidth = width - density;
            // A height of 0 leaves the height open while the width is fixed to the padded screen
            // width.
            AdRequestParams p = new AdRequestParams.Builder().adCode(slotKey).adViewAcceptedSize(expressWidth, 0).build();
            BannerAd2 m = AdTypes.createBannerWithRefresh(p, activity);
            if (m instanceof AdRequestHandler) {
                ((AdRequestHandler) m).onRequestComplete(new AdResultCallback() {
                    @Override
                    public void onSuccess() { if (cb != null) cb.onSuccess(); }
                    @Override
                    public void onError(int errorCode, String errorMsg) { if (cb != null) cb.onError(errorCode, errorMsg); }
                });
            } else { if (cb != null) cb.onError(500, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})); }
        } catch (Throwable e) {
            // Any Throwable from metrics lookup, ad creation or callback registration is dropped,
            // and cb is not called at all in that case.
            return this;
        }
        return this;
    }

    @Override
    public AdRequestApi requestAd(String slotKey, RequestCallback cb) {
        try {
            // 广告宽度 = 屏幕宽度 - 76dp
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            // Same 76dp padding as in showAd, written inline.
            int density = (int) (activity.getResources().getDisplayMetrics().density * 76 + 0.5f);
            int expressWidth = width - density;
            AdRequestParams p = new AdRequestParams.Builder()
                    .adCode(slotKey)
                    .adViewAcceptedSize(expressWidth, 0)
                    .build();
            // Creates a native ad where showAd creates a banner; otherwise the sizing and callback
            // handling match showAd.
            NativeAdContract ad = AdTypes.createNativeAd(p, activity);
            if (ad instanceof AdRequestHandler) {
                ((AdRequestHandler) ad).onRequestComplete(new AdResultCallback() {
                    @Override
                    public void onSuccess() { if (cb != null) cb.onSuccess(); }
                    @Override
                    public void onError(int errorCode, String errorMsg) { if (cb != null) cb.onError(errorCode, errorMsg); }
                });
            } else { if (cb != null) cb.onError(500, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})); }
        } catch (Throwable e) {
            return this;
        }
        return this;
    }

    @Override
    public AdRequestApi reportAd(String slotKey, RequestCallback cb) {
        AdRequestParams p = new AdRequestParams.Builder()
                .adCode(slotKey)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // The reward-callback ad is created with the same fixed 1080x1920 size as in fetchAd.
        AdRequestCallback ad = AdTypes.createRewardCallback(p, activity);
        if (ad instanceof AdRequestHandler) {
            ((AdRequestHandler) ad).onRequestComplete(new AdResultCallback() {
                @Override
                public void onSuccess() { if (cb != null) cb.onSuccess(); }
                @Override
                public void onError(int errorCode, String errorMsg) { if (cb != null) cb.onError(errorCode, errorMsg); }
            });
        } else { if (cb != null) cb.onError(500, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return this;
    }

    @Override
    public AdRequestApi destroyAd(String slotKey, RequestCallback cb) {
        // Reports error 500 right away without creating or looking up any ad. Unlike the other
        // methods, cb is not null-checked here, so callers must pass a callback.
        cb.onError(500, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }
}
