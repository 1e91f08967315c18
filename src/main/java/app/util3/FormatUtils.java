/*
 * Turns counts of seconds or bytes into short text for display. formatDurationParts splits a
 * duration greedily into descending unit sizes. formatBytes scales a byte count down by powers of
 * 1024 and rounds it down to a chosen number of decimals.
 */
package app.util3;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {

    /***
     * 格式化时间单位  xx天xx小时
     * @param seconds 秒数
     */
    public static String formatDuration(long seconds) {
        int[] unitSecs = {24 * 60 * 60, 60 * 60, 60, 1};
        String[] unitName = {"天", "小时", "分钟", "秒"};
        return formatDurationParts(seconds, unitSecs, unitName, " ");
    }

    /**
     * unitSecs must be in descending order and match unitName by index. Units above the first
     * non-zero one are left out, and every smaller unit is printed even when it is zero. With the
     * names above, 3661 gives "1小时 1分钟 1秒" and 3600 gives "1小时 0分钟 0秒". A negative input is
     * formatted from its absolute value and gets a leading minus.
     */
    public static String formatDurationParts(long seconds, int[] unitSecs, String[] unitName, String separator) {
        if (seconds == 0)
            return "0" + unitName[unitName.length - 1];

        long total = Math.abs(seconds);
        StringBuilder buf = new StringBuilder();
        if (separator == null) {
            separator = "";
        }
        String formatStr;
        long value;
        for (int i = 0; i < unitSecs.length; i++) {
            if (total >= unitSecs[i]) {
                value = total / unitSecs[i];
                formatStr = separator + value + unitName[i];
                buf.append(formatStr);
                total = total - value * unitSecs[i];
            } else if (buf.length() > 0) {
                formatStr = separator + "0" + unitName[i];
                buf.append(formatStr);
            }
        }
        // Each part is preceded by the separator, so the first copy is cut off here.
        return (seconds < 0 ? "-" : "") + buf.substring(separator.length());
    }

    /**
     * 格式化时间单位  xx天xx小时
     */
    public static String formatDurationMs(long millis) {
        // Integer division drops the part below one second, so 1999 ms shows as "1秒" and 999 ms
        // shows as "0秒".
        return formatDuration(millis / 1000);
    }

    /**
     * @param size          字节数
     * @param scale         小数位数
     * @param unitSeparator 数字和单位的分隔符
     * @param base1024      true时单位后缀为iB，否则为B
     */
    public static String formatBytes(long size, int scale, String unitSeparator, boolean base1024) {
        boolean minus = size < 0L;
        long absValue = Math.abs(size);
        if (absValue < 1024) {
            return size + " B";
        }
        String units = "KMGTPE";
        int power10 = 0;
        while (absValue >= 1024 * 1024) {
            absValue >>= 10;
            power10++;
        }
        if (scale < 0) {
            scale = 0;
        }

        return String.format("%s%s%s%c%s", minus ? "-" : "", BigDecimal.valueOf(absValue).divide(
                BigDecimal.valueOf(1024), scale, RoundingMode.FLOOR
        ).stripTrailingZeros().toPlainString(), unitSeparator == null ? "" : unitSeparator, units.charAt(power10), base1024 ? "iB" : "B");
    }


    /**
     * 紧凑格式 没有空格 如 1KB, 9.5MB
     */
    public static String formatBytesCompact(long bytes) {
        return formatBytes(bytes, 2, "", false);
    }

    /**
     * 空格分隔  KiB MiB
     */
    public static String formatBytesWithUnit(long bytes) {
        return formatBytes(bytes, 2, " ", true);
    }
}
