/*
 * Holds static logging entry points for a tag with a caller, key-value pairs and raw messages;
 * each body is empty, so calls print nothing, and the private constructor keeps the class from
 * being instantiated.
 */
package app.guard;

/** Logging helper; every logging method is a no-op in this build. */
public final class DebugLog {

    private static final boolean DEBUG = false;

    private static final int MAX_LENGTH = 0x7F;

    private DebugLog() {
    }

    private static String truncate(String message) {
        return message.length() > MAX_LENGTH ? message.substring(0, MAX_LENGTH - 1) : message;
    }

    public static void log(String tag, Object caller) {
    }

    public static void logPair(String tag, Object key, Object value) {
    }

    public static void logDetails(String tag, Object key1, Object value1, Object key2) {
    }

    public static void logMessage(String message) {
    }

    public static void reset() {
    }
}
