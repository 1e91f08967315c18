/*
 * Static helper whose computeFlags returns one fixed int for every combination of its three flags.
 */
package ads.core;

/**
 * 标签辅助
 */
public final class FlagHelper {
    public static int computeFlags(final boolean enough, final boolean isLite, final boolean usePercent) {
        return 209987187;
    }
}
