/*
 * Builds statistics events in a chain: create makes an event with its own JSON params, params adds
 * to it and returns the same event, and send hands both to the one static loader. The loader is
 * read at send time, so an event created before init can still be sent once a loader is installed.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * One statistics event: create(type).params(key, value)...send() hands the type and the
 * collected params to the loader that the app installed with init; without one it is dropped.
 */
public class QfqStatistics {
    private static QfqStatisticsLoader loader;
    private final String type;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String type) {
        this.type = type;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String type) {
        return new QfqStatistics(type);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            // a non-finite number is left out
        }
        return this;
    }

    public void send() {
        // Reads the loader once, so a concurrent init(null) between the check and the call cannot
        // cause a call on null.
        QfqStatisticsLoader current = loader;
        if (current != null) {
            current.send(type, params);
        }
    }
}
