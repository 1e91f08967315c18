/*
 * The static get ignores its data and key and returns an empty result on every call.
 */
package S;

/** Hidden-string helper: the calls compile and run, but it decodes nothing and returns "". */
public final class Codec {
    public static String get(byte[] data, byte[] key) {
        return "";
    }
}
