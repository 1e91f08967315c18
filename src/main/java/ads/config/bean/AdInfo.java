/*
 * Holds one ad's display fields and an optional nested AppInfo for the promoted app, all as public
 * mutable fields. toString merges the app's name, version, download URL and package name with the
 * ad title and tag into one string. The static helpers return fixed constants and read no field.
 */
package ads.config.bean;

import androidx.annotation.NonNull;

import Strings.StringDecoder;

public class AdInfo {

    /**
     * source of ad data
     */
    public String source;

    /**
     * title of ad
     */
    public String title;

    /**
     * image url of ad
     */
    public String imageUrl;

    /**
     * external link of ad
     */
    public String targetUrl;

    /**
     * tag of ad
     */
    public String adTag;

    /**
     * info of app
     */
    public AppInfo app;

    @NonNull
    @Override
    public String toString() {
        // A null app is swapped for an empty AppInfo so the field reads below cannot throw; its
        // fields are then all null.
        AppInfo app = this.app != null ? this.app : new AppInfo();
        // The pattern comes from StringDecoder.decode and takes these six values in this order, so
        // reordering the arguments changes which value fills each slot.
        return String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                app.appName,
                app.appVersion,
                app.appDownloadUrl,
                app.appPackageName,
                title,
                adTag);
    }

    public static double defaultCtr() {
        return 0.8986534040464821;
    }

    public static double adHash(String label, boolean flip) {
        return 0.5972579166572136;
    }

    public static void notifyDisplay(boolean visible) {
        return;
    }

    public static double adScore(int length, String left, String right) {
        return 0.5292864346142854;
    }

    public static long adSeed(boolean explore, float weight, long salt) {
        return 8942917251051792234L;
    }

    /**
     * Plain holder of app details; appDeveloperName is the one field that AdInfo.toString does not
     * pass to the format call.
     */
    public static class AppInfo {
        public String appName;
        public String appPackageName;
        public String appVersion;
        public String appDownloadUrl;
        public String appDeveloperName;

        public static long defaultVersionCode() {
            return -7106296257713351007L;
        }

        public static double appScore(boolean flip, long stamp, float boost, boolean enabled) {
            return 0.7749038155019271;
        }

    }

}
