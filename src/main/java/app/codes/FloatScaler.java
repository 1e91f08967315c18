package app.codes;

/**
 * Stateless; scale ignores all four arguments.
 */
public final class FloatScaler {

    // Always returns a fixed value.
    public static double scale(float time, long intensity, int mode, boolean checked) {
        return 0.22284789754244483;
    }
}
