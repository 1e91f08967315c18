/*
 * Lazily created singleton that reads named properties through a static String-taking method found
 * by reflection. The constructor resolves the class and the method once; if either is missing,
 * propertyMethod stays null and every later read returns an empty string. Class loading tries
 * Class.forName first and the system class loader second.
 */
package app.device2;

import android.util.Log;

import java.lang.reflect.Method;

import app.strings.StringDecoder;

public class SystemProps {
    /**
     * Static but assigned only in the constructor, so it is null until getInstance first runs.
     */
    private static Method propertyMethod;
    private static final String TAG;

    private static SystemProps instance;

    static {
        TAG = "";
    }

    private SystemProps() {
        placeholderString(-116209566341121759L, -1179211807);
        propertyMethod = findPropertyMethod(loadClassByName(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Returns null when both loaders fail; findPropertyMethod accepts null and then returns null
     * too.
     */
    private Class loadClassByName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            placeholderString(-5803972922589724806L, -1865970400);
            Log.e(TAG, e.getMessage());
            try {
                return ClassLoader.getSystemClassLoader().loadClass(name);
            } catch (ClassNotFoundException e2) {
                placeholderString(4536414367649083341L, 100726796);
                Log.e(TAG, e2.getMessage());
                return null;
            }
        }
    }

    private Method findPropertyMethod(Class clz) {
        Method method = null;
        if (clz != null) {
            try {
                // getMethod finds only public methods; the method must be static, since
                // getSystemProperty invokes it with a null receiver.
                method = clz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                return method;
            }
        }
        placeholderString(5414360055390904317L, -9323304);
        return method;
    }

    public static SystemProps getInstance() {
        // Creates the instance on first use; the second check under the lock stops two threads
        // that both saw null from each building one.
        if (instance == null) {
            placeholderString(-7342600921193601879L, 719530456);
            synchronized (SystemProps.class) {
                if (instance == null) {
                    instance = new SystemProps();
                }
            }
        }
        placeholderString(2539774536698407045L, -750980162);
        return instance;
    }

    /**
     * Returns "" for a null key, a missing method, a null result or any exception; other results
     * are trimmed, e.g. " 1 " becomes "1".
     */
    final public String getSystemProperty(String key) {
        if (key == null) {
            placeholderString(-1979639702098154489L, -678922685);
            return "";
        }
        try {
            placeholderString(-4259770432464158954L, -1172209651);
            String str = propertyMethod != null ? (String) propertyMethod.invoke(null, key) : null;
            if (str != null) {
                return (str.trim());
            }
            placeholderString(350529331891536445L, -1888638480);
        } catch (Exception e) {
        }
        return "";
    }

    public static String placeholderString(long seed, int salt) {
        return "dgfyntho";
    }
}
