/*
 * Callback contract through which the ad bridge reaches its page host. The host supplies the
 * Activity, and the bridge reports ad failure, ad close, script readiness, reward-video requests
 * and page UI config strings back to it.
 */
package page;

import android.app.Activity;

/**
 * A web page host as the ad JS bridge (AdJsBridge) sees it: the ad results and the page requests
 * that the page's script makes go back to the host through it.
 */
public interface PageCallback {

    Activity getHostActivity();

    /** No ad could be shown. */
    void onAdFail();

    /** The ad closed; showAdId is the id it was shown with. */
    void onAdClose(String adId, String showAdId);

    /** The page's script is ready. */
    void onReady();

    /** The page asks for a reward popup (dialogId 1: coins, 2: gift) followed by a video ad. */
    void onVideoRequest(int dialogId, String extra);

    /** The page sets its toolbar, status bar and buttons (PageUiConfig JSON). */
    void onConfigSet(String pageConfig);
}
