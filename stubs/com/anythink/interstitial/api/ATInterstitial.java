/*
 * Stand-in for the AnyThink ad SDK: an interstitial ad. load answers on the main looper (an error
 * for an empty placement id); loaded, it is ready and shows once, as a full-screen dialog that
 * the user closes.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import standin.StandInAd;

public class ATInterstitial {
    private static final int COLOR = 0xFF6D4C41;
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    /**
     * The context is ignored, whereas the real one loads through it.
     */
    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    /**
     * Fetches nothing, so any non-blank placement id loads, whereas a real load can fail for no
     * fill or a network error.
     */
    public void load() {
        StandInAd.post(() -> {
            if (StandInAd.blank(placementId)) {
                if (listener != null) listener.onInterstitialAdLoadFail(new AdError(String.valueOf(StandInAd.EMPTY_ID), StandInAd.EMPTY_ID_MSG));
                return;
            }
            ready = true;
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        final ATAdInfo info = new ATAdInfo(placementId);
        if (!ready || StandInAd.showFullScreen(activity, "Ad · AnyThink interstitial · " + placementId, COLOR,
                new StandInAd.Screen() {
                    @Override
                    public void onShow() {
                        if (listener != null) listener.onInterstitialAdShow(info);
                    }

                    @Override
                    public void onClick() {
                        if (listener != null) listener.onInterstitialAdClicked(info);
                    }

                    @Override
                    public void onClose() {
                        if (listener != null) listener.onInterstitialAdClose(info);
                    }
                }) == null) {
            StandInAd.post(() -> {
                if (listener != null) listener.onInterstitialAdVideoError(new AdError(String.valueOf(StandInAd.NOT_READY), StandInAd.NOT_READY_MSG));
            });
            return;
        }
        ready = false;
    }
}
