/*
 * Stand-in for the GroMore ad SDK: a splash ad. Loaded, it shows once in the given container as
 * a full-size ad with a skip button: show, then a click, a skip or, when its countdown ends,
 * dismiss.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import standin.StandInAd;

public class GMSplashAd extends TTLoadBase {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        // Slot and fallback are ignored and onAdLoadTimeout is never called here; the GroMore SDK
        // applies the slot's timeout and reports it there.
        answerLoad(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        if (listener == null) {
            return;
        }
        if (!take()) {
            failShow(listener::onAdShowFail);
            return;
        }
        container.removeAllViews();
        container.addView(StandInAd.splash(context, label("splash"), COLOR, new StandInAd.Splash() {
            @Override
            public void onShow() {
                listener.onAdShow();
            }

            @Override
            public void onClick() {
                listener.onAdClicked();
            }

            @Override
            public void onSkip() {
                listener.onAdSkip();
            }

            @Override
            public void onTimeOver() {
                listener.onAdDismiss();
            }
        }));
    }
}
