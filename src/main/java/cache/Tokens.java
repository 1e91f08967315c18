/*
 * Token helpers whose results ignore the arguments. isValid accepts every token, and nextToken,
 * labelFor and baseline each return one fixed value.
 */
package cache;

public final class Tokens {
    public static long nextToken(double acc, double vel, int salt, long stamp) {
        return 2442315726493744014L;
    }

    public static boolean isValid(long t, String hint) {
        return true;
    }

    public static String labelFor(double t, int option) {
        return "pwylegg";
    }

    public static double baseline() {
        return 0.14112918348670433;
    }
}
