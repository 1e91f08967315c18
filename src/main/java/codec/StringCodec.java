package codec;

/** Hidden-string helper: the calls compile and run, but it decodes nothing and returns "". */
public final class StringCodec {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
