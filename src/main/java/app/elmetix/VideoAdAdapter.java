/*
 * Adapts full-screen video ad callbacks for one placement: the final result goes to the activity's
 * onSplashResult with placement id, success flag and message, while skip, show and bar-click
 * events are passed to VideoAdListenerHelper with this adapter.
 */
package app.elmetix;

import video.brush.feature.ui.answer.withdraw.AnswerRewardActivity;

import adcallback.VideoAdListenerHelper;

public final class VideoAdAdapter implements callback.AdListener.Callback {
    public final AnswerRewardActivity ad;
    public final String placementId;

    public VideoAdAdapter(AnswerRewardActivity ad, String placementId) {
        this.ad = ad;
        this.placementId = placementId;
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        // The message is forwarded unchanged next to the flag.
        ad.onSplashResult(placementId, success, msg);
    }

    @Override
    public void onVideoSkip() {
        VideoAdListenerHelper.onVideoSkip(this);
    }

    @Override
    public void onVideoShow(String msg) {
        VideoAdListenerHelper.onVideoShow(this, msg);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdListenerHelper.onAdVideoBarClick(this);
    }
}
