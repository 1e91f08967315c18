/*
 * Forwards the login outcome from the AdLoader callback to the splash activity's onLoadResult,
 * passing the success flag unchanged; messages are dropped.
 */
package listener;

import app.sdk.core.splash.ui.BaseSplashActivity;

import sdk.AdLoader;

/**
 * The splash page's login listener: the login result decides whether the splash ad loads.
 */
public class SplashLoginListener implements AdLoader {
    private final BaseSplashActivity activity;

    public SplashLoginListener(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onInitResult(boolean success) {
        activity.onLoadResult(success);
    }
}
