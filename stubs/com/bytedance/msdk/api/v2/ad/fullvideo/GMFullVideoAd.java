/*
 * Stand-in for the GroMore ad SDK: a full-screen video ad. Loaded, it is ready; it shows once, as
 * a full-screen dialog; when the user closes it the video counts as complete, then closed.
 */
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import standin.StandInAd;

public class GMFullVideoAd extends TTLoadBase {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        answerLoad(() -> {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        }, callback::onFullVideoLoadFail);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        if (listener != null && !showFullScreen(activity, "full-screen video", new StandInAd.Screen() {
            @Override
            public void onShow() {
                listener.onFullVideoAdShow();
            }

            @Override
            public void onClick() {
                listener.onFullVideoAdClick();
            }

            @Override
            public void onClose() {
                // Sent on every close here, even when the user closes early, so onSkippedVideo
                // never comes; the GroMore SDK reports completion only when the video plays to its
                // end.
                listener.onVideoComplete();
                listener.onFullVideoAdClosed();
            }
        })) {
            failShow(listener::onFullVideoAdShowFail);
        }
    }
}
