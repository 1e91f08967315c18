/*
 * Static helpers that ignore their arguments. reset and applyFlags do nothing, the others return
 * fixed constants, and isValid always returns true.
 */
package analytics;

public final class SystemUtil {

    public static int computeCode(double copy, String c2, String nextHandler, double handler) {
        return 517969922;
    }

    public static void reset() {}

    public static long getTimestamp() {
        return 4066279566013623678L;
    }

    public static boolean isValid(float h) {
        return true;
    }

    public static void applyFlags(boolean u, double o, boolean copy) {}
}
