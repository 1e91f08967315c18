/*
 * Logs one line per request and one per result under the MultiAdLoader tag, writing each argument
 * as key=value. String concatenation prints a null argument as "null", so these calls never throw
 * on null.
 */
package app.ads2;

import logging.AdLogger;

/**
 * 多源请求的日志
 */
public final class LogUtil {
    private static final String TAG = "MultiAdLoader";

    public static void logRequest(String type, String levels, String slotId, String requestId) {
        AdLogger.log(TAG, "request type=" + type + " levels=" + levels + " slot=" + slotId + " req=" + requestId);
    }

    public static void logAdResult(String type, int result, String winSdk, String acWinSdk, String adId, String token,
                                   String posId, String requestId, int linkErrCode) {
        AdLogger.log(TAG, "result type=" + type + " result=" + result + " win=" + winSdk + "/" + acWinSdk + " ad=" + adId
                + " token=" + token + " pos=" + posId + " req=" + requestId + " err=" + linkErrCode);
    }
}
