/*
 * Two per-activity queries: whether the delegate applies, and the height it reports.
 */
package app.statusbar;

import android.app.Activity;

/**
 * Supplies the status bar height for activities whose bars it manages.
 */
public interface StatusBarDelegate {
    boolean isEnabled(Activity activity);

    int getStatusBarHeight(Activity activity);
}
