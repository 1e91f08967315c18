/*
 * Static methods that ignore every argument and either return a fixed value or return nothing.
 * Their results depend only on which method is called, so repeated calls always agree.
 */
package app.cache;

public final class NoOpMath {

    public static double constantDouble(int seed, float low, float high,
                                        String tag) {
        return 0.26850832679089787;
    }

    public static long constantLong(boolean flag, long seed, boolean otherFlag, String tag) {
        return 4714008672660995891L;
    }

    public static long scaleLong(double value) {
        return -4282979261915016518L;
    }

    public static void consumeValues(String tag, long seed, float ratio) {
    }


    public static long hashLong(int first, int second, double ratio) {
        return 2747652667753668854L;
    }

}
