/*
 * Stand-in for the AnyThink ad SDK: a splash ad. loadAd answers on the main looper (no ad for an
 * empty placement id); loaded, it shows once in the given container as a full-size ad with a
 * skip button: show, then a click, and dismiss on skip or when its countdown ends.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.StandInAd;

public class ATSplashAd {
    private static final int COLOR = 0xFF6D4C41;
    private final String placementId;
    private ATSplashExListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private boolean ready;

    /**
     * The context, fetchTimeoutMs and defaultAdSourceConfig are ignored here, so onAdLoadTimeout
     * never fires and onAdLoaded always gets false; the AnyThink SDK times a load out after
     * fetchTimeoutMs and can fall back to the default source config.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeoutMs,
                      String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public void loadAd() {
        StandInAd.post(() -> {
            if (StandInAd.blank(placementId)) {
                listener.onNoAdError(new AdError(String.valueOf(StandInAd.EMPTY_ID), StandInAd.EMPTY_ID_MSG));
                return;
            }
            ready = true;
            listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) {
            StandInAd.post(() -> listener.onNoAdError(new AdError(String.valueOf(StandInAd.NOT_READY), StandInAd.NOT_READY_MSG)));
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        container.removeAllViews();
        container.addView(StandInAd.splash(activity, "Ad · AnyThink splash · " + placementId, COLOR,
                new StandInAd.Splash() {
                    @Override
                    public void onShow() {
                        listener.onAdShow(info);
                    }

                    @Override
                    public void onClick() {
                        listener.onAdClick(info);
                    }

                    @Override
                    public void onSkip() {
                        listener.onAdDismiss(info, new ATSplashAdExtraInfo());
                    }

                    @Override
                    public void onTimeOver() {
                        listener.onAdDismiss(info, new ATSplashAdExtraInfo());
                    }
                }));
    }
}
