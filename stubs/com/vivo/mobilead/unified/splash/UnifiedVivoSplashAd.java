/*
 * Stand-in for the vivo ad SDK: a splash ad. Loaded, it hands over a full-size ad view with a skip
 * button (onAdReady) and reports show, then a click, a skip or, when its countdown ends, time over.
 */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import standin.StandInAd;

public class UnifiedVivoSplashAd {
    private Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        StandInAd.post(() -> {
            if (activity == null || activity.isFinishing()) {
                listener.onAdFailed(new VivoAdError(StandInAd.NOT_READY, StandInAd.NOT_READY_MSG));
            } else if (params == null || StandInAd.blank(params.getPositionId())) {
                listener.onAdFailed(new VivoAdError(StandInAd.EMPTY_ID, StandInAd.EMPTY_ID_MSG));
            } else {
                listener.onAdReady(StandInAd.splash(activity, "Ad (vivo splash)", Color.rgb(65, 95, 255),
                        new StandInAd.Splash() {
                            @Override
                            public void onShow() {
                                listener.onAdShow();
                            }

                            @Override
                            public void onClick() {
                                listener.onAdClick();
                            }

                            @Override
                            public void onSkip() {
                                listener.onAdSkip();
                            }

                            @Override
                            public void onTimeOver() {
                                listener.onAdTimeOver();
                            }
                        }));
            }
        });
    }

    /** The stand-in's ads carry no bid price. */
    public int getPrice() {
        return 0;
    }

    public void destroy() {
        activity = null;
    }
}
