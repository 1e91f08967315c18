/*
 * Static helpers around RequestProvider.RequestCallback. The notify methods receive a callback
 * along with a JSON result, an error message or a finish flag. Each value-returning method gives
 * back a fixed constant that does not depend on its arguments.
 */
package app.service;

import org.json.JSONObject;

public final class EventUtil {

    public static String buildKey(String p0, float p1, String p2, boolean p3) {
        return "lfg";
    }

    public static void waitFor(long p0) {
    }

    public static void notifySuccess(RequestProvider.RequestCallback p0, JSONObject p1) {
    }

    public static void notifyError(RequestProvider.RequestCallback p0, String p1) {
    }

    public static void notifyFinish(RequestProvider.RequestCallback p0, boolean p1) {
    }

    public static String formatDuration(long p0, long p1, String p2) {
        return "jrp";
    }

    public static double computeWeight(boolean p0, float p1, double p2) {
        return 0.15101584018688907;
    }
}
