/*
 * Stand-in for the Pangle ad SDK: a rewarded video ad. It shows once, as a full-screen dialog;
 * when the user closes it the video counts as watched: complete, reward verified, closed.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import standin.StandInAd;

public class TTRewardVideoAd {
    private final String label;
    private RewardAdInteractionListener listener;
    private boolean shown;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    TTRewardVideoAd(String label) {
        this.label = label;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The stand-in's ads are no app downloads. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** Shows once; a second show, or one without a usable activity, is a video error. */
    public void showRewardVideoAd(Activity activity) {
        if (listener == null) {
            return;
        }
        if (shown || StandInAd.showFullScreen(activity, label, TTAdNative.COLOR, new StandInAd.Screen() {
            @Override
            public void onShow() {
                listener.onAdShow();
            }

            @Override
            public void onClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onClose() {
                listener.onVideoComplete();
                // The reward amount and name are fixed at 0 and empty here, while Pangle passes
                // those set for the ad slot.
                listener.onRewardVerify(true, 0, "", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
                listener.onAdClose();
            }
        }) == null) {
            StandInAd.post(listener::onVideoError);
        }
        shown = true;
    }
}
