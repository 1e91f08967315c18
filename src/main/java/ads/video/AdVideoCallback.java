package ads.video;

import app.checkin.dialog.CheckinResultPopup;

import callback.AdListener;

/**
 * Passes the ad result to the popup along with this ad id. Skip, show and bar-click events go to
 * the callback's own default handling.
 */
public final class AdVideoCallback implements AdListener.Callback {
    public final CheckinResultPopup listener;
    public final String adId;

    public AdVideoCallback(CheckinResultPopup listener, String adId) {
        this.listener = listener;
        this.adId = adId;
    }

    @Override
    public final void onResponse(boolean isComplete, String wxCode) {
        // listener is not null-checked.
        listener.onFeedCallback(adId, isComplete, wxCode);
    }

    @Override
    public void onVideoSkip() {
        AdListener.Callback.super.onVideoSkip();
    }

    @Override
    public void onVideoShow(String id) {
        AdListener.Callback.super.onVideoShow(id);
    }

    @Override
    public void onAdVideoBarClick() {
        AdListener.Callback.super.onAdVideoBarClick();
    }
}
