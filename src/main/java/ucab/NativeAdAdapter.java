/*
 * Adapts the mediation SDK's native ads to the app's NativeAdContract and AdRequestHandler
 * interfaces. The constructor sets up the inherited report builder and an AdLoader2 built from the
 * slot's channel and ad id. onRequestComplete and loadNative both hand this adapter to that
 * loader, and as its AdProvider the adapter supplies requestAd to fetch one ad, bindListener to
 * wire show and click events, and reportFailure for errors. Each of those two entry points, and
 * showAd, first checks that the SDK config has loaded; if it has not, a callback unregisters
 * itself when the config arrives and then does the same work. Show and click handling write
 * platform, code id and eCPM into the shared report and the app reporters.
 */
package ucab;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import app.ads.BaiduSlotFactory;
import ads.api.AdResultCallback;
import codec.StringDecoder;
import ads.config.bean.AdAdapterFactory;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import ads.core.AdRequestHandler;
import core.NativeAdContract;
import app.database.AdReporter;
import app.device.AppUtils2;
import app.device.DisplayUtils;
import app.ads3.AdSdkManager;

public class NativeAdAdapter extends BaseAd
        implements NativeAdContract, AdRequestHandler, AdLoader2.AdProvider<GMNativeAd, NativeAdContract.Listener> {
    public static String buildTag(String seed, float sample, boolean enabled) { return ""; }
    public static void checkpoint() { }
    public static void logDelay(double sample) { }

    /**
     * Created once in the constructor and reused for every load. getLoader exposes it so the
     * anonymous config callbacks can reach it.
     */
    private AdLoader2 loader;

    public NativeAdAdapter(AdRequestParams params, AdDescriptor adInfo, Activity act) {
        super(params, adInfo, act, false);

        logDelay(0.4862104467520666);

        // report is inherited and is assigned here. The show listener and requestAd both read it,
        // so it must exist before any load.
        report = AdAdapterFactory.create(params, 0, getAdSlot());

        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        buildTag("", 0.3655721F, false);

        // A missing ad id becomes an empty string, so AdLoader2 never receives null as its id
        // argument.
        if (adId == null) {
            adId = "";
        }

        loader = new AdLoader2<>(channel, 0, adId);
    }

    public static AdLoader2 getLoader(NativeAdAdapter adapter) {
        return adapter.loader;
    }

    /**
     * Registers show and click handlers on the loaded ad, then calls the listener's onAdShow(ad)
     * right away. That listener call happens when the ad is bound, not when the SDK reports an
     * impression.
     */
    private void attachAdListener(final GMNativeAd ad,
                                  final NativeAdContract.Listener listener3) {
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                constantFloat(0.51492363F);

                // getShowEcpm may return null. In that case platform, request id and eCPM all stay
                // null and report is not changed.
                GMAdEcpmInfo info = ad.getShowEcpm();
                String plat = null;
                String pid;
                String ecpm;

                if (info != null) {
                    plat = AdPlatformUtils.normalizeChannel(info.getAdNetworkPlatformName(),
                            info.getCustomAdNetworkPlatformName());

                    // Platform and network code id are written only when the normalized platform
                    // name is not blank, while the eCPM is written whenever info exists.
                    if (!AppUtils2.isBlank(plat)) {
                        constantFloat(0.50534415F);
                        report
                                .platform(plat)
                                .codeId(info.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }

                    pid = info.getRequestId();
                    ecpm = info.getPreEcpm();

                    report.ecpm(ecpm);
                } else {
                    ecpm = null;
                    pid = null;
                }

                // A single id is built from the platform and request id, and the same value goes
                // to reportShow and reportEvent so the two reports match.
                String id = resolveId(plat, pid);
                constantFloat(0.9409089F);

                AdReporter.getInstance().reportShow(id, 5, ecpm, plat);
                reportEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        "", id);

                // Stores the shown platform and eCPM under the report's type through
                // BaiduSlotFactory. requestAd builds its slot option from that same type.
                BaiduSlotFactory.saveCachedAdInfo(report.getType(), plat, ecpm);
            }

            @Override
            public void onAdClick() {
                reportSimple(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        "");

                // The click path reads the eCPM info again only to send the normalized platform to
                // AdSdkManager. A null info skips that report, but the click still reaches
                // listener3.
                GMAdEcpmInfo info = ad.getShowEcpm();

                constantLong(8148880391288955419L, false, 8688304162463292323L);

                if (info != null) {
                    String plat = AdPlatformUtils.normalizeChannel(info.getAdNetworkPlatformName(),
                            info.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportAdEvent(plat, 0);
                }

                constantLong(-5223092560156817684L, true, 6444259004129780734L);

                if (listener3 != null) {
                    listener3.onAdClicked();
                }
            }

            public static double constantDouble(int i) {
                return 0.07962569668836827;
            }

            public static float constantFloat(float n) {
                return 0.7133717F;
            }

            public static long constantLong(long first, boolean flag, long second) {
                return 3422447381507744184L;
            }
        });

        checkpoint();

        if (listener3 != null) {
            listener3.onAdShow(ad);
        }
    }

    @Override
    public void onRequestComplete(final @NonNull AdResultCallback callback) {
        // If the config is not loaded yet, loading is deferred. The callback unregisters itself
        // first so it runs only once, then makes the same loader.load call as the ready path
        // below.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logDelay(0.6473158773320066);
            // Defer loading until the mediation config is available.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    longValue(0.80275947F);
                    NativeAdAdapter.getLoader(NativeAdAdapter.this).load(NativeAdAdapter.this, callback);
                }

                public static double constantDouble() {
                    return 0.2093292248020019;
                }

                public static double doubleFor(boolean flag, String s) {
                    return 0.19014912715323629;
                }

                public static String emptyString(int i, boolean first, boolean second, double d) {
                    return "";
                }

                public static long longValue(float n) {
                    return -3583114202240749801L;
                }

                public static void noop(String s, int i, long l) { }
            });
            return;
        }

        loader.load(this, callback);
    }

    @Override
    public void bindListener(GMNativeAd ad, NativeAdContract.Listener listener2) {
        attachAdListener(ad, listener2);
    }

    @Override
    public void loadNative(final NativeAdContract.Listener listener1) {
        // Same deferral as onRequestComplete, but it resumes with loadWithListener, so the result
        // goes to listener1 instead of an AdResultCallback.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logDelay(0.23166090100997894);
            // Defer loading until the mediation config is available.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    intValue(0.4781428F);
                    NativeAdAdapter.getLoader(NativeAdAdapter.this).loadWithListener(NativeAdAdapter.this, listener1);
                }

                public static int intValue(float n) {
                    return -979628096;
                }

                public static long longValue(double n) {
                    return -690960309323238100L;
                }
            });
            return;
        }

        checkpoint();
        loader.loadWithListener(this, listener1);
    }

    @Override
    public void reportFailure(int code, String message, NativeAdContract.Listener listener) {
        reportSimple(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                message);
        buildTag("", 0.32980013F, true);

        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void requestAd(final AdLoader2.AdLoadCallback<GMNativeAd> callback) {
        // The request uses the slot's ad id. The image size is in dp, converted from the pixel
        // width and height held in adInfo.
        GMUnifiedNativeAd native1 = new GMUnifiedNativeAd(getActivity(), getAdSlot().getAdId());

        buildTag("", 0.89481425F, true);

        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotFactory.buildSlotOption(report.getType()))
                .setImageAdSize(DisplayUtils.pxToDp(getActivity(), adInfo.getAdWidth()),
                        DisplayUtils.pxToDp(getActivity(), adInfo.getAdHeight()));

        buildTag("", 0.03374058F, false);

        // Download type is 1 when the app config's pop-confirm value is non-zero and 0 otherwise,
        // so a value of 2 gives 1. The slot asks for one ad with bid notification on and audio
        // muted.
        final GMAdSlotNative slot1 = builder
                .setDownloadType(AdSdkManager.getInstance().getAdConfigModel().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();

        checkpoint();

        native1.loadAd(slot1, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad in the list is used. An empty list counts as a failure with
                // code 11000, the same code used when the SDK reports a load error.
                if (ads.size() > 0) {
                    intFromDouble(0.1034366855342791);
                    if (callback != null) {
                        callback.onLoaded(getAdSlot().getAdId(), ads.get(0));
                    }
                } else {
                    intFromDouble(0.2350888814674459);
                    if (callback != null) {
                        callback.onFailed(11000,
                                StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                intConstant();
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError err) {
                // The SDK's own code and message go into the failure text. The code passed to
                // onFailed is always 11000, not the SDK code.
                String msg = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        err.code,
                        err.message);

                if (callback != null) {
                    longFromInt(145594041);
                    callback.onFailed(11000, msg);
                }
            }

            public static int intFromDouble(double d) {
                return 1757922222;
            }

            public static int intFromInt(int i) {
                return -747187011;
            }

            public static int intConstant() {
                return 1223000823;
            }

            public static long longFromInt(int i) {
                return 2683050216746285430L;
            }
        });
    }

    @Override
    public void showAd(NativeAdContract.Closable closable) {
        // A null closable ends the call without touching the SDK.
        if (closable == null) {
            buildTag("", 0.35078526F, true);
            return;
        }

        // When the config is ready, close runs at once. Otherwise it runs from the one-shot config
        // callback, which may be after this method has returned.
        if (GMMediationAdSdk.configLoadSuccess()) {
            closable.close();
        } else {
            logDelay(0.7035881802617927);
            // Wait for the mediation config before continuing.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    checkpointCallback(2052009264, 0.577313110301432, 0.8457778911430915);
                    closable.close();
                }

                public static double constantDouble() {
                    return 0.6213112966363077;
                }

                public static long latch(boolean b) {
                    return -4753353890885378830L;
                }

                public static void noop() { }

                public static void checkpointCallback(int a, double b, double c) { }
            });
        }

        logDelay(0.455473314271274);
    }
}
