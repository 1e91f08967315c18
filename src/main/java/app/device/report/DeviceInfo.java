/*
 * Turns device and app details into the shared report JSON from BaseReport. toJsonObj writes a
 * placeholder value from AppUtils2, the Android SDK level, the package name, the screen height and
 * width, the manufacturer and model, and a stored int preference. All of these are read from the
 * AdSdkManager context or Build, not from this class's fields. The same catch-and-print handling
 * and final UrlUtils.processJson step as ActionReport apply.
 */
package app.device.report;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.AppUtils2;
import app.device.DisplayUtils;
import app.device.PrefsHelper;
import app.device.UrlUtils;

import Strings.StringDecoder;

import app.ads3.AdSdkManager;

public class DeviceInfo extends BaseReport {
    private String brand;
    private String mac;
    private String model;
    private String osversion;
    private String packagename;
    private String screenheight;
    private String screenwidth;


    @Override
    public JSONObject toJsonObj() {
        try {
            // Every context-based value calls AdSdkManager.getInstance().getContext(), so a
            // missing context surfaces as an exception caught by the generic catch block.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getPlaceholder(AdSdkManager.getInstance().getContext()));
            getSdkName();
            // The SDK level and the screen sizes are converted to strings by concatenating with
            // "", so they are written as JSON strings rather than numbers. For example, SDK_INT 30
            // is written as "30".
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            recordDeviceStep(-1437238499, "", 6217807691474289548L, 1008401899);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            // Reads an int preference with a default of 0, so the key is written even when the
            // preference was never stored.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            recordDeviceStep(1150203802, "", -2225532727441526346L, 784825507);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // processJson runs whether or not a put failed, and the same jsObj instance is
            // returned afterwards.
            UrlUtils.processJson(jsObj);
        }
        return jsObj;
    }
    public static void resetDeviceState(double ratio, boolean flag) {}

    public static String getSdkName(){
        return "";
    }
    public static String getDeviceTag(long timestamp, boolean flag) {
        return "";
    }

    public static int recordDeviceStep(int code, String message, long timestamp, int level) {
        return 346686020;
    }

    public static double computeDeviceScore(float ratio, long seed, int level) {
        return 0.3602245423234164;
    }
}
