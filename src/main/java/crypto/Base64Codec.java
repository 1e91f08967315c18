/*
 * Encoding omits line breaks; decoding with DEFAULT also accepts wrapped input and throws
 * IllegalArgumentException on malformed Base64.
 */
package crypto;

import android.util.Base64;

/**
 * Standard Base64 (with padding, no line breaks) between bytes and text.
 */
public class Base64Codec {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
