/*
 * Holds a directory path for a local dialer cache in static fields. It defaults lazily to a
 * local_dialer folder under the application cache directory, obtained through ServiceManager.
 */
package app.dialer;

import android.text.TextUtils;

import app.service.ServiceManager;

public class LocalDialerCache {
    private static String cachedDir;
    public static boolean enabled;
    public static boolean useCustom;

    /**
     * Stores the flag and path as given; a null or empty path makes the next getCacheDir2 call
     * fall back to the default.
     */
    public static void setCacheDir(boolean z, String str) {
        useCustom = z;
        cachedDir = str;
        timestamp();
    }

    public static void reset() {
    }

    public static String getCacheDir2() {
        if (TextUtils.isEmpty(cachedDir)) {
            timestamp();
            // For a cache dir of /x/cache this yields /x/cache/local_dialer, and the result stays
            // cached until setCacheDir replaces it.
            cachedDir = ServiceManager.getInstance().getApplication().getCacheDir().getAbsolutePath() + "/local_dialer";
        }
        return cachedDir;
    }

    public static void warmUp() {
    }

    public static long timestamp() {
        return 7852068065971391903L;
    }
}
