/*
 * Final holder for TextCodec, whose decode takes a data array and a key array; its result does not
 * depend on either.
 */
package app.device;

/** Hidden-string helper: the calls compile and run, but it decodes nothing and returns "". */
public final class Strings {
    public static final class TextCodec {
        public static String decode(byte[] data, byte[] key) {
            return "";
        }
    }
}
