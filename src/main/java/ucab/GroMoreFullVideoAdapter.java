/*
 * Loads and shows full-screen video ads through the mediation SDK and reports each show, click,
 * close, skip and error. Both entry points, onRequestComplete and load, wait for the SDK config
 * before handing work to the shared AdLoader2, using a one-shot config callback when the config is
 * not loaded yet. As the loader's provider, requestAd fetches and caches a new GMFullVideoAd,
 * while bindListener attaches the listener built by createListener and shows the ad. Show
 * failures, playback errors and unready ads all end in reportFailure, which releases the held ad
 * and reports error 11500.
 */
package ucab;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ads.config.bean.AdAdapterFactory;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import codec.StringDecoder;
import core.VideoAdListener;
import ucab.AdPlatformUtils;
import app.ads3.AdSdkManager;
import app.device.AdSelector;
import app.ads.BaiduSlotFactory;
import ads.api.AdResultCallback;
import app.database.AdReporter;
import ads.core.AdRequestHandler;

/**
 * GroMore 聚合全屏视频广告
 */

public class GroMoreFullVideoAdapter extends BaseAd implements VideoAdListener, AdRequestHandler, AdLoader2.AdProvider<GMFullVideoAd, VideoAdListener.VideoCallback> {


    /**
     * Created once in the constructor and shared by both load paths. It is released only when load
     * is called with recycle set to false.
     */
    private AdLoader2 loader;

    /**
     * Passes true to the base class. It builds the report with type 5 from the ad slot, and a
     * loader keyed by channel, type 5 and ad id, where a null id becomes an empty string.
     */
    public GroMoreFullVideoAdapter(AdRequestParams adInfo, AdDescriptor agd, String poolId, Activity activity) {
        super(adInfo, agd, poolId, activity, true);

        recordEvent(3702163821814701060L, 3188829732659900462L);
        
        this.report = AdAdapterFactory.create(adInfo, 5, getAdSlot());
        String channel = this.getAdSlot().getChannel(), adId = this.getAdSlot().getAdId();
        
        recordEvent(-3379346205285913022L, -6886015883586486116L);
        loader = new AdLoader2<>(channel, 5, adId != null ? adId : "");
    }

    @Override
    public void onRequestComplete(@NonNull AdResultCallback loadCallback) {

        // If the config is not loaded yet, the load is deferred to a config callback and the
        // method returns at once without loading anything.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            
            recordEvent(-6619507058018027498L, -5344781784028853846L);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {

                    // Unregistering first makes this callback fire its load only once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    

                    loader.load(GroMoreFullVideoAdapter.this, loadCallback);
                }
            });
            
            recordMetric(-6657463938844437869L, 6297222763103832412L, "", 0.536376145466979);
            return;
        }
        // The config is already loaded, so loading starts at once.
        loader.load(GroMoreFullVideoAdapter.this, loadCallback);
        recordEvent(-2008681126447007584L, 2042093169423383833L);
    }

    @Override
    public void load(@NonNull VideoAdListener.VideoCallback callback) {
        // Defaults recycle to true, so the loader is not released before loading.
        load(callback, true);
    }

    @Override
    public void load(@NonNull VideoAdListener.VideoCallback callback, boolean recycle) {

        // The countdown starts before the config check, so it runs even when loading is deferred.
        startCountdown();

        if (!GMMediationAdSdk.configLoadSuccess()) {
            
            recordEvent(5790706009706328644L, -3408091156986086414L);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {

                    GMMediationAdSdk.unregisterConfigCallback(this);


                    loader.loadWithListener(GroMoreFullVideoAdapter.this, callback);
                }
            });

            recordEvent(-705671371125364002L, -2154197103823292764L);
            return;
        }

        // With recycle false the loader is released before reloading. The deferred path above
        // returns before this point, so it never releases.
        if (!recycle) {
            
            recordMetric(-4502590329035325052L, 3213025932583014135L, "", 0.5710156503767205);
            loader.release();
            
        }
        
        loader.loadWithListener(GroMoreFullVideoAdapter.this, callback);
        recordMetric(6374100696877030347L, 8552740790461154397L, "", 0.7597407922397104);
    }

    @Override
    public void requestAd(AdLoader2.AdLoadCallback<GMFullVideoAd> callback) {
        // Builds a fresh ad for the slot id on each call. Download type is 0 only when the
        // pop-confirm setting is 0, otherwise 1. Orientation is 1 when adInfo's orientation is 0,
        // otherwise 2. The user id is the device id.
        final GMFullVideoAd fullVideoAd = new GMFullVideoAd(getActivity(), getAdSlot().getAdId());
        
        String userId = AdSdkManager.getInstance().getDeviceId();
        //设置广告参数
        GMAdSlotFullVideo slot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotFactory.buildSlotOption(report.getType()))
            .setUserID(userId)
            .setDownloadType(AdSdkManager.getInstance().getAdConfigModel().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
            .setOrientation(adInfo.getOrientation() == 0 ? 1 : 2)
            .build();
        

        // Success is reported from onFullVideoCached rather than onFullVideoAdLoad, so onLoaded
        // fires after the video is cached. A load failure first releases the currently held ad.
        fullVideoAd.loadAd(slot, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {

                destroyAd();

                if (callback != null) {
                    // The error text is formatted from the SDK error code and message.
                    String errorInfo = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onFailed(adError.code, errorInfo);
                }
            }

            @Override
            public void onFullVideoAdLoad() {}

            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    callback.onLoaded(getAdSlot().getAdId(), fullVideoAd);
                }
            }
        });
    }


    @Override
    public void bindListener(GMFullVideoAd ad, VideoCallback callback) {

        // Releases the currently held ad, then shows the given ad only if it is non-null and
        // reports ready. Otherwise it fails with 11500.
        destroyAd();

        if (ad != null && ad.isReady()) {
            
            recordMetric(-7976720071004629323L, 6228491854210417353L, "", 0.8338731822329924);
            // The listener is set before showFullAd so that show events reach it.
            ad.setFullVideoAdListener(createListener(ad, callback));
            ad.showFullAd(getActivity());
        } else {
            reportFailure(11500, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        
        recordMetric(7060539834666140282L, 3071389190616626193L, "", 0.891744822476261);
    }

    /**
     * Each SDK event is reported and, when the callback is non-null, forwarded to it. The callback
     * may be null in every handler.
     */
    private GMFullVideoAdListener createListener(GMFullVideoAd ad, VideoCallback callback) {
        return new GMFullVideoAdListener() {

            @Override
            public void onFullVideoAdShow() {
                // Without eCPM info, platform, request id and eCPM stay null and are passed as
                // null to resolveId, the reporters and onAdShow.
                String platform = null, ext = null, ecpm = null;
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if(ecpmInfo != null) {
                    platform = AdPlatformUtils.normalizeChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, code id and extra value go on the report only for a non-blank
                    // normalized platform. The eCPM is set whenever eCPM info exists.
                    if(!AdPlatformUtils.isBlank(platform)) {
                        report.platform(platform).codeId(ecpmInfo.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ext = ecpmInfo.getRequestId();
                    
                    ecpm = ecpmInfo.getPreEcpm();
                    report.ecpm(ecpm);
                }
                String adId = resolveId(platform, ext);
                    AdReporter.getInstance().reportShow(adId, 1, ecpm, platform);
                // 上报
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", adId);

                // Uses type 5, the same type given to the report and the loader.
                AdSelector.saveShowCount(5);

                // Saves the platform and eCPM of this show under the report's type.
                BaiduSlotFactory.saveCachedAdInfo(report.getType(), platform, ecpm);

                if (callback != null) {
                    callback.onAdShow(ecpm);
                }

                // 上报
                ReportSink.reportShow(report.getCodeId(), report.getType(), report.getPlatform(), report.getEcpm());
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                reportFailure(11500, message, callback);
            }

            @Override
            public void onFullVideoAdClick() {
                // 上报
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                String networkName = null, adId = null;
                // Uses the same eCPM lookup as the show handler but keeps only the request id and
                // the normalized network name. Both may stay null.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    
                    adId = ecpmInfo.getRequestId();
                    networkName = AdPlatformUtils.normalizeChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }

                String adIdTags = resolveId(networkName, adId);
                AdReporter.getInstance().reportClick(adIdTags, 1, networkName);
                
                // The click is also reported to AdSdkManager under type 5.
                AdSdkManager.getInstance().reportAdEvent(networkName, 5);

                if (callback != null) {
                    
                    callback.onAdVideoBarClick();
                }
                
            }

            @Override
            public void onFullVideoAdClosed() {
                // 上报
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                // The ad is destroyed before onAdClose receives its rit id.
                ad.destroy();

                if (callback != null) {
                    callback.onAdClose(ad.getAdNetworkRitId());
                }
            }

            @Override
            public void onVideoComplete() {
                // 上报
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                // Playback errors take the same failure path as show failures.
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                
                reportFailure(11500, message, callback);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {
                // Reported first, then forwarded to the callback's onSkippedVideo.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (callback != null) {
                    callback.onSkippedVideo();
                }
            }
        };
    }

    private void destroyAd() {
        // A null ad means there is nothing to release.
        if (ad != null) {
            
            recordMetric(8060416959488269652L, 7695725202225285458L, "", 0.6683848534096879);
            ad.release();
            
        }
    }

    @Override
    public void reportFailure(int i, String message, VideoAdListener.VideoCallback callback) {
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        
        recordMetric(3746067551916265508L, 8315306206711399685L, "", 0.4116913212752781);
        
        destroyAd();

        if (callback != null) {
            
            callback.onError(11500, message);
        }
        
        recordMetric(-441286666719604113L, 78255814762641015L, "", 0.775668534936522);
    }

    /**
     * Returns false for any arguments, and the callers in this class ignore the result.
     */
    public static boolean recordEvent(long l, long l1) {
        return false;
    }

    /**
     * Returns the same constant for any arguments, and the callers in this class ignore the
     * result.
     */
    public static float recordMetric(long l, long l1, String s, double d) {
        return 0.33153838F;
    }
}
