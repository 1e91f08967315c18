/*
 * Stores an expiry timestamp, current time plus a duration, in preferences under a caller-chosen
 * key, and later reports whether that time has passed. setExpiryHours converts hours to
 * milliseconds for setExpiryMillis.
 */
package app.core2;

import android.content.Context;
import android.text.TextUtils;

import app.login.LoginManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class TimedFlagHelper {
    public static void setExpiryHours(Context context, String key, int hours) {
        // Multiplying by the 1000L literal makes the product long, so 24 hours gives 86,400,000
        // without int overflow.
        setExpiryMillis(context, key, hours * 60 * 60 * 1000L);
    }

    public static void setExpiryMillis(Context context, String key, long durationMillis) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        QfqPreferencesUtil.putLong(context, key, System.currentTimeMillis() + durationMillis);
    }

    /**
     * Returns false (not expired) when context is null or no SDK config is loaded. For a key never
     * set, the result depends on the default that getLong returns.
     */
    public static boolean isExpired(Context context, String key) {
        if (context == null) {
            return false;
        }
        if (LoginManager.getInstance().getSdkConfig() == null) {
            return false;
        }
        long expireTime = QfqPreferencesUtil.getLong(context, key);
        return System.currentTimeMillis() > expireTime;
    }
}
