/*
 * Adapts one AdRequestCallback to the page's Callback: setAdListener starts the load through
 * loadAd and turns each RewardEvents call into a Callback method. The mapping does not follow the
 * method names. The four-argument SDK error goes to onReward, and a download failure goes to
 * onError.
 */
package ad;

import ucab.AdRequestCallback;

/**
 * 任务激励视频：放一个激励视频，把广告事件转给页面的回调。
 * 出错时 onReward 带回出错渠道和备用渠道，页面可凭此换渠道重试。
 */
public class RewardAd {
    private final AdRequestCallback ad;

    public RewardAd(AdRequestCallback ad) {
        this.ad = ad;
    }

    /**
     * Each call hands a fresh adapter to loadAd instead of replacing the listener on an earlier
     * one. The second argument is fixed at false, the slot that MixRewardAd fills with its
     * autoCache flag.
     */
    public void setAdListener(final Callback callback) {
        ad.loadAd(new AdRequestCallback.RewardEvents() {
            // The string the SDK passes as ecpm is forwarded unchanged into the adId parameter of
            // Callback.onAdShow.
            @Override
            public void onAdShow(String ecpm) {
                callback.onAdShow(ecpm);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onAdVideoBarClick();
            }

            @Override
            public void onRewardVerify() {
                callback.onRewardVerify();
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdClose(String adId) {
                callback.onAdClose(adId);
            }

            @Override
            public void onError(int code, String message, String channel, String backupChannel) {
                // The load failure goes to onReward with resultCode and both channels, while
                // Callback.onError receives only download failures.
                callback.onReward(code, message, channel, backupChannel);
            }

            @Override
            public void onDownloadFailed(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void onDownloadFinished() {
                callback.onDownloadFinished();
            }

            @Override
            public void onInstalled() {
                callback.onInstalled();
            }

            // Status updates are swallowed, because Callback has no method for them.
            @Override
            public void onStatus(String status) {
            }
        }, false);
    }

    public interface Callback {
        void onError(int code, String message);

        void onReward(int resultCode, String message, String channel, String backupChannel);

        void onRewardVerify();

        void onAdShow(String adId);

        void onAdClose(String adId);

        void onAdVideoBarClick();

        void onInstalled();

        void onDownloadFinished();

        void onSkippedVideo();
    }
}
