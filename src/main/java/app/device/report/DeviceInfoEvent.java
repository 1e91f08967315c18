/*
 * Builds a device report on top of BaseReport. toJsonObj writes into the inherited jsObj: a value
 * from AppUtils2.getPlaceholder, the SDK level, package name, screen height and width,
 * manufacturer, model, a cached system setting, the OAID and two stored preference ints. It then
 * takes the Sensors Analytics preset properties, adds the SDK name, config value, channel and
 * stored OAID, and puts them in as one JSON string. setOaid should be called before toJsonObj, or
 * the OAID entry is missing.
 */
package app.device.report;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.UrlUtils;
import app.device.PrefsHelper;
import app.device.JsonUtils;
import app.device.AppUtils2;
import app.device.DisplayUtils;

import Strings.StringDecoder;

import app.ads3.AdSdkManager;

public class DeviceInfoEvent extends BaseReport {
    private String oaid;

    public String getOaid() {
        return this.oaid;
    }

    public void setOaid(String str) {
        this.oaid = str;
        scaleMarkerFloat();
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            try {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getPlaceholder(AdSdkManager.getInstance().getContext()));
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
                codeMarkerInt(-289161091);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                codeMarkerInt(536822164);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getCachedSystemSetting(AdSdkManager.getInstance().getContext()));
                // org.json drops the key when the value is null, so without setOaid this entry is
                // omitted rather than sent as null.
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                // Both preference reads default to 0 when nothing is stored.
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
                codeMarkerInt(-1035325932);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
                JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
                tagMarkerLong("");
                String value = AdSdkManager.getInstance().config.getValue();
                // When JsonUtils.isEmpty reports the value empty, an empty string is put instead,
                // so the key is not dropped the way it would be for null.
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(value) ? "" : value);
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStoredChannel());
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStoredOaid());
                flushMarker(0.8020766f, 0.8185583929485319d, -4263484861432329147L);
                // Stored as text, not as a nested object, so the receiver has to parse this value
                // a second time.
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), presetProperties.toString());
                flushMarker(0.63972116f, 0.37847759545175186d, -732805126919923202L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsObj;
        } finally {
            // Runs after the return expression is evaluated but before the caller receives jsObj,
            // so any change processJson makes to that same object reaches the caller. It also runs
            // when an unchecked exception escapes.
            UrlUtils.processJson(jsObj);
        }
    }

    public static int codeMarkerInt(int seed) {
        return -1279519315;
    }

    public static void flushMarker(float score, double ratio, long seed) {
        return;
    }

    public static float scaleMarkerFloat() {
        return 0.18634075f;
    }

    public static long tagMarkerLong(String tag) {
        return -1869622545365488318L;
    }
}
