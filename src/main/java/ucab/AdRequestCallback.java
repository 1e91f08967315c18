/*
 * Contract for loading a rewarded video: loadAd and preloadAd take a RewardEvents listener that
 * hears show, click, reward, skip, close, error, download and install events, plus free-form
 * status text.
 */
package ucab;

import androidx.annotation.NonNull;

/**
 * 激励视频广告
 */
public interface AdRequestCallback {
    void loadAd(@NonNull RewardEvents listener, boolean isPreLoad);

    void preloadAd(@NonNull RewardEvents listener);

    interface RewardEvents {
        void onAdShow(String ecpm);

        void onAdVideoBarClick();

        void onRewardVerify();

        void onSkippedVideo();

        void onAdClose(String adId);

        /**
         * An error carries the channel that failed and a backup channel, as well as the code and
         * message.
         */
        void onError(int code, String message, String channel, String backupChannel);

        void onDownloadFailed(int code, String message);

        void onDownloadFinished();

        void onInstalled();

        void onStatus(String status);
    }
}
