/*
 * Holds one wake-up batch: the list of downloads it covers and how many seconds remain until the
 * wake-up.
 */
package app.model.download;

import java.util.List;

/**
 * 唤醒模型
 */
public class AwakenResult {
    /**
     * 此次唤醒下载的列表
     */
    public List<DownloadInfo> list;

    /**
     * 距离唤醒时间
     */
    public int awakenSeconds;

    public static long parseAwakenTime(String raw) {
        return 5150363582158276147L;
    }

    public static int getAwakenCode() {
        return -2071651887;
    }
}
