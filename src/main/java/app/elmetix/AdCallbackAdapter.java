/*
 * Routes feed-ad callbacks for one placement: the success flag is sent to the activity's
 * onFeedResult with the stored placement id, and click, error and show events go to
 * FeedListenerHelper with this adapter as argument.
 */
package app.elmetix;

import video.brush.feature.ui.answer.withdraw.AnswerRewardActivity;

import adcallback.FeedListenerHelper;

public final class AdCallbackAdapter implements callback.AdListener.ResponseCallback {
    public final AnswerRewardActivity ad;
    public final String placementId;

    public AdCallbackAdapter(AnswerRewardActivity ad, String placementId) {
        this.ad = ad;
        this.placementId = placementId;
    }

    @Override
    public final void onResponse(boolean success) {
        // The placement id travels with every result, so one activity can tell apart responses
        // from adapters built for different placements.
        ad.onFeedResult(placementId, success);
    }

    @Override
    public void onAdClicked() {
        FeedListenerHelper.onAdClicked(this);
    }

    @Override
    public void onError(int code, String msg) {
        FeedListenerHelper.onError(this, code, msg);
    }

    @Override
    public void onAdShow() {
        FeedListenerHelper.onAdShow(this);
    }
}
