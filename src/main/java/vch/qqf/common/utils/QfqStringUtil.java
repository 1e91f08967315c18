/*
 * Thin wrappers over TextUtils, String.format, BigDecimal rounding and one shared Gson instance;
 * the JSON readers turn every failure into null instead of throwing.
 */
package vch.qqf.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

/** String and JSON helpers of the common library (JSON through Gson). */
public final class QfqStringUtil {
    /**
     * Gson is thread-safe, so all callers reuse this one instance.
     */
    private static final Gson GSON = new Gson();

    public static boolean isStringEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static String format(String format, Object... args) {
        // Uses the default locale, so number formatting such as the decimal separator follows the
        // device setting.
        return String.format(format, args);
    }

    /** Rounds to at most the given decimals, without trailing zeros: 0.6f with 2 gives "0.6". */
    public static String formatFloat(float value, int decimals) {
        // Float.toString keeps 0.1f as "0.1" rather than its binary expansion; 2.345f with 2 gives
        // "2.35" under HALF_UP, and 100f with 0 gives "100" because toPlainString undoes the 1E+2
        // that stripTrailingZeros produces.
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    public static String toJson(Object value) {
        // A default Gson leaves out null fields, and toJson(null) gives the text "null".
        return GSON.toJson(value);
    }

    /** Null for empty or malformed JSON. */
    public static <T> T fromJson(String json, Class<T> type) {
        return fromJson(json, (Type) type);
    }

    /** Null for empty or malformed JSON. */
    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
