/*
 * Stand-in for the GroMore ad SDK: a full-screen interstitial ad. Loaded, it is ready; it shows
 * once, as a full-screen dialog, and reports closed when the user closes it.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import standin.StandInAd;

public class GMInterstitialFullAd extends TTLoadBase {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        answerLoad(() -> {
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        }, callback::onInterstitialFullLoadFail);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (listener != null && !showFullScreen(activity, "interstitial", new StandInAd.Screen() {
            @Override
            public void onShow() {
                listener.onInterstitialFullShow();
            }

            @Override
            public void onClick() {
                listener.onInterstitialFullClick();
            }

            @Override
            public void onClose() {
                // Only closed is reported here; for a video interstitial the GroMore SDK also
                // reports onVideoComplete or onSkippedVideo.
                listener.onInterstitialFullClosed();
            }
        })) {
            failShow(listener::onInterstitialFullShowFail);
        }
    }
}
