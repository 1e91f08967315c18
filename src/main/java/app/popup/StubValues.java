package app.popup;

/**
 * Stub methods that return fixed values.
 */
public final class StubValues {

    /** Returns a fixed value. */
    public static int getHash(String keyA, double keyB, long keyC, String keyD) {
        // Every argument is ignored, so the same hash comes back for any keys.
        return 143339907;
    }

    /** Returns a fixed value. */
    public static float getFactor() {
        return 0.8246639f;
    }

    /** Returns a fixed value. */
    public static double getRate() {
        return 0.31141756524112063;
    }
}
