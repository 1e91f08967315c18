/*
 * Stand-in for the Pangle ad SDK: a self-drawn native ad. The app draws it in its own views and
 * registers them: a click on one of them is a click on the ad, and the ad is shown when the
 * container is on screen.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import standin.StandInAd;

public class TTNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    TTNativeAd() {
    }

    /** A view in both lists counts as a plain click. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, AdInteractionListener l) {
        for (View v : creativeViews) {
            v.setOnClickListener(c -> l.onAdCreativeClick(c, this));
        }
        for (View v : clickViews) {
            v.setOnClickListener(c -> l.onAdClicked(c, this));
        }
        StandInAd.onShown(container, () -> l.onAdShow(this));
    }

    /** The stand-in's ads open no app downloads. */
    public void setActivityForDownloadApp(Activity activity) {
    }

    public int getInteractionType() {
        // Always a landing page in this stub, while in Pangle the type depends on the ad, such as
        // an app download.
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }
}
