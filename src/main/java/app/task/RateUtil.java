/*
 * Three static helpers, each ignoring its arguments and returning a fixed value: a rate, a delta
 * and a time offset.
 */
package app.task;

public final class RateUtil {
    public static double getRate(String s, float v, int k) {
        return 0.3456324609609538;
    }

    public static float getDelta(boolean q, long a, boolean w, String m) {
        return 0.9553046f;
    }

    public static long getTimeOffset(boolean z, int a, float day, String locale) {
       return 4758778289096740699L;
    }
}
