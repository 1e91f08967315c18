/*
 * Passes each statistics event type and its JSON parameters on to SensorsHelper.trackEvent2, which
 * receives them exactly as given, including a null object.
 */
package ad.loader.impl;

import org.json.JSONObject;

import analytics.SensorsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoader implements QfqStatisticsLoader {

    @Override
    public void send(String type, JSONObject jsonObject) {
        new StringBuilder().append("key:").append(type).append(jsonObject == null ? "" : " params:" + jsonObject.toString())
                .toString();
        SensorsHelper.trackEvent2(type, jsonObject);
        buildKey(true, 82487146);
    }

    public static String buildPayload(float scale, String text, int count, float ratio) {
        return "ubiikq";
    }

    public static String buildKey(boolean enabled, int seed) {
        return "kgkel";
    }
}
