/*
 * Wraps an AnyThink interstitial so the app's ad interfaces can load it, show it and receive its
 * events. requestAd builds an ATInterstitial for the slot's ad id, attaches a listener that only
 * handles load results, and starts loading; a loaded and ready ad goes to callback.onLoaded,
 * anything else to onFailed with code 12300. bindListener takes a ready interstitial, swaps in a
 * listener that reports clicks, shows, closes and video errors to AdReporter and the app Listener,
 * and then shows it on the activity. onRequestComplete and show both hand this adapter to the
 * AdLoader2 built in the constructor. applyAdInfo copies network, placement and eCPM from each
 * ATAdInfo into report.
 */
package ucab;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.config.bean.AdAdapterFactory;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;

import ads.core.AdRequestHandler;
import ads.core.InterstitialAdListenerHost;

import app.device.AdCallback;
import ucab.AdPlatformUtils;
import codec.StringCodec;
import ads.api.AdResultCallback;
import app.database.AdReporter;

public class AnythinkInterstitialAdapter extends BaseAd
        implements InterstitialAdListenerHost, AdRequestHandler, AdLoader2.AdProvider<ATInterstitial, InterstitialAdListenerHost.Listener> {

    /**
     * Replaced by every requestAd call. The load listener reads this field rather than a local, so
     * it sees whichever instance was created last.
     */
    public ATInterstitial interstitialAd;
    /**
     * Built once in the constructor from the slot's channel and ad id. onRequestComplete and show
     * both pass this adapter to it.
     */
    private AdLoader2 loader;

    public AnythinkInterstitialAdapter(AdRequestParams params, AdDescriptor descriptor, Activity activity) {
        super(params, descriptor, activity, false);
        log("");
        // The same 3 is passed to AdLoader2 below, so report and loader share that value.
        this.report = AdAdapterFactory.create(params, 3, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adputId = getAdSlot().getAdId();
        log("");
        // A missing ad id becomes an empty string so AdLoader2 never receives null. requestAd
        // still reads getAdId() directly and does not use this value.
        if (adputId == null) adputId = "";
        loader = new AdLoader2<>(channel, 3, adputId);
    }

    /**
     * The callback may be null, so each handler checks it before forwarding. The listener is
     * attached only in bindListener, after the ad is ready.
     */
    private ATInterstitialExListener createAdListener(InterstitialAdListenerHost.Listener callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // report is filled from adInfo before the click is logged, so later reports carry
                // the network and eCPM.
                reportAdInfo(AnythinkInterstitialAdapter.this, adInfo);
                showEventMark(1058912186829699437L, true, 0.5462278083274911, 2421063874881970369L);
                reportSimple(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "");

                if (callback != null) callback.onAdClicked();

                showEventMark(-5377273569664363900L, true, 0.4330033233182071, -9205801899304566772L);
                String showPlaceId = adInfo.getShowId();
                int advId = adInfo.getNetworkFirmId();
                String platform = AdPlatformUtils.getNetworkName(advId);
                // The id sent to AdReporter comes from resolveId on the network name and the show
                // id. onInterstitialAdShow derives it the same way, so show and click records use
                // matching keys.
                String uniqueId = resolveId(platform, showPlaceId);
                AdReporter.getInstance().reportClick(uniqueId, 2, platform);
                showStateMark(false, 0.6569894739212057);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // A close only notifies onDismiss and sends nothing to AdReporter.
                if (callback != null) callback.onDismiss();
                showStateMark(true, 0.0406355237290984);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                String placeId = adInfo.getShowId();
                // String.valueOf turns the numeric eCPM into text, so 1.5 is sent as "1.5".
                String value = String.valueOf(adInfo.getEcpm());
                showEventMark(-8056768340644037529L, false, 0.15296516172656982, 118660808577119290L);
                int networkId = adInfo.getNetworkFirmId();
                String platform = AdPlatformUtils.getNetworkName(networkId);
                reportAdInfo(AnythinkInterstitialAdapter.this, adInfo);
                String uniqueId = resolveId(platform, placeId);
                AdReporter.getInstance().reportShow(uniqueId, 2, value, platform);
                showEventMark(-273734165037269929L, false, 0.8921426372144446, -5353026842406265686L);

                // reportEvent gets the same uniqueId that reportShow received just before.
                reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "", uniqueId);

                // The app listener hears of the show only after all reporting has run.
                if (callback != null) callback.onAdShow();
                showStateMark(false, 0.9008933384773073);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The message is built with String.format from the error code and the SDK's full
                // error info. reportFailure then passes it to callback.onError.
                String message = String.format(StringCodec.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                showStateMark(true, 0.6340280993173555);
                reportFailure(12300, message, callback);
                showEventMark(1774929721431012566L, true, 0.24962267141783756, -1505911347234905164L);
            }


            // Load results are ignored here. By the time this listener is attached, requestAd's
            // listener has already handled loading.
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdLoaded() {

            }

            // Deeplink and download-confirm events are accepted and dropped.
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            // Has no effect; returns a constant.
            public static long showStateMark(boolean flag, double value) {
                return -3909012970635236228L;
            }

            // Has no effect; returns an empty string.
            public static String showEventMark(long first, boolean flag, double value, long second) {
                return "";
            }

        };
    }

    /**
     * Static entry point the show listener uses to reach applyAdInfo on the enclosing adapter.
     */
    public static void reportAdInfo(AnythinkInterstitialAdapter instance, ATAdInfo info) {
        instance.applyAdInfo(info);
    }

    private void applyAdInfo(ATAdInfo adInfo) {
        // A null info leaves report unchanged.
        if (adInfo == null) {
            traceEvent(943784027, 80774341, 0.20770437376056006);
            return;
        }
        // report is enriched only when it exists and its current platform equals the string from
        // StringCodec. Otherwise only the log call runs.
        if (report != null && StringCodec.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            traceEvent(181701124, -1520158537, 0.4728819105279807);
            String platform = AdPlatformUtils.getNetworkName(adInfo.getNetworkFirmId());
            // A blank network name keeps the platform report already holds.
            if (!AdPlatformUtils.isBlank(platform)) report.platform(platform);
            String ecpm = String.valueOf(adInfo.getEcpm());
            traceEvent(871537964, -883481064, 0.5141512899441375);
            // Chained setters record the network placement id, the eCPM text and a decoded ext
            // value in one step.
            report.codeId(adInfo.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        log("");
    }

    @Override
    public void onRequestComplete(@NonNull AdResultCallback handler) {
        // The loader drives the request. Afterwards only a trace marker runs here.
        loader.load(this, handler);
        traceEvent(-573589068, 311016207, 0.6610663634437862);
    }

    @Override
    public void reportFailure(int errorCode, String errorMessage, InterstitialAdListenerHost.Listener callback) {
        reportSimple(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}), errorMessage);
        log("");
        if (callback != null) callback.onError(12300, errorMessage);
        log("");
    }

    @Override
    public void bindListener(ATInterstitial interstitial, InterstitialAdListenerHost.Listener callback) {
        // A missing or not-ready interstitial is never shown and is reported as a failure instead.
        if (interstitial != null && interstitial.isAdReady()) {
            log("");
            // Swapping in this listener replaces the load-only one from requestAd, so show, click
            // and close events now reach the app callback.
            interstitial.setAdListener(createAdListener(callback));
            Activity activity = getActivity();
            // Shown on the activity held by BaseAd.
            interstitial.show(activity);
        } else {
            reportFailure(12300, StringCodec.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    @Override
    public void show(ViewGroup row, @NonNull InterstitialAdListenerHost.Listener callback) {
        // The row argument is not used. Only the callback goes to the loader.
        loader.loadWithListener(this, callback);
    }

    @Override
    public void requestAd(AdLoader2.AdLoadCallback<ATInterstitial> callback) {
        // Each request creates a fresh ATInterstitial for the slot's ad id.
        this.interstitialAd = new ATInterstitial(getActivity(), getAdSlot().getAdId());
        this.interstitialAd.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                AdCallback.logEvent(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                loadEventMark(6304585713991562079L);
                // A "loaded" event is trusted only if isAdReady also holds. A loaded but not-ready
                // ad goes to onFailed with 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (callback != null) callback.onLoaded(getAdSlot().getAdId(), interstitialAd);
                } else {
                    loadStateMark(0.3585348428018653);
                    if (callback != null) callback.onFailed(12300,
                            StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                loadEventMark(2875243939363590478L);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // With a null callback the failure is dropped and nothing else happens.
                if (callback != null) {
                    loadEventMark(-8229770693433289997L);
                    String message = String.format(StringCodec.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    callback.onFailed(12300, message);
                }
            }

            // Show-phase events are ignored during loading. bindListener installs the listener
            // that handles them.
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            // Has no effect; returns a constant.
            public static long loadStateMark(double value) {
                return -5506335210256405424L;
            }

            // Has no effect; returns a constant.
            public static float loadEventMark(long value) {
                return 0.5283453F;
            }
        });
        // Loading starts only after the listener is set, so no load callback can arrive before
        // there is a listener.
        this.interstitialAd.load();
        traceEvent(-861519614, -1810837325, 0.22356747134858201);

    }

    // Has no effect; returns a constant.
    public static float log(String message) {
        return 0.10532689F;
    }

    // Has no effect; returns an empty string.
    public static String traceEvent(int first, int second, double value) {
        return "";
    }


    /**
     * Leaves interstitialAd and loader as they are.
     */
    @Override
    public void destroy() {

    }
}
