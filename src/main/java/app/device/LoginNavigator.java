/*
 * All four public entry points show the same toast; none of them navigates or opens anything,
 * whatever its name says.
 */
package app.device;

import android.app.Activity;

import app.common.ToastUtil;

/**
 * The short messages the ad pages show (log in first, copied, no app for the link, ...), as
 * toasts.
 */
public class LoginNavigator {

    public static void navigate(Activity activity, String message) {
        show(activity, message);
    }

    public static void navigateTo(Activity activity, String message) {
        show(activity, message);
    }

    public static void openUrl(Activity activity, String message) {
        show(activity, message);
    }

    public static void showError(Activity activity, String message) {
        show(activity, message);
    }

    private static void show(Activity activity, String message) {
        // Nothing is shown when the activity is null or AppUtils2.isBlank reports the message as
        // blank.
        if (activity != null && !AppUtils2.isBlank(message)) {
            ToastUtil.showToast(activity, message);
        }
    }
}
