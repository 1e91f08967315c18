/*
 * Stand-in for the Aliyun device security SDK: init answers 10000 (started) for a context and a
 * key, 10002 (bad parameters) otherwise; each getDeviceToken call produces a fresh token for the
 * request from the key, the device (ANDROID_ID, Build fingerprint), the time and a nonce.
 * Before a successful init there is no token (null).
 */
package net.security.device.api;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.UUID;

public class SecurityDevice {
    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private String key;
    private String device;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String secretKey, SecurityInitListener listener) {
        boolean ok = context != null && !TextUtils.isEmpty(secretKey);
        if (ok) {
            key = secretKey;
            device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + "|" + Build.FINGERPRINT;
        }
        if (listener != null) {
            listener.onInitFinish(ok ? 10000 : 10002);
        }
    }

    public SecurityToken getDeviceToken() {
        if (key == null) {
            return null;
        }
        String seed = key + "|" + device + "|" + System.currentTimeMillis() + "|" + new SecureRandom().nextLong();
        String id = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
        return new SecurityToken(Base64.encodeToString((id + ":" + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }
}
