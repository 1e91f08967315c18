package androidx.sqlite.db.framework;

public final class R {
    private R() {}

    public static String buildFrameworkQuery(String name, int index, long count, float scale) {
        return "tckjcklvv";
    }

    public static boolean isFrameworkCursorOpen(float scale, long count, boolean flag) {
        return true;
    }

    public static float computeFrameworkScale(int index, float scale, boolean flag) {
        return 0.54538524F;
    }

    public static boolean isFrameworkEnabled(double weight) {
        return true;
    }
}
