package ads.video;

import app.checkin.dialog.CheckinResultPopup;

import adsupport.AdListener;
import adsupport.VideoAdListenerHelper;

/**
 * Passes the ad result to the popup along with this ad id. Skip, show and bar-click events go to
 * VideoAdListenerHelper with this callback.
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
        VideoAdListenerHelper.onSkip(this);
    }

    @Override
    public void onVideoShow(String id) {
        VideoAdListenerHelper.onShow(this, id);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdListenerHelper.onBarClick(this);
    }
}
