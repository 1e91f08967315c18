/*
 * The bridge keeps only weak references to its page, so each call first resolves the activity and
 * quietly gives up when it is gone. openInnerWeb and openWebModuleWithType both end in
 * openWebPage. That method hands the url and the provider's web config to the request provider on
 * the UI thread.
 */
package app.jsbridge.base;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.service.ServiceManager;

import vch.qqf.common.bottom_tab.BottomTabManager;

import web.UrlBuilder;

/**
 * Base of the page JS bridges: it holds the page's activity and, for a page shown in a fragment,
 * the fragment, and gives the page calls that open other pages.
 */
public class BaseJsBridge {
    /**
     * Weak, so the bridge does not keep the activity alive; get may return null at any time.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public interface ActivityAction {
        void run(Activity activity);
    }

    public BaseJsBridge(Activity activity) {
        this(activity, null);
    }

    /**
     * fragment may be null, in which case fragmentRef always yields null.
     */
    public BaseJsBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Runs the action on the UI thread of the page's activity; without an activity nothing runs.
     */
    public void runWithActivity(ActivityAction action) {
        Activity activity = activityRef.get();
        // The activity is captured before posting, so the action gets this same instance even if
        // the reference clears meanwhile.
        if (activity != null && action != null)
            activity.runOnUiThread(() -> action.run(activity));
    }

    /**
     * Opens url in the app's web page with the look that config gives.
     */
    public void openWebPage(String url, String jumpUrlId, UrlBuilder config) {
        // An empty url or a missing config returns without opening anything.
        if (TextUtils.isEmpty(url) || config == null)
            return;
        runWithActivity(activity -> ServiceManager.getRequestProvider().openPage(activity, config.setUrl(url)));
    }

    public void switchTab(String tab) {
        // Hands the tab value to the shared BottomTabManager rather than to the activity.
        BottomTabManager.getInstance().putValue(tab);
    }

    public void openWebModuleWithType(int type, String url, String jumpUrlId) {
        openInnerWeb(url, jumpUrlId);
    }

    public void openInnerWeb(String url, String jumpUrlId) {
        openWebPage(url, jumpUrlId, ServiceManager.getRequestProvider().getWebConfig());
    }
}
