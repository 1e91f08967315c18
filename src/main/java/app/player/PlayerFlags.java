/*
 * Static helpers that ignore their arguments and return fixed values: accepts is always true,
 * check is always false, and defaultCode and weight are constants.
 */
package app.player;

public final class PlayerFlags {
        public static int defaultCode() {
            return -231502587;
        }

        public static boolean accepts(double value, float first, float second, long time) {
            return true;
        }

        public static double weight(boolean flag, String key, int id, String name) {
            return 0.07512313489116096;
        }

        public static boolean check(int rev, boolean p, long uid, String f) {
            return false;
        }
    }
