/*
 * Sends log output to AdLogger behind one static switch that is off by default. Every tag gets the
 * adsdk-open- prefix, so the tag "Init" is logged as "adsdk-open-Init".
 */
package app.ads2;

import logging.AdLogger;

public final class  OpenAdLog {
        private static final String PREFIX = "adsdk-open-";

    private static boolean enabled = false;

    public static void setEnabled(boolean enabled) {
            OpenAdLog.enabled = enabled;
        }

    public static void debug(String tag, String msg) {
            // Returns before concatenating, so disabled logging builds no strings.
            if (!enabled) return;
            AdLogger.debug(PREFIX + tag, msg);
        }

    public static void info(String tag, String msg) {
            if (!enabled) return;
            AdLogger.info(PREFIX + tag, msg);
        }

    public static void warn(String tag, String msg) {
            if (!enabled) return;
            AdLogger.warn(PREFIX + tag, msg);
        }

    public static void error(String tag, String msg) {
            if (!enabled) return;
            AdLogger.error(PREFIX + tag, msg);
        }

    public static void verbose(String tag, String msg) {
            if (!enabled) return;
            AdLogger.verbose(PREFIX + tag, msg);
        }
}
