/*
 * Contract for rewarded ads. loadRewardAd starts a load with a listener and an autoSkip flag, and
 * addListener attaches a listener separately. Listeners get show, skip, click, error and close
 * events, and the close event carries a CacheAdInfo.
 */
package ads.core;

import ads.config.bean.CacheAdInfo;

/**
 * 激励广告
 */
public interface RewardAd {
    void addListener(RewardAdListener listener);
    void loadRewardAd(RewardAdListener listener, boolean autoSkip);
    interface RewardAdListener {
        void onError(int code, String message);
        void onAdShow(String blackApp);
        void onSkippedVideo();          //跳过广告
        void onAdClose(CacheAdInfo adInfo);
        void onClick();
    }

}
