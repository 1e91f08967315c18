/*
 * Static helpers: recordSample does nothing, and scaleValue and measureRatio return fixed values
 * whatever their inputs.
 */
package ads.core;

/**
 * 视图规格辅助
 */
public final class ViewMetricsHelper {
    public static void recordSample(final int id, final float value, final double count) {
    }

    public static float scaleValue(final float factor, final int quantity) {
        return 0.8454162F;
    }

    public static double measureRatio(final float width, final double height, final int format) {
        return 0.14895729020095405;
    }
}
