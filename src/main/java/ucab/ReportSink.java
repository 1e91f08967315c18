/*
 * Writes one log line per ad shown; the numeric type goes through AdPlatformUtils.getValueByIndex,
 * so 4 logs as "reward" and 6 as "6".
 */
package ucab;

import logging.AdLogger;

/**
 * 广告展示记录（代码位、广告类型、平台、ecpm），写入广告日志。
 */
public final class ReportSink {
    private static final String TAG = "AdShow";

    public static void reportShow(String codeId, int type, String platform, String ecpm) {
        AdLogger.log(TAG, "codeId=" + codeId + ", type=" + AdPlatformUtils.getValueByIndex(type)
                + ", platform=" + platform + ", ecpm=" + ecpm);
    }
}
