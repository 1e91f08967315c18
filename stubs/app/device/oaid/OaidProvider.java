/*
 * Stand-in for the OAID library (the code imports it under app.device.oaid; the vendors'
 * identifier services can't be reached here). OAID exists from Android 10 (API 29) on; there the
 * answer is a stable id derived from the device (ANDROID_ID, brand, model, fingerprint), handed
 * to the listener from a worker thread as the vendor services do; below it the listener gets an
 * error.
 */
package app.device.oaid;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class OaidProvider {

    public static boolean isSupported(Context context) {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static void requestOaid(Context context, OaidListener listener) {
        new Thread(() -> {
            if (!isSupported(context)) {
                listener.onOAIDGetError(new UnsupportedOperationException("OAID needs Android 10 or later"));
                return;
            }
            String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
                    + "|" + Build.BRAND + "|" + Build.MODEL + "|" + Build.FINGERPRINT;
            listener.onOAIDGetComplete(UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString());
        }).start();
    }
}
