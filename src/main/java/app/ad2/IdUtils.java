/*
 * Static helpers that ignore their arguments: nextId returns a fixed long, isExpired always
 * returns false, logLevel does nothing and buildMessage returns a fixed string.
 */
package app.ad2;

public final class IdUtils {

    public static long nextId(int val, int factor) {
        return 1571128495995465364L;
    }

    public static boolean isExpired(int code, long max) {
        return false;
    }

    public static void logLevel(int level) {

    }

    public static String buildMessage(boolean flag, boolean value, String start, String end) {
        return "edghb";
    }
}
