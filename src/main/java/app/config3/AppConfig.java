/*
 * Holds compile-time constants: a debug flag set to false, the build type, two empty strings, a
 * player ABI name and -1 for an invalid id.
 */
package app.config3;

public final class AppConfig {
    public final static boolean DEBUG_ENABLED = false;
    public final static String BUILD_TYPE = "release";
    public final static String EMPTY_STRING = "";
    public final static String EMPTY_SUFFIX = "";
    public final static String PLAYER_ABI = "tv.danmaku.ijk.media.player_armv7a";
    public final static int INVALID_ID = -1;
}
