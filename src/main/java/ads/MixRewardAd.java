/*
 * Chooses between two video ads by their cache results and forwards the chosen ad's callbacks
 * through Events, both to the per-load listener and to an optional extra listener. loadRewardAd
 * queries the cache for both codes, builds the winner's adapter through AdTypes and starts it. If
 * that adapter cannot be built, it reports error 404 and does not try the other type.
 */
package ads;

import android.app.Activity;

import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import ads.config.bean.CacheAdInfo;
import ads.config.bean.EcpmResult;
import ads.core.RewardAd;
import app.device.AdSelector;
import core.VideoAdListener;
import ucab.AdLoader2;
import ucab.AdRequestCallback;

/**
 * 混合视频：一个全屏视频代码位和一个激励视频代码位，放已缓存且 ecpm 更高的那一个
 * （都没有缓存时放激励视频），关闭时告诉调用方实际展示的代码位。
 */
public class MixRewardAd implements RewardAd {
    /**
     * Type numbers as used by AdTypes: 5 is full-screen video and 4 is reward video.
     */
    private static final int TYPE_FULL_SCREEN = 5;
    private static final int TYPE_REWARD = 4;

    private final Activity activity;
    private final String fullScreenCode;
    private final String rewardCode;
    /**
     * A single slot. addListener replaces any earlier listener, and the listener it sets receives
     * events from every later load, unlike the per-call listener.
     */
    private RewardAdListener extraListener;

    public MixRewardAd(Activity activity, String fullScreenCode, String rewardCode) {
        this.activity = activity;
        this.fullScreenCode = fullScreenCode;
        this.rewardCode = rewardCode;
    }

    @Override
    public void addListener(RewardAdListener listener) {
        extraListener = listener;
    }

    /**
     * Returns a not-success result when the code has no config or no channel. A null code id is
     * queried as an empty string.
     */
    private static EcpmResult cached(String code, int type) {
        AdDescriptor d = AdSelector.loadAd(code, type);
        if (d == null || d.getChannel() == null) {
            return new EcpmResult(false, null);
        }
        return AdLoader2.getAdInfo(d.getChannel(), type, d.getAdId() != null ? d.getAdId() : "");
    }

    private static AdRequestParams params(String code) {
        // The request size is fixed at 1080 x 1920 for both codes.
        return new AdRequestParams.Builder().adCode(code).adViewAcceptedSize(1080, 1920).build();
    }

    @Override
    public void loadRewardAd(RewardAdListener listener, boolean autoCache) {
        EcpmResult full = cached(fullScreenCode, TYPE_FULL_SCREEN);
        EcpmResult reward = cached(rewardCode, TYPE_REWARD);
        // Full screen wins only if it is cached and the reward ad is either not cached or has a
        // strictly lower ecpm. With full 30 and reward 20 the full-screen ad is shown; with 20
        // against 20, or nothing cached, the reward ad is shown.
        boolean showFull = full.isSuccess() && (!reward.isSuccess() || full.getEcpm() > reward.getEcpm());
        // Created before the branch, so the 404 below reaches the same listeners.
        Events events = new Events(listener, showFull);
        if (showFull) {
            VideoAdListener ad = AdTypes.createFullScreen(params(fullScreenCode), activity);
            // A null adapter (no config, blank code id or unsupported channel) falls through to
            // the 404 instead of trying the reward ad.
            if (ad != null) {
                ad.load(events, autoCache);
                return;
            }
        } else {
            AdRequestCallback ad = AdTypes.createRewardCallback(params(rewardCode), activity);
            if (ad != null) {
                ad.loadAd(events, autoCache);
                return;
            }
        }
        events.onError(404, "no ad loader");
    }

    /** 两种视频的回调都转成 RewardAdListener */
    private class Events implements AdRequestCallback.RewardEvents, VideoAdListener.VideoCallback {
        private final RewardAdListener listener;
        private final boolean full;

        Events(RewardAdListener listener, boolean full) {
            this.listener = listener;
            this.full = full;
        }

        /**
         * This code is reported to listeners in place of any id supplied by the SDK.
         */
        private String shownCode() {
            return full ? fullScreenCode : rewardCode;
        }

        @Override
        public void onAdShow(String ecpm) {
            // The SDK's ecpm string is dropped, and both listeners receive the shown code.
            if (listener != null) listener.onAdShow(shownCode());
            if (extraListener != null) extraListener.onAdShow(shownCode());
        }

        @Override
        public void onAdVideoBarClick() {
            if (listener != null) listener.onClick();
            if (extraListener != null) extraListener.onClick();
        }

        @Override
        public void onSkippedVideo() {
            if (listener != null) listener.onSkippedVideo();
            if (extraListener != null) extraListener.onSkippedVideo();
        }

        /**
         * Records the shown code and type, and names the other code and type as the cached entry.
         * After a full-screen show, for example, the cache fields hold rewardCode and 4.
         */
        private void closed() {
            CacheAdInfo info = new CacheAdInfo();
            info.setRealShowAdCodeId(shownCode());
            info.setShowAdType(full ? TYPE_FULL_SCREEN : TYPE_REWARD);
            info.setCacheAdCode(full ? rewardCode : fullScreenCode);
            info.setCacheAdType(full ? TYPE_REWARD : TYPE_FULL_SCREEN);
            if (listener != null) listener.onAdClose(info);
            if (extraListener != null) extraListener.onAdClose(info);
        }

        @Override
        public void onAdClose(String adId) {
            closed();
        }

        @Override
        public void onError(int code, String message) {
            if (listener != null) listener.onError(code, message);
            if (extraListener != null) extraListener.onError(code, message);
        }

        @Override
        public void onError(int code, String message, String channel, String backupChannel) {
            // Channel details are dropped, so both error forms reach the listeners the same way.
            onError(code, message);
        }

        /**
         * Reward verification is not forwarded, and listeners get no separate reward event.
         */
        @Override
        public void onRewardVerify() {
        }

        /**
         * Download events and status events are ignored.
         */
        @Override
        public void onDownloadFailed(int code, String message) {
        }

        @Override
        public void onDownloadFinished() {
        }

        @Override
        public void onInstalled() {
        }

        @Override
        public void onStatus(String status) {
        }
    }
}
