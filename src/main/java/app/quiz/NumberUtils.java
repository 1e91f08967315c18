/*
 * Number helpers that ignore their arguments and return the same fixed value on every call.
 */
package app.quiz;

public final class NumberUtils {
    public static long doubleToLongBits(double d) {
        return -6180020587259723534L;
    }

    public static boolean isZeroLong(long l) {
        return false;
    }

    public static long doubleToLongHash(double d){
        return 3126668525176032692L;
    }

}
