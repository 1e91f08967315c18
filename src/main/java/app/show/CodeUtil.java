/*
 * Its only method ignores both arguments and returns a fixed long.
 */
package app.show;

public final class CodeUtil {

    public static long computeCode(int requestCount, String fre) {
        return 1972350626009814015L;
    }
}
