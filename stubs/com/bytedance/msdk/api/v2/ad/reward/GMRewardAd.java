/*
 * Stand-in for the GroMore ad SDK: a rewarded video ad. Loaded, it is ready; it shows once, as a
 * full-screen dialog; when the user closes it the video counts as watched: complete, reward
 * verified, closed.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import standin.StandInAd;

public class GMRewardAd extends TTLoadBase {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        answerLoad(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        if (listener != null && !showFullScreen(activity, "reward video", new StandInAd.Screen() {
            @Override
            public void onShow() {
                listener.onRewardedAdShow();
            }

            @Override
            public void onClick() {
                listener.onRewardClick();
            }

            @Override
            public void onClose() {
                listener.onVideoComplete();
                listener.onRewardVerify(() -> true);
                listener.onRewardedAdClosed();
            }
        })) {
            failShow(listener::onRewardedAdShowFail);
        }
    }
}
