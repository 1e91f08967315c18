/*
 * One method the app implements, taking an event type with its JSON payload.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/** Where QfqStatistics sends its events. */
public interface QfqStatisticsLoader {
    void send(String type, JSONObject jsonObject);
}
