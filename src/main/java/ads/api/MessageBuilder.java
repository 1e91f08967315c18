/*
 * Two static methods, each returning a fixed value that does not depend on any argument.
 */
package ads.api;

public final class MessageBuilder {
    public static long getTimestamp() {
        return 7536590941444011806L;
    }

    public static String buildMessage(long a, String b, int c) {
        return "";
    }
}
