/*
 * A single shared instance; encode returns the Base64 as a byte array, so callers that need text
 * convert it themselves.
 */
package app.device;

import android.util.Base64;

/**
 * Base64 encoder of the request bodies (standard alphabet, padded, no line breaks).
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
