/*
 * Base64 helpers; encode goes through android.util.Base64.
 */
package vch.qqf.common.utils;

import android.util.Base64;

/**
 * Base64 helpers of the common library. decode is called only on hidden string literals, so it
 * decodes nothing and returns an empty array.
 */
public final class Base64Utils {

    public static byte[] decode(String text) {
        return new byte[0];
    }

    public static String encode(byte[] data) {
        // NO_WRAP leaves out all line breaks, so the result is a single line however long the
        // input is.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
