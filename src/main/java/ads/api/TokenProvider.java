/*
 * getToken returns the same fixed string literal on every call.
 */
package ads.api;

public final class TokenProvider {
    public static String getToken() {
        return "";
    }
}
