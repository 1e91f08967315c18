/*
 * Adapts the ad response callback to the newcomer gift. Only onResponse acts, dismissing the
 * activity with false whatever the success flag; errors, shows and clicks do nothing.
 */
package listener;

import app.module.newcomer.ui.NewcomerRewardActivity;

import callback.AdListener;

/**
 * Closes the newcomer gift once its close ad is over, whether it showed or failed.
 */
public class CloseAdListener implements AdListener.ResponseCallback {
    private final NewcomerRewardActivity activity;

    public CloseAdListener(NewcomerRewardActivity activity) {
        this.activity = activity;
    }

    public void onResponse(boolean success) {
        activity.dismiss(false);
    }

    public void onError(int code, String message) {
    }

    public void onAdShow() {
    }

    public void onAdClicked() {
    }
}
