/*
 * Builds a custom analytics event on top of BaseReport. toJsonObj takes the Sensors Analytics
 * preset properties, adds the SDK name, config value, channel and stored OAID, then merges in the
 * caller's sensorData without overriding existing keys. The result goes into the inherited jsObj
 * as a JSON string, next to the event name. Call setEventName and setSensorData before toJsonObj:
 * a null sensorData is skipped, and a null eventName leaves its key out. UrlUtils.processJson runs
 * on jsObj in the finally block.
 */
package app.device.report;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.UrlUtils;
import app.device.JsonUtils;

import Strings.StringDecoder;

import app.ads3.AdSdkManager;

public class SensorsTrackEvent extends BaseReport {
    private JSONObject sensorData;
    private String eventName;

    // Copies the entries of the second object that the first one does not have yet.
    private JSONObject writeToJson(JSONObject jsonObject, JSONObject jsonObject3) {
        if (jsonObject3 != null) {
            try {
                presetMarkerLong();
                Iterator<String> it = jsonObject3.keys();
                while (it.hasNext()) {
                    presetMarkerLong();
                    String next = it.next();
                    Object obj = jsonObject3.opt(next);
                    // Existing keys win, so sensorData cannot override the preset or SDK fields.
                    // For example, a preset of {a:1} with data {a:2,b:3} gives {a:1,b:3}.
                    if (!jsonObject.has(next)) {
                        jsonObject.put(next, obj);
                    }
                }
            } catch (JSONException e) {
                // On failure, the keys copied so far stay in jsonObject, which is returned partly
                // merged.
                e.printStackTrace();
                return jsonObject;
            }
            ratioMarkerLong(0.011496843309824145d);
        }
        return jsonObject;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        ratioMarkerLong(0.8930317643963643d);
    }

    public void setSensorData(JSONObject jsonObject) {
        this.sensorData = jsonObject;
        flagMarkerLong();
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            try {
                JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
                scoreMarkerDouble();
                String value = AdSdkManager.getInstance().config.getValue();
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(value) ? "" : value);
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStoredChannel());
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStoredOaid());
                flagMarkerLong();
                // The merge runs after the SDK fields are put, so those fields also shadow
                // same-named keys in sensorData.
                writeToJson(presetProperties, this.sensorData);
                // Stored as text, so the receiver has to parse the properties a second time.
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), presetProperties.toString());
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
                scoreMarkerDouble();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsObj;
        } finally {
            // Runs after jsObj is chosen as the return value, so changes made by processJson still
            // reach the caller through the same object.
            UrlUtils.processJson(jsObj);
        }
    }

    public static long presetMarkerLong() {
        return -8117524832580569149L;
    }

    public static long ratioMarkerLong(double ratio) {
        return 8966809106979572091L;
    }

    public static double scoreMarkerDouble() {
        return 0.7586726852843405d;
    }

    public static long flagMarkerLong() {
        return 663519323567426967L;
    }
}
