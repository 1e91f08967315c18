package app.permission2;

import android.app.Activity;

/**
 * What PermissionHelper does once the user has turned a permission down for good: the system will
 * not ask again, so the app's permission settings are opened instead.
 */
public final class StringUtils2 {
    public static void onPermissionPermanentlyDenied(Activity activity) {
        PermissionHelper.getInstance().openSettings(activity, PermissionHelper.REQUEST_PERMISSIONS);
    }
}
