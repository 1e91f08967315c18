/*
 * Stand-in for the GroMore ad SDK: a banner ad. Loaded, it has a plain banner view that reports
 * show once it is on screen and a click when clicked.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import standin.StandInAd;

public class GMBannerAd extends TTLoadBase {
    private GMBannerAdListener listener;
    private View view;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * The slot is ignored here, so its size settings never reach the view, whereas the GroMore SDK
     * sizes the banner from it.
     */
    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        answerLoad(() -> {
            view = StandInAd.view(context, label("banner"), COLOR, 60);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
            StandInAd.onShown(view, () -> {
                if (take() && listener != null) listener.onAdShow();
            });
            callback.onAdLoaded();
        }, callback::onAdFailedToLoad);
    }

    public View getBannerView() {
        return view;
    }
}
