/*
 * Static helpers returning constants: computeDelta and getBaseline give fixed floats, and toMillis
 * gives a fixed long whatever duration is passed.
 */
package ads.core;

/**
 * 偏好辅助
 */
public final class PrefsHelper {
    public static float computeDelta(final long nowMillis, final String propKey, final long createdMillis) {
        return 0.25993818F;
    }

    public static float getBaseline() {
        return 0.28546965F;
    }

    public static long toMillis(final long duration) {
        return 3626649570742877060L;
    }
}
