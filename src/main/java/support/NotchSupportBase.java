/*
 * Subclasses supply the two notch queries. Each of the four lifecycle hooks gets the activity and
 * an InsetsCallback, and only onActivityCreated has a body.
 */
package support;

import android.app.Activity;
import android.view.Window;

import app.device3.StatusBarHelper;
import app.immersive.InsetsCallback;

/**
 * Base of the per-vendor notch handlers: the vendor answers the notch queries, the base lays the
 * activity out under a transparent status bar and hands the insets to the callback.
 */
public abstract class NotchSupportBase {

    public abstract boolean hasNotch(Window window);

    public abstract int getNotchHeight(Window window);

    /**
     * Empty, so a subclass overrides only the hooks it needs.
     */
    public void onActivityPreCreated(Activity activity, InsetsCallback callback) {
    }

    public void onActivityCreated(Activity activity, InsetsCallback callback) {
        // A subclass that overrides this must call super to keep the transparent status bar and
        // the insets delivery.
        StatusBarHelper.setTransparentStatusBar(activity.getWindow(), callback);
    }

    public void onActivityPostCreated(Activity activity, InsetsCallback callback) {
    }

    public void onActivityResumed(Activity activity, InsetsCallback callback) {
    }
}
