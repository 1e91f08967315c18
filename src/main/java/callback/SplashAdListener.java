/*
 * Relays the home interstitial's final response to the activity's deferNext; the other ad events
 * are ignored.
 */
package callback;

import app.main.lib.ui.base.BaseActivity;

/**
 * The after-splash interstitial of the home: its result releases the home's task queue.
 */
public class SplashAdListener implements AdListener.ResponseCallback {
    private final BaseActivity activity;

    public SplashAdListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onResponse(boolean success) {
        // deferNext runs for a shown ad and a failed ad alike, so the task queue moves on either
        // way; success only says which.
        activity.deferNext(success);
    }
}
