/*
 * A video response listener that captures one ad request's context when it is built and passes
 * that context on each time. Each onResponse call hands the activity, slot, request params,
 * placement, token and index, plus the load flag and site it receives, to
 * AdControllerCallback.handleResponse. A skip instead registers this listener with ResponseUtils.
 */
package app.callback3;

import android.app.Activity;

import ads.config.bean.AdRequestParams;

import app.ad2.VideoResponseListener;
import app.ad2.ResponseUtils;

/**
 * VideoResponseListener that forwards each response, together with the
 * request details it was created with, to the owning callback.
 */
public final class RewardListener implements VideoResponseListener {

    /**
     * All fields are final and set only by the constructor, so every response from one listener
     * reports the same request context.
     */
    public final AdControllerCallback owner;
    public final Activity activity;
    public final String slotId;
    public final AdRequestParams adRequest;
    public final String placement;
    public final String token;
    public final int index;

    public RewardListener(AdControllerCallback owner, Activity activity,
                          String slotId, AdRequestParams adRequest,
                          String placement, String token, int index) {
        this.owner = owner;
        this.activity = activity;
        this.slotId = slotId;
        this.adRequest = adRequest;
        this.placement = placement;
        this.token = token;
        this.index = index;
    }

    @Override
    public final void onResponse(boolean isLoad, String adSite) {
        owner.handleResponse(activity, slotId, adRequest, placement, token, index, isLoad, adSite);
    }

    @Override
    public void onVideoSkip() {
        ResponseUtils.registerResponder(this);
    }
}
