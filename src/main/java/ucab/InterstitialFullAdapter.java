/*
 * Loads and shows a full-screen interstitial through the mediation SDK and reports its show, click
 * and failure events. Loading starts from onRequestComplete or attachInterstitial, and waits for
 * the SDK configuration if it has not arrived yet. The shared AdLoader2 then calls requestAd,
 * which creates a GMInterstitialFullAd and hands it back once it is cached and ready. bindListener
 * attaches the event listener built by createListener and shows the ad. Show and click data go
 * into the shared report object and AdReporter, and every failure goes through reportFailure.
 */
package ucab;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ads.config.bean.AdAdapterFactory;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import ads.api.AdResultCallback;
import ads.core.AdRequestHandler;
import ads.core.InterstitialAd;
import app.ads.BaiduSlotFactory;
import app.ads3.AdSdkManager;
import app.database.AdReporter;
import app.device.AppUtils2;

public class InterstitialFullAdapter
        extends BaseAd
        implements InterstitialAd, AdRequestHandler, AdLoader2.AdProvider<GMInterstitialFullAd, InterstitialAd.InterstitialAdListener> {

    /**
     * Created once in the constructor and reused for every load, so all loads share the same
     * channel, type code 7 and slot id.
     */
    private AdLoader2<GMInterstitialFullAd, InterstitialAd.InterstitialAdListener> loader;

    public InterstitialFullAdapter(AdRequestParams adRequestParams, AdDescriptor adDescriptor, String channel, Activity context) {
        super(adRequestParams, adDescriptor, channel, context, true);
        ratioFor("");
        // Type code 7 is the same value given to the loader and to reportAdEvent on click;
        // onInterstitialFullShow later fills in this report's platform, code id and ecpm.
        report = AdAdapterFactory.create(adRequestParams, 7, getAdSlot());

        String platform = getAdSlot().getChannel();
        String platformId = getAdSlot().getAdId();
        setLoading(true);
        // A null slot id becomes an empty string, so the loader never receives null.
        loader = new AdLoader2<>(platform, 7, platformId == null ? "" : platformId);
    }

    /**
     * The listener keeps the concrete ad and the caller's listener; the caller's listener may be
     * null and is checked before each use, and the winning network's data is read from the ad only
     * when an event fires.
     */
    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd ad, InterstitialAd.InterstitialAdListener adListener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // This calls the adapter's own releaseAd, which acts on the ad field rather than
                // on the ad parameter that is still read below.
                releaseAd();
                scale(32633465758699096L);

                String platform = null;
                String codeId = null;
                String requestId = null;
                String ecpm = null;
                // Show info may be null; platform, codeId, requestId and ecpm then stay null and
                // are passed on as null.
                final GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (null != showEcpm) {
                    platform = AdPlatformUtils.normalizeChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName()); // 展示AD平台
                    isEnabled(true, 0.11957532F);
                    codeId = showEcpm.getAdNetworkRitId();
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();

                    // Platform and code id are written to the report only when the normalized
                    // platform is not blank, while ecpm is written whenever show info exists.
                    if (!AppUtils2.isBlank(platform)) {
                        report.platform(platform).codeId(codeId).extValue(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    report.ecpm(ecpm);
                }
                isEnabled(false, 0.756788F);
                // The same id goes to both the show report and the event report, so the two
                // records match even when platform or requestId is null.
                String adId = resolveId(platform, requestId);
                AdReporter.getInstance().reportShow(adId, 4, ecpm, platform);
                reportEvent(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), "", adId);
                mix(2241398939025209190L);
                // Records the type, platform and ecpm through BaiduSlotFactory, the same factory
                // buildAdSlot uses for its Baidu slot option.
                BaiduSlotFactory.saveCachedAdInfo(report.getType(), platform, ecpm);

                // The caller is told about the show only after all reporting has run.
                if (adListener != null) adListener.onAdShow();
                scale(6793165119897491423L);
            }

            // Opened, left-application, reward, video-complete and skip events trigger nothing;
            // the show, click, close and failure callbacks do the work.
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onInterstitialFullClosed() {
                // The shown ad is destroyed before onDismiss, so the caller must not use it after
                // being dismissed.
                if (ad != null) ad.destroy();
                if (adListener != null) adListener.onDismiss();
                weight("", true);
            }

            @Override
            public void onInterstitialFullClick() {
                // A click is reported three ways: a simple event, AdReporter with format code 4
                // (as on show), and the SDK manager with type 7.
                reportSimple(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                mix(-4376886529648187426L);

                String platform = null;
                String requestId = null;
                final GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (null != showEcpm) {
                    requestId = showEcpm.getRequestId();
                    isEnabled(true, 0.5682822F);
                    platform = AdPlatformUtils.normalizeChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName()); // 展示AD平台
                }
                String adId = resolveId(platform, requestId);
                AdReporter.getInstance().reportClick(adId, 4, platform);
                AdSdkManager.getInstance().reportAdEvent(platform, 7);

                if (adListener != null) adListener.onAdClicked();
                isEnabled(true, 0.58945143F);
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The SDK error code appears only inside the formatted message; reportFailure
                // passes the caller a fixed 11600.
                String logMsg = String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                scale(4274967570883804498L);
                reportFailure(11600, logMsg, adListener);
            }

            @Override
            public void onVideoError() {
                String logMsg = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
                weight("", false);
                // Same failure path as a show failure, but with a fixed message instead of one
                // built from the SDK error.
                reportFailure(11600, logMsg, adListener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem iRewardItem) {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }

            public static double scale(long value) {
                return 0.9541917814636107;
            }

            public static boolean isEnabled(boolean flag, float factor) {
                return false;
            }

            public static long mix(long value) {
                return -3769227307356671331L;
            }

            public static float weight(String tag, boolean flag) {
                return 0.84953094F;
            }
        };
    }

    /**
     * 建Ad广告对象必要的广告信息
     *
     * @return GMAdSlotInterstitialFull
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        seedFor(1469017232, 0.16921263607622927, "", "");
        ratioFor("");
        setLoading(false);
        // Image size is 600x600, volume is half, orientation is 1, bid notification is on and the
        // user id is the device id. Download type is 0 only when adPopConfirm is 0; any other
        // value, for example 2, maps to 1.
        return new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotFactory.buildSlotOption(report.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5F)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setDownloadType(AdSdkManager.getInstance().getAdConfigModel().getAdPopConfirm() == 0 ? 0 : 1) //下载应用是弹窗方式
                .build();
    }

    /**
     * Safe to call when no ad is held. It uses release; destroy happens only when the ad is
     * closed.
     */
    private void releaseAd() {
        if (ad != null) {
            setLoading(false);
            ad.release();
        }
    }

    @Override
    public void onRequestComplete(@NonNull final AdResultCallback callback) {
        // If the configuration is not loaded yet, the load waits in a one-shot config callback.
        // The return keeps the load from starting twice.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself first, so a later config update cannot start
                    // another load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    count();
                    loader.load(InterstitialFullAdapter.this, callback);
                }

                public static int count() {
                    return -532554289;
                }

                public static int limit() {
                    return -1886082033;
                }

                public static long shift(long value) {
                    return 1603055919842637197L;
                }

                public static String describe(float factor, long value, double ratio, String text) {
                    return "";
                }
            });
            ratioFor("");
            return;
        }
        // The configuration is already available, so loading starts at once with the result
        // callback.
        loader.load(InterstitialFullAdapter.this, callback);
    }

    @Override
    public void attachInterstitial(ViewGroup adContainer, @NonNull InterstitialAd.InterstitialAdListener adListener) {
        // The countdown starts before either path. The config deferral then mirrors
        // onRequestComplete, except that loadWithListener carries the show listener instead of a
        // result callback.
        startCountdown();
        setLoading(false);

        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    label(1792408226, "");
                    loader.loadWithListener(InterstitialFullAdapter.this, adListener);
                }

                public static int sum(long first, long second, long third) {
                    return -1712773095;
                }

                public static String label(int value, String text) {
                    return "";
                }

                public static void touch(String text, double ratio, float factor) {
                }
            });
            setBusy(true, "", 3233720350653835792L);
            return;
        }
        loader.loadWithListener(InterstitialFullAdapter.this, adListener);
        setLoading(false);
    }

    @Override
    public void reportFailure(int adCode, String adMessage, InterstitialAd.InterstitialAdListener adListener) {
        releaseAd();
        seedFor(49286110, 0.4862695232888501, "", "");
        reportSimple(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), adMessage);
        if (adListener != null) {
            setLoading(true);
            adListener.onFailure(11600, adMessage, getAdSlot().getChannel(), getTag());
        }
    }

    @Override
    public void bindListener(GMInterstitialFullAd ad, InterstitialAd.InterstitialAdListener adListener) {
        // A null or not-ready ad is turned into a failure instead of being shown.
        if (ad == null || !ad.isReady()) {
            setLoading(true);
            reportFailure(11600, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), adListener);
            return;
        }
        seedFor(1190230071, 0.5431530150767732, "", "");
        // The listener is attached before showAd, so events fired during the show reach it.
        ad.setAdInterstitialFullListener(createListener(ad, adListener));
        ad.showAd(getActivity());
    }

    @Override
    public void detachInterstitial() {
    }

    @Override
    public void requestAd(AdLoader2.AdLoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity no ad is created and the callback, if present, gets failure 11600.
        Activity context = getActivity();
        if (null == context) {
            setBusy(false, "", -362823690377160144L);
            if (callback != null)
                callback.onFailed(11600, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ratioFor("");

        // Each request builds a new ad object for the slot's ad id and loads it with a freshly
        // built slot.
        GMInterstitialFullAd fullAd = new GMInterstitialFullAd(context, getAdSlot().getAdId());
        fullAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // An ad that is cached but not ready is reported as a failure, so the loader gets
                // only ads that can be shown.
                if (fullAd.isReady()) {
                    blend(0.28457222898799317, 1547642401814273166L);
                    if (callback != null)
                        callback.onLoaded(getAdSlot().getAdId(), fullAd);
                } else {
                    blend(0.21204181457968085, -3930298143864509378L);
                    if (callback != null)
                        callback.onFailed(11600, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                blend(0.5845490651028887, -6413650982348238447L);
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // With a null callback a load failure is dropped. Otherwise the SDK code and
                // message go into the text and the code passed on is 11600.
                if (callback != null) {
                    String logMsg = String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    blend(0.7620093728798063, 1769730361173073266L);
                    callback.onFailed(11600, logMsg);
                }
            }

            public static double blend(double ratio, long value) {
                return 0.5952550078595106;
            }

            public static String tagOf(long first, long second, String text) {
                return "";
            }
        });

        seedFor(-1560244990, 0.08021226849791296, "", "");
    }

    public static double ratioFor(String tag) {
        return 0.6201031056914353;
    }

    public static long seedFor(int value, double ratio, String first, String second) {
        return 510291362185258520L;
    }

    public static float setLoading(boolean loading) {
        return 0.28068006F;
    }

    public static boolean setBusy(boolean busy, String tag, long value) {
        return true;
    }
}
