/*
 * Maps the names and ids that ad networks report back to this app's channel constants, and maps ad
 * type indexes to the names used in reports. It also offers small checks on the ad switch and on
 * package data. The mapping methods never throw: an unknown input comes back as its own text, so a
 * report always has some value for the channel or type.
 */
package ucab;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import ads.config.bean.AdConfig;
import app.ads3.AdSdkManager;

/**
 * 广告渠道名与各平台网络标识的换算，以及包信息等小工具。
 * 渠道名取自广告位配置的字段名（csj、gdt、ks、csj_un、top_un）。
 */
public final class AdPlatformUtils {
    public static final String CSJ = "csj";
    public static final String GDT = "gdt";
    public static final String KS = "ks";
    public static final String BAIDU = "baidu";
    public static final String GROMORE = "csj_un";
    public static final String TOPON = "top_un";

    /**
     * Whitespace counts as blank, so "  " gives true, just like null or "".
     */
    public static boolean isBlank(String value) {
        return value == null || value.trim().length() == 0;
    }

    /** GroMore 返回的 ADN 名称换成渠道名，自定义 ADN 取其自定义名 */
    public static String normalizeChannel(String adnName, String customName) {
        // A blank ADN name gives null even when a custom name is set.
        if (isBlank(adnName)) {
            return null;
        }
        switch (adnName) {
            case "pangle":
                return CSJ;
            case "gdt":
                return GDT;
            case "ks":
                return KS;
            case "baidu":
                return BAIDU;
            default:
                // Any other ADN name is treated as a custom one: adnName "x" with customName "y"
                // gives "y", and with a blank customName it gives "x".
                return isBlank(customName) ? adnName : customName;
        }
    }

    /** AnyThink 的 networkFirmId 换成渠道名 */
    public static String getNetworkName(int firmId) {
        // An id with no case comes back as its decimal text, e.g. 99 gives "99", so the result is
        // never null.
        switch (firmId) {
            case 8:
                return GDT;
            case 15:
                return CSJ;
            case 22:
                return BAIDU;
            case 28:
                return KS;
            default:
                return String.valueOf(firmId);
        }
    }

    /** 上报用的广告类型名 */
    public static String getValueByIndex(int type) {
        // Index 6 has no case and falls to the default, giving "6"; any other unmatched index
        // likewise returns its own digits.
        switch (type) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interaction";
            case 4:
                return "reward";
            case 5:
                return "fullscreen";
            case 7:
                return "interactionfull";
            default:
                return String.valueOf(type);
        }
    }

    public static boolean isAdTurnOn() {
        AdConfig.AdConfigModel model = AdSdkManager.getInstance().getAdConfigModel();
        // With no config model yet, the switch reads as off, the same as an adTurn of 0.
        return model != null && model.getAdTurn() != 0;
    }

    public static PackageInfo getApkPackageInfo(Context context, String apkPath) {
        // A null context or an empty path gives null without asking the package manager;
        // getPackageArchiveInfo also returns null when the file cannot be parsed, so callers must
        // check.
        if (context == null || TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
    }

    public static String getAppLabel(Context context) {
        if (context == null) {
            return null;
        }
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getVersionName(Context context) {
        try {
            // The broad catch turns both an unknown package name and a null context into null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }
}
