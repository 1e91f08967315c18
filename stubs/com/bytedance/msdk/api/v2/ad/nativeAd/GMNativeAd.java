/*
 * Stand-in for the GroMore ad SDK: a loaded native ad, a large-image ad with a title and a text
 * and no image to fetch. The app draws it in its own views (registerView), or render() draws it
 * as a plain ad view (getExpressView); either reports show once on screen and a click when one
 * of its views is clicked.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.Collections;
import java.util.List;

import standin.StandInAd;

public class GMNativeAd extends TTLoadBase {
    private GMNativeAdListener listener;
    private View expressView;

    GMNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
        loaded();
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    private void clicked(View v) {
        if (listener != null) listener.onAdClick();
    }

    private void shown() {
        if (take() && listener != null) listener.onAdShow();
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             GMViewBinder binder) {
        for (View v : clickViews) {
            if (v != null) v.setOnClickListener(this::clicked);
        }
        for (View v : creativeViews) {
            if (v != null) v.setOnClickListener(this::clicked);
        }
        StandInAd.onShown(container, this::shown);
    }

    public void render() {
        StandInAd.post(() -> {
            if (!isReady()) {
                return;
            }
            expressView = StandInAd.view(context, label("feed"), COLOR, 180);
            expressView.setOnClickListener(this::clicked);
            StandInAd.onShown(expressView, this::shown);
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(-1, 180);
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public boolean isExpressAd() {
        return false;
    }

    /** Large image. */
    public int getAdImageMode() {
        return 3;
    }

    public String getTitle() {
        return "Ad · GroMore";
    }

    public String getDescription() {
        return "Stand-in ad for unit " + adUnitId;
    }

    public String getSource() {
        return "GroMore";
    }

    public String getActionText() {
        return "";
    }

    /** Opens a page (not an app download). */
    public int getInteractionType() {
        return 3;
    }

    /**
     * Always null here, whereas the GroMore SDK gives the URL of the ad's icon.
     */
    public String getIconUrl() {
        return null;
    }

    /**
     * Always null here, whereas the GroMore SDK gives the URL of the ad's main image.
     */
    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return Collections.emptyList();
    }

    /** The stand-in's ads have no "not interested" dialog. */
    public boolean hasDislike() {
        return false;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return null;
    }

    /**
     * Empty here, so the callback is never called; the GroMore SDK passes the dislike dialog's
     * events to it.
     */
    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }
}
