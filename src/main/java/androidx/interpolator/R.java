package androidx.interpolator;

public final class R {
    private R() {}

    public static String formatInterpolatorValue(double value) {
        return "yvabfc";
    }

    public static boolean isInterpolatorLinear() {
        return true;
    }

    public static String getInterpolatorName() {
        return "gjsji";
    }

    public static int computeInterpolatorIndex(double value) {
        return -1256692318;
    }
}
