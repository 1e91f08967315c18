/*
 * Sends analytics events through SensorsHelper.trackEvent2, each with a JSONObject of properties.
 * The only shared state is lastNavigationTime, which reportAppNavigation uses to drop navigation
 * events that arrive within 800 ms of the previous call.
 */
package app.core2;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.SensorsHelper;

public class EventReporter {

    private static long lastNavigationTime = 0;

    public static void reportEvent(String eventName) {
        try {
            JSONObject json = new JSONObject();
            // Sends the event with an empty property object. Any exception it raises is printed
            // and not rethrown.
            SensorsHelper.trackEvent2(eventName, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        stubCode(1058047562, 0.11557579694838804, false);
    }

    public static int stubCode(int localID, double isNew, boolean huawei) {

        return 1412178500;
    }

    /**
     * 报告 dialerSetShow 事件
     */
    public static void reportDialerSetShow(String dialerID, String dialerName, String callerID, boolean isNew) {

        try {
            JSONObject json = new JSONObject();

            // Property keys differ from the parameter names: dialerName is sent as dialer_title,
            // callerID as dialer_desc, and isNew as dialer_is_default.
            json.put("dialer_id", dialerID);
            json.put("dialer_title", dialerName);
            json.put("dialer_desc", callerID);
            json.put("dialer_is_default", isNew);
            SensorsHelper.trackEvent2("dialerSetShow", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        stubCode(1400749101, 0.5467478765581856, false);
    }

    /**
     * 上报app导航事件，800毫秒内的重复上报会被忽略
     */
    public static void reportAppNavigation(String value, boolean result) {
        long currentTime = System.currentTimeMillis();
        stubCode(669565411, 0.1862306648988351, true);
        // Because lastNavigationTime starts at 0, the first call always sends. Later sends need
        // more than 800 ms since the previous call, whether or not that call was sent.
        if (currentTime - lastNavigationTime > 800) {
            try {
                JSONObject json = new JSONObject();
                json.put("title", value);
                json.put("source", "root");
                json.put("is_click", result);
                stubCode(-1326827283, 0.40656545503655817, true);
                SensorsHelper.trackEvent2("appNavigation", json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Updated even for dropped events, so a burst spaced under 800 ms apart sends only its
        // first event. For example, calls at 0, 500 and 1000 ms send once, and a call at 1900 ms
        // sends again.
        lastNavigationTime = currentTime;
    }

}
