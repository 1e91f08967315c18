/*
 * Forwards a login result to the home activity as its privacy check result, together with whether
 * the splash still needs reporting.
 */
package callback;

import app.main.lib.ui.base.BaseActivity;

import sdk.AdLoader;

/**
 * The home's login listener: the login result tells it whether the privacy terms were accepted.
 * The splash page is reported here when it was not reported at creation (privacy not yet shown).
 */
public class LoginStateCallback implements AdLoader {
    private final BaseActivity activity;
    private final boolean splashReported;

    public LoginStateCallback(BaseActivity activity, boolean splashReported) {
        this.activity = activity;
        this.splashReported = splashReported;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onInitResult(boolean success) {
        // The result may arrive after the activity has finished; it is dropped then, so no UI work
        // runs on a gone activity.
        if (!activity.isActivityGone()) {
            // The first argument is true when the splash was not reported at creation.
            activity.onPrivacyChecked(!splashReported, success);
        }
    }
}
