/*
 * Lazily creates one shared formatter that passes countdown seconds to TimeUtils; the context
 * argument is not used.
 */
package app.common;

import android.content.Context;

import app.core2.TimeUtils;

/**
 * Formats countdowns in seconds as HH:mm:ss.
 */
public class DurationFormatter {
    private static DurationFormatter instance;

    public static synchronized DurationFormatter getInstance(Context context) {
        if (instance == null) {
            instance = new DurationFormatter();
        }
        return instance;
    }

    public String formatDuration(int seconds) {
        // Negative counts are clamped first, so -5 is formatted as 0.
        return TimeUtils.formatDuration(Math.max(0, seconds));
    }
}
