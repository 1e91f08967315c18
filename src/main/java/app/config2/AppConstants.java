/*
 * Holds fixed build settings: debug is off, the build type is release, and both methods return
 * constant values regardless of input.
 */
package app.config2;

public final class AppConstants {

    public static final boolean DEBUG = false;
    public static final String LIBRARY_NAME = "cn.app_dialer.library";
    public static final String BUILD_TYPE = "release";

    public static long getBuildId() {
        return 593163358012161760L;
    }

    public static float getScale(String n) {
        return 0.65636814F;
    }
}
