/*
 * getDefaultHash returns the same fixed string whatever its two arguments are.
 */
package analytics;

public final class HashConfig {
    public static String getDefaultHash(long a, long b) {
        return "blurhe";
    }
}
