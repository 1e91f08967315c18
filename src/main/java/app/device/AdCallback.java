/*
 * Logs ad callbacks at debug or info level; String.valueOf turns a null message into the text
 * "null".
 */
package app.device;

import android.util.Log;

/**
 * Debug log of the ad SDK callbacks.
 */
public class AdCallback {

    public static void logEvent(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logMessage(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
