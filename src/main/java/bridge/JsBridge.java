/*
 * Four constructors that forward to AppJsBridge, built on either an activity or a fragment, and
 * with or without a JsCallback. Passing no callback leaves page requests unanswered by the host.
 */
package bridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.jsbridge.AppJsBridge;

import callback.JsCallback;

/**
 * The page bridge that the app's web pages register as "DRQFQ": AppJsBridge with the host's
 * callback, or without one where the host takes no page requests.
 */
public class JsBridge extends AppJsBridge {

    public JsBridge(Activity activity) {
        super(activity, null);
    }

    public JsBridge(Activity activity, Fragment fragment) {
        // The activity argument is not passed on; this bridge is built on the fragment alone.
        super(fragment, null);
    }

    public JsBridge(Activity activity, JsCallback callback) {
        super(activity, callback);
    }

    public JsBridge(Fragment fragment, JsCallback callback) {
        super(fragment, callback);
    }
}
