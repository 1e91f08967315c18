/*
 * Ad callback that reacts only to the final response; show, click and error events are ignored.
 */
package callback;

import app.checkin.ui.CheckInActivity;

/**
 * Closes the check-in popup once the close ad is over, whether it showed or failed.
 */
public class RewardCloseCallback implements AdListener.ResponseCallback {
    private final CheckInActivity activity;

    public RewardCloseCallback(CheckInActivity activity) {
        this.activity = activity;
    }

    public void onResponse(boolean success) {
        // Both outcomes close the popup; the flag only tells the activity whether the ad showed.
        activity.dismiss(success);
    }

    public void onError(int code, String message) {
    }

    public void onAdShow() {
    }

    public void onAdClicked() {
    }
}
