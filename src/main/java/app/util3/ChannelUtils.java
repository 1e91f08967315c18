/*
 * Reads the app's channel id from manifest meta-data under the UMENG_CHANNEL key and keeps it in a
 * static field, so later getChannel calls skip the package manager. isDefaultChannel compares that
 * value with "0".
 */
package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    private static String cachedChannel;

    /**
     * 获取metaData值
     */
    public static String getMetaDataValue(Context context, String metaKey) {
        String metaValue = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = appInfo.metaData.get(metaKey);
            // A missing key gives a null value, which String.valueOf turns into the text "null"
            // rather than an empty string, and that text is then cached.
            metaValue = String.valueOf(value);
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", metaKey, e.getMessage());
        }
        return metaValue;
    }

    // 推广渠道 默认为0
    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    /**
     * 获取渠道号
     */
    public static String getChannel(Context context) {
        // A lookup runs only while the cache is null or empty; a failed lookup returns "", so it
        // is tried again on the next call.
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = getMetaDataValue(context, "UMENG_CHANNEL");
        }
        return cachedChannel;
    }

}
