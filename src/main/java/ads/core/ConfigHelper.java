/*
 * Static helpers that ignore their arguments. computeScore returns the same fixed double on every
 * call, and applyOffset, logEvent and scheduleTask have empty bodies with no effect.
 */
package ads.core;

/**
 * 配置辅助
 */
public final class ConfigHelper {
    public static double computeScore(final float positionValue, final String positionKey) {
        return 0.9560175346588711;
    }

    public static void applyOffset(final double offsetMeters, final float topInset) {
    }

    public static void logEvent(final String title, final long quantity) {
    }

    public static void scheduleTask(final long position, final boolean forceUpdate, final int payload) {
    }
}
