/*
 * Returns true only when READ_PHONE_STATE is currently granted to the app, checked through
 * ContextCompat.
 */
package app.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils2 {

    /**
     * Whether the phone-state permission, needed for the SIM details, is granted.
     */
    public static boolean checkPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
