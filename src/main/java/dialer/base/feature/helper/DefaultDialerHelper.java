/*
 * Picks the platform API by SDK level: RoleManager from Android 10, TelecomManager from 6 to 9,
 * and nothing below 6. The request opens the system prompt with startActivityForResult, so the
 * answer comes back to the activity's onActivityResult under REQUEST_DEFAULT_DIALER.
 */
package dialer.base.feature.helper;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;

/**
 * Checks and requests the default phone app role for this app.
 */
public class DefaultDialerHelper {
    /**
     * The caller's onActivityResult must compare the request code against this value to recognise
     * the answer.
     */
    public static final int REQUEST_DEFAULT_DIALER = 5001;

    public static boolean isDefaultDialer(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            return roleManager != null && roleManager.isRoleHeld(RoleManager.ROLE_DIALER);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            return telecomManager != null && context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
        }
        // Below API 23 neither check exists, so the answer is false.
        return false;
    }

    public static void requestDefaultDialer(Activity activity) {
        Intent intent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = activity.getSystemService(RoleManager.class);
            // If the device has no dialer role, intent stays null and nothing is started.
            if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
                intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
        }
        if (intent != null) {
            // A missing handler activity makes the start throw; the exception is printed and the
            // request is dropped.
            try {
                activity.startActivityForResult(intent, REQUEST_DEFAULT_DIALER);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
