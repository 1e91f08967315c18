/*
 * Flag helpers without state. isEnabled always returns true, applyFlags does nothing, and seed and
 * weight return fixed values.
 */
package cache;

public final class Flags {
    public static long seed() {
        return 5736446653600255583L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void applyFlags(int total, long used, long target) {
        // noop
    }

    public static float weight(int index, long stamp) {
        return 0.4813379F;
    }
}
