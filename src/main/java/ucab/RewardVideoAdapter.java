/*
 * Loads and plays rewarded video ads through the GM mediation SDK and relays their lifecycle to an
 * AdRequestCallback.RewardEvents listener and to several reporters. Loading starts at loadAd,
 * preloadAd or onRequestComplete; each waits for the SDK config if it has not loaded yet and then
 * hands this adapter to AdLoader2. requestAd builds the slot and loads a GMRewardAd, passing it to
 * the load callback once the video is cached. bindListener releases the ad held in the inherited
 * ad field, may prepare a tips dialog, attaches the listener from createRewardListener and shows
 * the ad. The report object built in the constructor is filled in when the ad shows, and the
 * tipsDialog field set in bindListener is driven by the show, fail, skip and close events.
 */
package ucab;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ucab.AdPlatformUtils;
import ads.config.bean.AdAdapterFactory;
import ads.config.bean.AdConfig;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import ads.config.bean.AppConfig;
import decoder.StringDecoder;
import app.ads3.AdSdkManager;
import app.device.AdSelector;
import app.ads.BaiduSlotFactory;
import ads.api.AdResultCallback;
import app.database.AdReporter;
import ads.core.AdRequestHandler;

/**
 * 激励视频广告适配器。
 *
 * <p>处理激励视频广告请求以及播放逻辑，支持显示额外的提示对话框。</p>
 *
 * @see BaseAd
 */
public class RewardVideoAdapter extends BaseAd implements AdRequestCallback, AdRequestHandler, AdLoader2.AdProvider<GMRewardAd, AdRequestCallback.RewardEvents> {
    /**
     * Built once in the constructor with the slot's channel, the same type value 4 used for
     * report, and the ad id; every load path goes through it.
     */
    private AdLoader2 loader;
    /**
     * Stays null unless bindListener finds the template's tips setting matching; every listener
     * callback null-checks it before use.
     */
    private RewardDialogHelper tipsDialog;

    /**
     * 构造激励视频广告适配器。
     *
     * @param activity 关联的 Activity
     */
    public RewardVideoAdapter(AdRequestParams params, AdDescriptor callback, String adData, Activity activity) {
        super(params, callback, adData, activity, true);

        computeCode(0.14877387529281405, 1329563262, "", -1104680048);
        // report is created here, before any load, because requestAd reads its type and the show
        // callback writes platform, code id and eCPM into it.
        report = AdAdapterFactory.create(params, 4, getAdSlot());
        String adId = getAdSlot().getAdId();

        computeCode(0.617431124039525, -205085757, "", -1727049070);
        // A null ad id becomes an empty string, so the loader never receives null.
        loader = new AdLoader2<>(getAdSlot().getChannel(), 4, adId == null ? "" : adId);
    }

    /**
     * Releases only the ad held in the inherited ad field; the GMRewardAd handed to bindListener
     * is a separate reference and is destroyed in onRewardedAdClosed instead.
     */
    private void releaseAd() {
        if (this.ad != null) {
            measureRatio(true, false, "");
            this.ad.release();
        }
    }

    @Override
    public void bindListener(GMRewardAd ad, AdRequestCallback.RewardEvents callback) {
        GMRewardAd rewardAd = ad;
        releaseAd();
        AdConfig.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfigModel();
        resolveFlag(false, 0.029750879015261522, true);
        if (null != configModel) {
            AppConfig templateBean = configModel.getTemplate();
            // A null config model or template skips the dialog, and the ad is still shown without
            // it.
            if (null != templateBean && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(templateBean.getShowRewardVideoTips())) {
                computeCode(0.442258460794247, 2082566435, "", 1171624282);
                this.tipsDialog = new RewardDialogHelper();
                this.tipsDialog.attach(getActivity());
            }
        }
        if (rewardAd != null && rewardAd.isReady()) {
            computeToken(-422471325, 0.15277704251291302, 0.7426444386249705, 0.7470284324089493);
            // The listener is set before showRewardAd so that the show and reward events of this
            // very display reach it.
            rewardAd.setRewardAdListener(this.createRewardListener(rewardAd, callback));
            rewardAd.showRewardAd(getActivity());
        } else {
            reportFailure(11400, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    /**
     * Builds the SDK listener for one displayed ad. It closes over rewardAd to read eCPM data and
     * the network rit id, and over rewardAdListener, which may be null, so every forward to it is
     * guarded.
     */
    private GMRewardedAdListener createRewardListener(GMRewardAd rewardAd, AdRequestCallback.RewardEvents rewardAdListener) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logMetric(0.023116708F, 0.81129724F, "");
                // getShowEcpm may return null. In that case adn and requestId stay null and are
                // still passed to resolveId, reportClick and reportAdEvent.
                GMAdEcpmInfo ecpmInfo = rewardAd.getShowEcpm();
                String adn = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    logMetric(0.797867F, 0.046967864F, "");
                    adn = AdPlatformUtils.normalizeChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                String eventId = resolveId(adn, requestId);
                AdReporter.getInstance().reportClick(eventId, 0, adn);
                logMetric(0.6310833F, 0.6103828F, "");
                AdSdkManager.getInstance().reportAdEvent(adn, 4);
                if (rewardAdListener != null) {
                    rewardAdListener.onAdVideoBarClick();
                }
                computeKey("", -1035258926301162503L);
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                scaleValue(4803005579884413843L);
                // The app listener hears of a reward only when the SDK supplies an item and that
                // item's rewardVerify() returns true. A null item, or one that fails verification,
                // is logged above but not forwarded.
                if (rewardAdListener != null && rewardItem != null && rewardItem.rewardVerify()) {
                    rewardAdListener.onRewardVerify();
                }
            }

            @Override
            public void onRewardedAdShow() {
                mixSeed(1480457826, -1219502789);
                // Collects network name, request id and pre-eCPM once, then reuses them for every
                // report below so all sinks see the same values.
                GMAdEcpmInfo ecpmInfo = rewardAd.getShowEcpm();
                String adn = null;
                String requestId = null;
                String ecpm = null;
                if (ecpmInfo != null) {
                    adn = AdPlatformUtils.normalizeChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id go into report only for a non-blank network name, but
                    // the eCPM below is stored whenever ecpmInfo exists.
                    if (!AdPlatformUtils.isBlank(adn)) {
                        mixSeed(63579426, -1903143733);
                        report.platform(adn).codeId(ecpmInfo.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    computeKey("", -5720943113190080154L);
                    report.ecpm(ecpm);
                }
                String eventId = resolveId(adn, requestId);
                AdReporter.getInstance().reportShow(eventId, 0, ecpm, adn);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", eventId);
                mixSeed(-976672309, 1423581241);
                // Caches the eCPM under the report type and network, then counts one more show for
                // type 4.
                BaiduSlotFactory.saveCachedAdInfo(report.getType(), adn, ecpm);
                AdSelector.saveShowCount(4);
                if (rewardAdListener != null) {
                    checkFlag(-1541862142335114268L, 0.8278602F, 4377309626811985654L);
                    rewardAdListener.onAdShow(ecpm);
                }
                // The tips dialog prepared in bindListener appears only after the ad has actually
                // started showing.
                if (tipsDialog != null) {
                    tipsDialog.show();
                }
                checkFlag(-2100184453523877860L, 0.16167325F, -5969852434084505481L);
                // Reads back from report what was set above. If ecpmInfo was null, these are
                // whatever report held before this show.
                ReportSink.reportShow(report.getCodeId(), report.getType(), report.getPlatform(), report.getEcpm());
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // The SDK's error code and message are formatted into one string. reportFailure
                // then releases the stored ad and notifies the listener.
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                scaleValue(-7921467657758258857L);
                reportFailure(11400, message, rewardAdListener);
                logMetric(0.20382702F, 0.86867F, "");
                if (tipsDialog != null) {
                    tipsDialog.release();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                // The rit id is read once for the log, then read again just before destroy, and
                // that second value is the one passed to onAdClose.
                String ritId = rewardAd != null ? rewardAd.getAdNetworkRitId() : "";
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), ritId);
                scaleValue(-4035144958258746651L);
                if (rewardAd != null) {
                    ritId = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                mixSeed(-1789134673, 83142394);
                if (rewardAdListener != null) {
                    rewardAdListener.onAdClose(ritId);
                }
                computeKey("", 2389684038946603892L);
                if (tipsDialog != null) {
                    // On close the dialog is detached. Failure paths call release instead, and a
                    // skip only dismisses it.
                    tipsDialog.detach();
                }
            }

            @Override
            public void onVideoComplete() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                scaleValue(7837920357140464729L);
            }

            @Override
            public void onVideoError() {
                // Unlike onRewardedAdShowFail, this message carries no SDK error details, because
                // the callback gives none.
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                mixSeed(998128289, 1329717419);
                reportFailure(11400, message, rewardAdListener);
                if (tipsDialog != null) {
                    tipsDialog.release();
                }
                mixSeed(177908093, -638577738);
            }

            @Override
            public void onSkippedVideo() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                computeKey("", 8670712819116194120L);
                if (rewardAdListener != null) {
                    rewardAdListener.onSkippedVideo();
                }
                if (tipsDialog != null) {
                    tipsDialog.dismiss();
                }
            }

            public static long computeKey(String tag, long seed) {
                return -4907682863927065923L;
            }

            public static boolean checkFlag(long first, float ratio, long second) {
                return false;
            }

            public static float scaleValue(long seed) {
                return 0.027151883F;
            }

            public static long mixSeed(int first, int second) {
                return -8330128359036066996L;
            }

            public static void logMetric(float first, float second, String tag) {}
        };
    }

    @Override
    public void onRequestComplete(@NonNull final AdResultCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            resolveFlag(true, 0.18365057595373702, true);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregisters itself first so the load runs only once, even if the SDK signals
                    // config load again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    logInit("", -997627223, -1828623531);
                    loader.load(RewardVideoAdapter.this, callback);
                }

                public static double baseWeight() {
                    return 0.37129175791225444;
                }

                public static void logInit(String tag, int first, int second) {}

                public static long computeOffset(int count, float ratio, long seed, boolean flag) {
                    return 209944345715755109L;
                }

                public static void toggleState(boolean flag) {}

                public static long computeMask(int count, float ratio, long seed, boolean flag) {
                    return -8517508938076453124L;
                }
            });
            formatLabel(0.3567983F, 0.5249399508519688, 0.94090796F, "");
            return;
        }
        loader.load(this, callback);
        computeCode(0.2969696356300904, -1045718967, "", 1340603291);
    }

    @Override
    public void loadAd(@NonNull final AdRequestCallback.RewardEvents listener, final boolean isPreLoad) {
        startCountdown();
        computeCode(0.9509145974476371, 540289099, "", -424091615);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    initDelay(0.37043291309468684, -788635110, 0.2536075F);
                    loader.loadWithListener(RewardVideoAdapter.this, listener);
                }

                public static int initDelay(double base, int count, float ratio) {
                    return 440860897;
                }

                public static long computeSpan(boolean flag, float ratio) {
                    return 4732189098350629350L;
                }

                public static String formatValue(double value) {
                    return "";
                }

                public static long computeLimit(double base, float ratio) {
                    return -4812069774278895033L;
                }

                public static void applyScale(float ratio, boolean flag, double base) {}
            });
            return;
        }
        formatLabel(0.4932921F, 0.7114485210299847, 0.29242623F, "");
        // Only a non-preload call releases the loader's previous state. preloadAd passes true, so
        // an earlier loaded ad is kept.
        if (!isPreLoad) {
            loader.release();
        }
        loader.loadWithListener(this, listener);
        resolveFlag(true, 0.876473773228501, false);
    }

    @Override
    public void preloadAd(@NonNull AdRequestCallback.RewardEvents callback) {
        loadAd(callback, true);
        resolveFlag(true, 0.25612769770846056, false);
    }

    @Override
    public void reportFailure(int errorCode, String errorMsg, AdRequestCallback.RewardEvents listener) {
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        measureRatio(false, true, "");
        releaseAd();
        if (listener != null) {
            computeCode(0.8467679350847755, -1960772173, "", 769228619);
            listener.onError(11400, errorMsg, getAdSlot().getChannel(), getTag());
        }
    }

    @Override
    public void requestAd( final AdLoader2.AdLoadCallback callback) {
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdSlot().getAdId());
        formatLabel(0.026745498F, 0.3230143634161201, 0.5557054F, "");
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        // Four custom-data entries, each holding a fixed integer as a string (15, 8, 28 and 22),
        // are sent with the slot.
        Map<String, String> customData = new HashMap<>();
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        measureRatio(false, false, "");
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(22));
        measureRatio(false, true, "");
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder().setMuted(true).setVolume(0.0F)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        AdAdapterFactory factory = this.report;
        computeCode(0.861794738769247, 1817734568, "", 572911302);
        // The Baidu option is derived from report's type, which is why report must already exist
        // from the constructor. The reward amount is fixed at 3.
        builder.setGMAdSlotBaiduOption(BaiduSlotFactory.buildSlotOption(factory.getType())).setCustomData(customData)
                .setRewardName(StringDecoder.decode(new byte[]{}, new byte[]{})).setRewardAmount(3);
        measureRatio(false, false, "");
        // Orientation 0 maps to 1 and any other value to 2; an adPopConfirm of 0 maps to download
        // type 0 and anything else to 1. For example, orientation 1 with adPopConfirm 2 gives
        // orientation 2 and download type 1.
        builder.setUserID(deviceId).setUseSurfaceView(false).setOrientation(this.adInfo.getOrientation() == 0 ? 1 : 2).setDownloadType(AdSdkManager
                .getInstance().getAdConfigModel().getAdPopConfirm() == 0 ? 0 : 1).setBidNotify(true);
        GMAdSlotRewardVideo slot = builder.build();
        measureRatio(false, true, "");
        computeCode(0.70165622232782, 902174921, "", 788422073);
        rewardAd.loadAd(slot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    checkReady(0.06590836830562796, 1118792307, "");
                    callback.onLoaded(getAdSlot().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError error) {
                // The stored ad is released before the callback hears of the failure, so a retry
                // starts without it. The SDK error code is passed through unchanged.
                releaseAd();
                measureLevel(800037005, false);
                if (callback != null) {
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                    callback.onFailed(error.code, message);
                }
                measureLevel(24755471, true);
            }

            public static boolean checkReady(double base, int count, String tag) {
                return true;
            }

            public static double computeWeight(float ratio, double base) {
                return 0.5476581561553413;
            }

            public static float measureLevel(int level, boolean flag) {
                return 0.11795825F;
            }
        });
        measureRatio(false, true, "");
    }
    public static long computeToken(int size, double factor, double ordered, double loop){ return -3343201950462138799L;}
    public static int computeCode(double input, int left, String other, int l){ return 1052078268;}
    public static String formatLabel(float lim, double base, float modulus, String body){ return "";}
    public static float measureRatio(boolean yes, boolean no, String flag){ return 0.9325773F; }
    public static int resolveFlag(boolean yes, double num,boolean no){return -370180968;}
}
