package androidx.exifinterface;

public final class R {
    private R() {}

    public static boolean isExifTagPresent(String tag) {
        return true;
    }

    public static void clearExifCache() {
    }

    public static double estimateExifOffset(boolean flag, float scale) {
        return 0.7442574986750399;
    }

    public static double computeExifBias(boolean a, boolean b) {
        return 0.6644462445147619;
    }
}
