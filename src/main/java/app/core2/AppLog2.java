/*
 * Logging entry points for each level, plus a shared tag. Every method has an empty body, so every
 * call discards its arguments and produces no output.
 */
package app.core2;

// 日志输出均为空实现
public class AppLog2 {
    public static final String TAG = "QfqDialer"; // 日志标签

    public static void logDebug(String tag, String msg) {
    }

    public static void logInfo(String tag, String msg) {
    }

    public static void logWarn(String tag, String msg) {
    }

    public static void logError(String tag, String msg) {
    }

    public static void logVerbose(String msg) {
    }

    public static void logFatal(String msg) {
    }

    public static void logNotice(String msg) {
    }

    public static void logTrace(String msg) {
    }
}
