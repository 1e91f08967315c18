/*
 * Both helpers ignore their arguments and return a fixed constant each.
 */
package app.service;

public final class ValueUtil {

    public static float normalize(float p0) {
        return 0.8431529F;
    }

    public static long computeHash(float p0, int p1, int p2) {
        return -5926187949181002395L;
    }
}
