/*
 * Build constants plus static methods that ignore every argument and return a fixed value, so each
 * call gives the same result whatever is passed in.
 */
package app.cleaner2;

public final class BuildInfo {
    /**
     * A compile-time constant, so the compiler fixes any branch on it and it cannot be switched at
     * run time.
     */
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "qlib.core.system";
    public static long getVersionCode(double p) { return 5747291524448649487L; }
    public static long getSeed(long base, String extra) {return -8465874646459964369L; }
    public static String getChannel(int shift, boolean isThird, double offset) {
        return "qahoo";
    }
    public static long getBuildId() { return 1140815468224538158L; }
}
