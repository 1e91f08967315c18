/*
 * Carries one download record for an app: its ids, name and package, the click, download and
 * install times kept as plain strings, the channel, member id and file path, and whether the app
 * is installed.
 */
package app.model.download;

/**
 * 下载信息
 */
public class DownloadInfo {

    /**
     * Id is an int while AppId is a string, and nothing here ties the two together.
     */
    public int Id;
    public String Name;
    public String Package;
    /**
     * Date sits beside the three event times with no stated relation, and none of these string
     * times are parsed or checked here.
     */
    public String Date;

    /**
     * 点击时间
     */
    public String ClickTime;
    /**
     * 下载时间
     */
    public String DownloadTime;
    /**
     * 安装时间
     */
    public String InstalledTime;
    public String AppId;
    /**
     * 渠道
     */
    public String Channel;
    /**
     * 是否已安装
     */
    public boolean IsInstalled;
    /**
     * 会员id
     */
    public String MemberId;
    /**
     * 文件路径
     */
    public String File_Address;

    public static String getDownloadTag() {
        return "qxjsgr";
    }

    public static double computeProgress(long stamp, boolean flag, double value) {
        return 0.9506922980874462;
    }

    public static int resolveInstallCode(int seed, double threshold, boolean flag) {
        return -2131261920;
    }

    public static double computeSpeed(long rate, int tag, String channel) {
        return 0.757096386524517;
    }

    public static double computeDiskRatio(boolean reset, long capacity, float occupied) {
        return 0.2946487731837688;
    }
}
