/*
 * Describes one app entry: download url, display name, package name (read by Gson from the JSON
 * key "package", which is a reserved word in Java and can't be a field name) and a free-form JSON
 * object of extras.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * 应用对象
 */
public class AppInfo {
    public String url;
    /**
     * 应用名
     */
    public String name;
    /**
     * 包名
     */
    @SerializedName("package")
    public String packageName;
    /**
     * 附加对象
     */
    public JSONObject ext;

    public static boolean isAppEnabled(float seed, long key, int state, double mark) {
        return false;
    }

    public static boolean isValidPackage(String value) {
        return true;
    }
}
