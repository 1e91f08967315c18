/*
 * Turns a login result into splash lifecycle registration; it ignores messages and acts only when
 * the result is a success.
 */
package callback;

import android.app.Application;

import app.splash.SplashManager;

import sdk.AdLoader;

/**
 * SplashManager's login listener: once the user is logged in, the app shows a splash again when it
 * comes back after a long stay in the background.
 */
public class LoginInitCallback implements AdLoader {
    private final SplashManager splashManager;
    private final Application application;

    public LoginInitCallback(SplashManager splashManager, Application application) {
        this.splashManager = splashManager;
        this.application = application;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onInitResult(boolean success) {
        if (success) {
            // A failed login registers nothing, so this callback sets up no splash for returns
            // from the background.
            splashManager.registerLifecycleObserver(application, true);
        }
    }
}
