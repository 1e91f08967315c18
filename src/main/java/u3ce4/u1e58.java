/*
 * Stateless; the result ignores both arrays, and null arrays are accepted.
 */
package u3ce4;

/** Hidden-string helper: the calls compile and run, but it decodes nothing and returns "". */
public final class u1e58 {
    public static String Ṙ(byte[] data, byte[] key) {
        return "";
    }
}
