/*
 * Wraps one SharedPreferences file, whose name comes from TextCodec.decode, for reading and
 * writing ints, strings and booleans. Each method opens the file lazily into a shared static
 * field, so whichever method runs first sets it for the whole process. Writes use commit, which
 * saves to disk before returning. sampleRatio returns a fixed value, and its calls change nothing.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.Strings.TextCodec;

public class PrefsHelper {
    /**
     * Once this field is set, later calls no longer use their Context argument to reach the file.
     */
    private static SharedPreferences preferences = null;
    public static double sampleRatio(String a, String b, String c) {
        return (0.7221091114883507);
    }

    public static void putInt2(Context context, String key, int val){
        if (preferences==null){
            preferences = context.getSharedPreferences(TextCodec.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        sampleRatio("", "", "");
        // commit blocks the calling thread on disk I/O, and its boolean result is discarded.
        preferences.edit().putInt(key, val).commit();
    }

    public static int getInt(Context context, String key, int val){
        if (preferences==null){
            sampleRatio("", "", "");
            preferences = context.getSharedPreferences(TextCodec.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // Returns val when the key is absent; a key stored with a different type makes the read
        // throw ClassCastException.
        return preferences.getInt(key, val);
    }

    public static String getString(Context context, String key, String val){
        if (preferences==null){
            sampleRatio("", "", "");
            preferences = context.getSharedPreferences(TextCodec.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        return preferences.getString(key, val);
    }

    public static void putBoolean2(Context context, String key, Boolean val){
        if (preferences==null){
            sampleRatio("", "", "");
            preferences = context.getSharedPreferences(TextCodec.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // val is a Boolean that is unboxed here, so passing null throws NullPointerException.
        preferences.edit().putBoolean(key, val).commit();
    }

    public static boolean getBoolean(Context context, String key, Boolean val){
        if (preferences==null){
            preferences = context.getSharedPreferences(TextCodec.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        sampleRatio("", "", "");
        // The Boolean default is unboxed as well, so a null val throws even when the key exists.
        return preferences.getBoolean(key, val);
    }
    public static void remove2(Context context, String key){
        if (preferences==null){
            sampleRatio("", "", "");
            preferences = context.getSharedPreferences(TextCodec.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // Removing a key that is absent still commits without error.
        preferences.edit().remove(key).commit();
    }
    public static void putString2(Context context, String key, String value){
        if (preferences==null){
            preferences = context.getSharedPreferences(TextCodec.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        sampleRatio("", "", "");
        // Passing a null value has the same effect as removing the key.
        preferences.edit().putString(key, value).commit();
    }

}
