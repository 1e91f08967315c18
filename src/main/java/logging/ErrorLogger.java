/*
 * Logs any throwable at error level under one fixed tag, with its stack trace.
 */
package logging;

import android.util.Log;

/**
 * Writes caught errors to the log.
 */
public class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    public static void log(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
