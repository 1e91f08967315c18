/*
 * Stand-in for the Pangle ad SDK: a template ("express") ad. render() answers with a plain ad
 * view; a banner or feed ad is shown when the app puts that view on screen, an interstitial
 * when showInteractionExpressAd opens it in a full-screen dialog, which the user closes.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import standin.StandInAd;

public class TTNativeExpressAd {
    private final Context context;
    private final String label;
    private final int heightDp;
    private final boolean interstitial;
    private ExpressAdInteractionListener listener;
    private View view;
    private Dialog dialog;
    private boolean destroyed;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, String label, int heightDp, boolean interstitial) {
        this.context = context;
        this.label = label;
        this.heightDp = heightDp;
        this.interstitial = interstitial;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The stand-in's views have no "not interested" menu. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    /** The stand-in's ads are no app downloads. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        // Always a landing page in this stub, while Pangle passes the ad's own interaction type.
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    public void render() {
        StandInAd.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            view = StandInAd.view(context, label, TTAdNative.COLOR, interstitial ? 300 : heightDp);
            view.setOnClickListener(v -> listener.onAdClicked(v, getInteractionType()));
            if (!interstitial) {
                StandInAd.onShown(view, () -> listener.onAdShow(view, getInteractionType()));
            }
            // Reports a width of -1 and the requested height, even for the 300 dp interstitial
            // view, while Pangle reports the rendered size.
            listener.onRenderSuccess(view, -1, heightDp);
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        if (!interstitial || view == null || dialog != null || destroyed) {
            return;
        }
        dialog = StandInAd.showFullScreen(activity, label, TTAdNative.COLOR, new StandInAd.Screen() {
            @Override
            public void onShow() {
                listener.onAdShow(view, getInteractionType());
            }

            @Override
            public void onClick() {
                listener.onAdClicked(view, getInteractionType());
            }

            @Override
            public void onClose() {
                if (listener instanceof AdInteractionListener) {
                    ((AdInteractionListener) listener).onAdDismiss();
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        view = null;
    }
}
