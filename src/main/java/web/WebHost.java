/*
 * Two calls a page host answers: which activity holds the page, and a request to refresh the
 * page's state.
 */
package web;

import android.app.Activity;

/**
 * A web page host as the app's JS bridge (app.ad.bridge.JsBridge) sees it.
 */
public interface WebHost {

    Activity getHostActivity();

    /** A reward has been earned: the page refreshes its state. */
    void refreshWebState();
}
