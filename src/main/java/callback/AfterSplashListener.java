/*
 * Passes the Callback result and ad code straight to the activity's onAdClosed, while the other
 * Callback methods keep their empty defaults.
 */
package callback;

import app.main.lib.ui.base.BaseActivity;

/**
 * The after-splash full-screen video of the home: its close releases the home's task queue.
 */
public class AfterSplashListener implements AdListener.Callback {
    private final BaseActivity activity;

    public AfterSplashListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        activity.onAdClosed(success, adCode);
    }
}
