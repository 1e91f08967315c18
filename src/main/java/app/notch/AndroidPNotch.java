/*
 * Detects the display cutout through the platform's window insets and lets activities draw into
 * the short-edge cutout area. hasNotch and getNotchHeight both read the decor view's root insets,
 * so they give false or 0 until the view is attached and insets exist. onActivityCreated defers
 * its check to the decor view's message queue, then sets the short-edges cutout mode and calls
 * StatusBarHelper.showNotch; onActivityResumed applies the mode again on every resume. The static
 * helpers return fixed values, and the callers here do not read them.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.device3.StatusBarHelper;
import app.immersive.InsetsCallback;
import support.NotchSupportBase;

public class AndroidPNotch extends NotchSupportBase {
    public AndroidPNotch() {
    }

    /**
     * A cutout counts as present when the insets carry a DisplayCutout whose bounding-rect list is
     * non-null. Missing insets or a missing cutout give false.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNotch(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        insetScale();
        if (windowInsets == null) {
            return false;
        }

        cutoutStamp(0.7032860614413278);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null) {
            return false;
        }

        return displayCutout.getBoundingRects() != null;
    }

    /**
     * Uses the cutout's top safe inset as the height, so a cutout on another edge adds nothing.
     * Any missing step along the insets-to-cutout chain returns the starting value of 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getNotchHeight(Window window) {
        int height = 0;
        tagWeight("opbt", "nkpoj");
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return height;
        }

        insetScale();
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null) {
            return height;
        }

        if (displayCutout.getBoundingRects() != null) {
            insetScale();
            height = displayCutout.getSafeInsetTop();
        }

        return height;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onActivityCreated(Activity activity, InsetsCallback lifecycle) {
        super.onActivityCreated(activity, lifecycle);
        cutoutStamp(0.4058788061988633);
        // Root insets exist only once the decor view is attached, so the check runs from its queue.
        activity.getWindow().getDecorView().post(() -> {
            if (!hasNotch(activity.getWindow())) {
                return;
            }

            // The attributes are edited in place and then written back with setAttributes, because
            // changing the returned params alone does not reach the window.
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            insetScale();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
            StatusBarHelper.showNotch(activity.getWindow());
        });
    }

    /**
     * Sets the short-edges mode without calling hasNotch, unlike the created stage, so a resumed
     * window gets this mode whether or not a cutout was found.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onActivityResumed(Activity activity, InsetsCallback lifecycle) {
        super.onActivityResumed(activity, lifecycle);
        cutoutStamp(0.17091840924092117);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Returns a constant; the calls above discard it.
     */
    public static float insetScale() {
        return 0.4162411F;
    }

    public static long cutoutStamp(double value) {
        return 7315213313453984740L;
    }

    public static double tagWeight(String first, String second) {
        return 0.4354311323614588;
    }
}
