/*
 * Static entry points for scripts on ad pages. Getters turn missing values into empty strings,
 * JSON texts go through toJson so bad input becomes an empty object, and every page or module
 * request ends in open, which drops null activities and blank targets before calling
 * ActivityCounter.openWebPage. Stored values go to the default MMKV store that AppUtils2 also
 * uses.
 */
package app.device;

import android.app.Activity;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.ActivityCounter;
import analytics.SensorsHelper;
import app.ads3.AdSdkManager;
import app.common.ApkInstallUtil;

/**
 * What the ad pages' script bridges ask of the app: user values, signing, stored values, events
 * and the pages and modules they open (through ActivityCounter.openWebPage).
 */
public class AdJumpUtil {

    /**
     * The user token the pages send with their requests.
     */
    public static String getChannel() {
        String token = AdSdkManager.getInstance().getUserToken();
        return token == null ? "" : token;
    }

    /**
     * The member (user) id.
     */
    public static String getModelId() {
        String id = AdSdkManager.getInstance().getAdId();
        return id == null ? "" : id;
    }

    /**
     * Signs the page's JSON parameters the way the requests are signed; "" for text that is not
     * a JSON object.
     */
    public static String decodeUrl(String params) {
        try {
            JSONObject json = new JSONObject(params);
            // sign changes the object in place, so the returned text is the original parameters
            // plus what sign adds; a null argument is caught along with parse errors.
            HashUtil.sign(json);
            return json.toString();
        } catch (JSONException | NullPointerException e) {
            return "";
        }
    }

    /**
     * Whether downloads from ads ask for confirmation first (ad config adPopConfirm).
     */
    public static boolean isPopConfirmEnabled() {
        AdSdkManager manager = AdSdkManager.getInstance();
        // Any nonzero adPopConfirm counts as enabled; with no ad config yet the answer is false.
        return manager.getAdConfigModel() != null && manager.getAdConfigModel().getAdPopConfirm() != 0;
    }

    public static boolean isPackageInstalled(Activity activity, String packageName, String type) {
        // The type argument is not consulted; a blank package name gives false without asking
        // ApkInstallUtil.
        return activity != null && !AppUtils2.isBlank(packageName) && ApkInstallUtil.isPackageInstalled(activity, packageName);
    }

    public static void saveValue(Context context, String key, String value) {
        // The context is not used; values land in the default MMKV instance, so
        // AppUtils2.getStoredValue reads the same keys.
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String fetchValue(Context context, String key) {
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    /**
     * Sends a page event with its JSON properties.
     */
    public static void reportEvent(String eventName, String properties) {
        // Unparsable properties still send the event, with an empty property object.
        SensorsHelper.trackEvent2(eventName, toJson(properties));
    }

    /**
     * A page closed one of its dialogs.
     */
    public static void trackEvent(String url) {
        JSONObject props = new JSONObject();
        try {
            props.put("url", url);
        } catch (JSONException ignored) {
        }
        SensorsHelper.trackEvent2("closeDialog", props);
    }

    /**
     * A pop-up ad page finished.
     */
    public static void trackPageView(String json) {
        SensorsHelper.trackEvent2("popAdWindowFinish", toJson(json));
    }

    public static void openWebPage(Activity activity, String url) {
        open(0, url, "", activity);
    }

    public static void openWebPageWithTitle(Activity activity, String url, String shareUrl, String shareChannel) {
        // The share arguments are not used and the title is always empty.
        open(0, url, "", activity);
    }

    public static void openX5Page(Activity activity, String url, String shareUrl, String shareChannel) {
        open(0, url, "", activity);
    }

    /**
     * Opens a download page with its title.
     */
    public static void startWebPage(Activity activity, String url, String title, String policyText, String isFull) {
        // The policy text and isFull flag are not passed on.
        open(0, url, title, activity);
    }

    /**
     * Opens the page of a JSON request {"url": ..., "title": ...}.
     */
    public static void openJsonPage(Activity activity, String params) {
        JSONObject json = toJson(params);
        // A missing url comes back empty from optString, which open then treats as blank and
        // skips.
        open(0, json.optString("url"), json.optString("title"), activity);
    }

    /**
     * Opens the module of a JSON request {"type": ..., "toolId": ..., "extra": ...}.
     */
    public static void handleJsonAction(Activity activity, String params) {
        JSONObject json = toJson(params);
        // A missing type defaults to 0; the tool id is passed where open expects a URL, and extra
        // becomes the title.
        openByType(json.optInt("type"), json.optString("toolId"), json.optString("extra"), activity);
    }

    public static void openByCode(int type, String url, Activity activity, String extra) {
        open(type, url, extra, activity);
    }

    public static void openByType(int type, String toolId, String extra, Activity activity) {
        open(type, toolId, extra, activity);
    }

    private static void open(int type, String url, String title, Activity activity) {
        // The type code passes through unchanged; 0 is what the plain page openers use.
        if (activity != null && !AppUtils2.isBlank(url)) {
            ActivityCounter.openWebPage(type, url, title == null ? "" : title, activity);
        }
    }

    private static JSONObject toJson(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }
}
