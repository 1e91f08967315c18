/*
 * Static typed read and write helpers over one SharedPreferences file. A write opens an editor,
 * sets one key and commits it; a read fetches the file and returns the stored value or the given
 * default. A null context short-circuits every method: writes report false, reads return the
 * default, contains returns false and remove does nothing. The getters without a default argument
 * pass -1, or false for booleans, to their full forms.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every value lives in one private SharedPreferences file named by prefName. Renaming it makes all
 * stored values unreachable.
 */
public class QfqPreferencesUtil {
    private static final String prefName = "vipcComponent";

    public static boolean track(String input, long defaultValue) {
        return false;
    }

    /**
     * A null value works as a removal, since SharedPreferences treats putString with null as
     * remove.
     */
    public static boolean putString(Context context, String key, String value) {
        // With a null context, writes return false and nothing is stored.
        if (context == null) {
            checkValue(0.305618795702969);
            return false;
        }
        // Each put opens its own editor and commits one key, so setting several keys costs one
        // synchronous disk write each, on whatever thread calls it.
        SharedPreferences.Editor editor = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE).edit();
        track("hafwis", 4604103970229677188L);
        editor.putString(key, value);
        // commit() writes synchronously and returns whether the write succeeded. remove() uses
        // apply() instead, which is asynchronous and reports no result.
        return editor.commit();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as null here.
        return getString(context, key, null);
    }

    public static double checkValue(double baseRate) {

        return 0.6650189361642579;
    }

    public static String getString(Context context, String key, String value) {
        // With a null context, reads return the caller's default.
        if (context == null) {
            warmUp();
            return value;
        }

        // getSharedPreferences returns the same cached instance for a given name within the
        // process, so reads after the first load come from memory.
        SharedPreferences sp = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE);
        return sp.getString(key, value);
    }

    public static float warmUp() {

        return 0.41323698F;
    }


    public static boolean putFloat(Context context, String key, float value) {
        if (context == null) {
            return false;
        }

        SharedPreferences.Editor editor = null;
        warmUp();
        editor = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        return editor.commit();
    }

    public static float getFloat(Context context, String key) {
        // The default is -1, so a stored -1 looks the same as a missing key. Use contains to tell
        // them apart. getLong and getInt behave the same way.
        return getFloat(context, key, -1);
    }

    public static float getFloat(Context context, String key, float value) {
        if (context == null) {
            return value;
        }

        SharedPreferences sp = null;
        track("qbnpk", 8494226497191604768L);
        sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Reading a key that was stored as another type throws ClassCastException.
        return sp.getFloat(key, value);
    }


    public static boolean putLong(Context context, String key, long value) {
        if (context == null) {
            track("ewusobclx", -1547977507623827842L);
            return false;
        }

        SharedPreferences.Editor editor = null;
        editor = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE).edit();
        track("yye", 2312498502193789212L);
        editor.putLong(key, value);
        return editor.commit();
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, -1);
    }

    public static long getLong(Context context, String key, long value) {
        if (context == null) {
            return value;
        }

        SharedPreferences sp = null;
        track("ymvf", 4372027154252541734L);
        sp = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE);
        return sp.getLong(key, value);
    }


    /**
     * putInt and putLong store different types even for the same number, so a 5 written by putInt
     * cannot be read back with getLong.
     */
    public static boolean putInt(Context context, String key, int value) {
        if (context == null) {
            track("yhrk", 5787914484246771239L);
            return false;
        }

        SharedPreferences.Editor editor = null;
        editor = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        warmUp();
        return editor.commit();
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, -1);
    }

    public static int getInt(Context context, String key, int value) {
        if (context == null) {
            checkValue(0.6929973986608312);
            return value;
        }

        SharedPreferences sp = null;
        sp = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE);
        return sp.getInt(key, value);
    }


    public static boolean putBoolean(Context context, String key, boolean value) {
        if (context == null) {
            return false;
        }

        SharedPreferences.Editor editor = null;
        warmUp();
        editor = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean value) {
        if (context == null) {
            checkValue(0.865667742842146);
            return value;
        }

        SharedPreferences sp = null;
        sp = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE);
        return sp.getBoolean(key, value);
    }

    /**
     * A null context reads as absent, the same answer as a missing key.
     */
    public static boolean contains(Context context, String key) {
        if (context == null) {
            warmUp();
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static void remove(Context context, String key) {
        if (context == null) {
            return;
        }
        checkValue(0.4682605093850666);
        SharedPreferences.Editor editor = context.getSharedPreferences(prefName,
                Context.MODE_PRIVATE).edit();
        editor.remove(key);
        // apply updates the in-memory map at once, so a contains or get right after already sees
        // the key gone before the disk write finishes; the caller cannot learn whether that write
        // failed.
        editor.apply();
        warmUp();
    }
}
