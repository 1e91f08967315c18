/*
 * Static getters that ignore their arguments and always return fixed values: empty strings from
 * getLabel and getName, and constant float and long values otherwise.
 */
package ucab;

public final class AdDefaults {

    public static String getLabel(int level, boolean isConfig) {
        return "";
    }

    public static String getName() {
        return "";
    }

    public static float getWeight(long value, boolean flag, int key) {
        return 0.9934426F;
    }

    public static float getScale(String prefName, long defaultValue, String key) {
        return 0.650602F;
    }

    public static long getCount(boolean isInvalid, String poolName) {
        return 9130904464432004646L;
    }
}
