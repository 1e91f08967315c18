/*
 * Builds one notch handler for the process on the first getInstance call, chosen from the API
 * level and the ROM, and keeps it for every later query. hasNotch and getNotchHeight go to that
 * handler. getTopInset combines the handler's notch height with StatusBarHelper's status bar
 * height. getBottomInset reads the decor view's root window insets directly.
 */
package app.notch;

import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;

import app.device3.RomDetector;
import app.device3.StatusBarHelper;
import support.NotchSupportBase;

/**
 * Picks the notch handler for this device (platform cutout API from Android 9, else the vivo or
 * OPPO feature checks from Android 8, else none) and answers the window inset queries with it.
 */
public class NotchHelper {
    private static NotchHelper instance;
    private final NotchSupportBase support;

    private NotchHelper() {
        // The API-level check comes first, so from Android 9 the platform handler is used even on
        // the ROMs the next two branches detect. The first ROM check wins when both could match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            support = new AndroidPNotch();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && RomDetector.getInstance().isVivo()) {
            support = new FtNotchSupport();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && RomDetector.getInstance().isOppo()) {
            support = new OppoNotchSupport();
        } else {
            support = new NoNotchSupport();
        }
    }

    /**
     * Synchronized so that two threads making the first call at once cannot each construct a
     * helper with its own handler.
     */
    public static synchronized NotchHelper getInstance() {
        if (instance == null) {
            instance = new NotchHelper();
        }
        return instance;
    }

    public boolean hasNotch(Window window) {
        return support.hasNotch(window);
    }

    public int getNotchHeight(Window window) {
        return support.getNotchHeight(window);
    }

    public int getStatusBarHeight(Window window) {
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    /**
     * The status bar height, or the notch height where a notch reaches lower.
     */
    public int getTopInset(Window window) {
        int statusBar = getStatusBarHeight(window);
        // Whichever reaches lower wins. For example, a status bar of 72 and a notch of 80 give 80,
        // while a notch of 60 gives 72. Without a notch the notch height is never asked for.
        return hasNotch(window) ? Math.max(statusBar, getNotchHeight(window)) : statusBar;
    }

    /**
     * The bottom system inset (navigation bar) once the window is attached, else 0.
     */
    public int getBottomInset(Window window) {
        // getRootWindowInsets exists only from API 23, so older versions report 0 without calling
        // it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return 0;
        }
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets == null ? 0 : insets.getSystemWindowInsetBottom();
    }
}
