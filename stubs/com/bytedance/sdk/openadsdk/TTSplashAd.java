/*
 * Stand-in for the Pangle ad SDK: a splash ad. Its view is a full-size ad with a skip button;
 * it reports show when on screen, then a click, a skip or the end of its countdown.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.StandInAd;

public class TTSplashAd {
    private final Context context;
    private final String label;
    private AdInteractionListener listener;
    private View view;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context, String label) {
        this.context = context;
        this.label = label;
    }

    public View getSplashView() {
        if (view == null) {
            view = StandInAd.splash(context, label, TTAdNative.COLOR, new StandInAd.Splash() {
                @Override
                public void onShow() {
                    // Always a landing page in this stub, while Pangle passes the ad's own
                    // interaction type.
                    if (listener != null) listener.onAdShow(view, TTAdConstant.INTERACTION_TYPE_LANDING_PAGE);
                }

                @Override
                public void onClick() {
                    if (listener != null) listener.onAdClicked(view, TTAdConstant.INTERACTION_TYPE_LANDING_PAGE);
                }

                @Override
                public void onSkip() {
                    if (listener != null) listener.onAdSkip();
                }

                @Override
                public void onTimeOver() {
                    if (listener != null) listener.onAdTimeOver();
                }
            });
        }
        return view;
    }

    /** The stand-in's ads are no app downloads. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
