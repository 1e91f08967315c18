/*
 * Static blank-text checks plus Gson conversion that turns empty input or parse failures into null
 * instead of exceptions.
 */
package app.device;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Text checks and Gson conversion for the ad and report code.
 */
public class JsonUtils {
    /**
     * One Gson instance shared by all calls.
     */
    private static final Gson GSON = new Gson();

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * Unlike isEmpty, whitespace-only text counts as empty: "  " gives true here but false from
     * isEmpty.
     */
    public static boolean isEmptyText(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * A stored id is invalid when it is blank or the text "null".
     */
    public static boolean isInvalid(String s) {
        // Example: " NULL " trims to NULL and matches ignoring case, so it is invalid.
        return isEmptyText(s) || "null".equalsIgnoreCase(s.trim());
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    /**
     * Returns null when the text is empty or not valid JSON for the type.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return fromJson(json, (Type) type);
    }

    public static <T> T fromJson(String json, Type type) {
        if (isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
