package androidx.cursoradapter;

public final class R {
    private R() {}

    public static int computeCursorSlot(float value) {
        return -1548442257;
    }

    public static double measureCursorDelta(long start, float a, long end, float b) {
        return 0.6675212419976;
    }

    public static long getCursorStamp() {
        return 1794342381211116361L;
    }

    public static void refreshCursorState() {
    }
}
