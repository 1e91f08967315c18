/*
 * Null-tolerant getters over org.json objects. Each first rejects an empty key, a null object or a
 * JSON null value, then fetches and turns a JSONException into null, Boolean.FALSE or a default.
 * The numeric getters go through optString and parse the text, so a value stored either as a
 * number or as a numeric string is accepted, and unparseable text falls back to the default.
 */
package app.json;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static float optFloatWithDefault(String key, JSONObject paramObject, float defaultValue) {
        String strVal = optString(key, paramObject);
        return parseFloatOrDefault(strVal, defaultValue);
    }

    public static long optLong(String key, JSONObject paramObject) {
        // Long.MIN_VALUE is the default, so callers can tell a missing or unparseable value from a
        // real 0.
        return optLongWithDefault(key, paramObject, Long.MIN_VALUE);
    }

    /**
     * No trimming and no rounding: " 7" and "4.5" both throw inside parseInt, so defaultValue is
     * returned.
     */
    private static int parseIntOrDefault(String strVal, int defaultValue) {
        int result = defaultValue;
        if (TextUtils.isEmpty(strVal)) {
            return result;
        }
        try {
            return Integer.parseInt(strVal);
        } catch (Exception e) {
            return result;
        }
    }

    public static Boolean optBoolean(String key, JSONObject obj) {
        // Never returns null, so an absent key and a stored false look the same; org.json's
        // getBoolean also accepts the strings "true" and "false" in any case.
        if (TextUtils.isEmpty(key) || obj == null || obj.isNull(key)) {
            return Boolean.FALSE;
        } else {
            try {
                return Boolean.valueOf(obj.getBoolean(key));
            } catch (JSONException e) {
                return Boolean.FALSE;
            }
        }
    }

    private static long parseLongOrDefault(String strVal, long defaultVal) {
        long result = defaultVal;
        if (TextUtils.isEmpty(strVal)) {
            return result;
        }
        try {
            return Long.parseLong(strVal);
        } catch (Exception e) {
            return result;
        }
    }

    public static float optFloat(String key, JSONObject paramObject) {
        // Float.MIN_VALUE is the smallest positive float, about 1.4e-45, not the most negative
        // one; a caller checking for "missing" must compare against exactly that value.
        return optFloatWithDefault(key, paramObject, Float.MIN_VALUE);
    }

    //解析key指定的String[]
    public static List<String> optStringList(String key, JSONObject paramObject) {
        if (TextUtils.isEmpty(key) || paramObject == null || paramObject.isNull(key)) {
            // null means the key is absent; if the value is not an array an empty list is
            // returned, and if an element fails partway through, the elements read so far are
            // returned.
            return null;
        }
        List<String> versionsList = new ArrayList<>();
        try {
            JSONArray jArray = paramObject.getJSONArray(key);
            for (int i = 0; i < jArray.length(); i++) {
                versionsList.add(jArray.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionsList;
    }

    //解析出一个JsonObject
    public static JSONObject optJSONObject(String key, JSONObject obj) {
        if (TextUtils.isEmpty(key) || obj == null || obj.isNull(key)) {
            return null;
        } else {
            try {
                // Also returns null when the value exists but is not a JSON object.
                return obj.getJSONObject(key);
            } catch (JSONException e) {
                return null;
            }
        }
    }

    public static long optLongWithDefault(String key, JSONObject paramObject, long defaultVal) {
        String strVal = optString(key, paramObject);
        return parseLongOrDefault(strVal, defaultVal);
    }

    private static float parseFloatOrDefault(String strVal, float defaultVal) {
        float result = defaultVal;
        if (TextUtils.isEmpty(strVal)) {
            return result;
        }
        try {
            return Float.parseFloat(strVal);
        } catch (Exception e) {
            return result;
        }
    }

    public static int optIntWithDefault(String key, JSONObject paramObject, int defaultVal) {
        String strVal = optString(key, paramObject);
        return parseIntOrDefault(strVal, defaultVal);
    }

    public static String optString(String key, JSONObject paramObject) {
        if (TextUtils.isEmpty(key) || paramObject == null || paramObject.isNull(key)) {
            return null;
        } else {
            try {
                // Android's JSONObject.getString coerces numbers and booleans to text, so a stored
                // 42 reaches the numeric parsers as "42".
                return paramObject.getString(key);
            } catch (JSONException e) {
                return null;
            }
        }
    }

    public static JSONArray optJSONArray(String key, JSONObject paramObject) {
        if (TextUtils.isEmpty(key) || paramObject == null || paramObject.isNull(key)) {
            return null;
        } else {
            try {
                return paramObject.getJSONArray(key);
            } catch (JSONException e) {
                return null;
            }
        }
    }

    public static int optInt(String key, JSONObject paramObject) {
        // Integer.MIN_VALUE marks a missing or unparseable value, the same way optLong uses
        // Long.MIN_VALUE.
        return optIntWithDefault(key, paramObject, Integer.MIN_VALUE);
    }
}
