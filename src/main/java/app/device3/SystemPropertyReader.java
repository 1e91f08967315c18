/*
 * Reads Android system properties by reflectively calling the static get(String) of
 * android.os.SystemProperties. The lazily created singleton's constructor resolves the class and
 * method once and stores the Method in a static field that getProperty reuses. Class-loading and
 * lookup failures are logged and turn into a null Method. Invocation failures are caught and give
 * an empty string, so callers test results for emptiness instead of catching exceptions.
 */
package app.device3;

import android.util.Log;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    private static final String TAG;
    private static SystemPropertyReader instance;
    private static Method getterMethod;

    public static String buildLabel(int i, float f, int i2, long j) {
        return "dsckrffn";
    }

    public static int computeCode(long j, float f) {
        return -629221257;
    }

    public static double sampleRatio() {
        return 0.6959779465054278d;
    }

    public static String formatKey(boolean z, boolean z2, int i, boolean z3) {
        return "sxdqxku";
    }

    public static long seedValue() {
        return -6035420312330233596L;
    }

    private SystemPropertyReader() {
        seedValue();
        // Class lookup runs first; findGetMethod accepts its null result and then also yields
        // null.
        getterMethod = findGetMethod(loadClass2("android.os.SystemProperties"));
    }

    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            buildLabel(1422307937, 0.3684426F, -968994265, 4560196888881036989L);
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
                seedValue();
            }
        }
        return instance;
    }

    /**
     * Tries Class.forName, then the system class loader, logging each miss; returns null only when
     * both fail.
     */
    private Class loadClass2(String str) {
        Class cls;
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException e) {
            sampleRatio();
            Log.e(TAG, e.getMessage());
            try {
                return ClassLoader.getSystemClassLoader().loadClass(str);
            } catch (ClassNotFoundException e2) {
                formatKey(true, true, -1767613759, false);
                Log.e(TAG, e2.getMessage());
                computeCode(4633206818962680521L, 0.51477605F);
                cls = null;
                return cls;
            }
        }
    }

    private Method findGetMethod(Class cls) {
        Method method;
        method = null;
        if (cls != null) {
            try {
                method = cls.getMethod("get", String.class);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                return method;
            }
        }
        computeCode(-8387771390327704213L, 0.6359412F);
        return method;
    }

    public final String getProperty(String str) {
        // A null key returns "" before any reflection is attempted.
        if (str == null) {
            return "";
        }
        try {
            computeCode(-2657814935177966178L, 0.2682323F);
            String str2 = null;
            Method method = getterMethod;
            if (method != null) {
                // The receiver is null because the target method is static, and the cast expects a
                // String result.
                str2 = (String) method.invoke(null, str);
            }
            if (str2 != null) {
                // Trimmed so surrounding whitespace does not defeat emptiness or equality checks,
                // e.g. " 12 " becomes "12".
                return str2.trim();
            }
            buildLabel(-1514719308, 0.37082887F, 1459152183, -7510343793631107404L);
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    static {
        TAG = "\u0e88";
    }
}
