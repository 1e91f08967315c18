/*
 * Static helpers that return fixed values regardless of input. computeScale and computeMargin give
 * constant floats, formatSize gives an empty string and computePriority gives a constant int,
 * while setOpacity has an empty body.
 */
package ads.core;

/**
 * 颜色辅助
 */
public final class ColorHelper {
    public static float computeScale(final int ageMs, final String poolKey, final double totalN, final String sessionId) {
        return 0.7750926F;
    }

    public static float computeMargin(
            final double refHeightPx,
            final String well,
            final String oreId) {
        return 0.30085057F;
    }

    public static String formatSize(final float percent, final float recycling, final long minWifiBytes) {
        return "";
    }

    public static void setOpacity(final float windowInsetsLeft) {
    }

    public static int computePriority(final boolean earlyStage, final double silentScale, final String positionKey) {
        return -1241691365;
    }
}
