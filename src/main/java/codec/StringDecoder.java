package codec;

/** Hidden-string helper: the calls compile and run, but it decodes nothing and returns "". */
public final class StringDecoder {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
