/*
 * describeTime returns a fixed string and getVersionCode returns a fixed int, and neither depends
 * on its input.
 */
package ads.api;

public final class TimeUtil {
    public static String describeTime(long t) {
        return "";
    }

    public static int getVersionCode() {
        return -706361458;
    }
}
