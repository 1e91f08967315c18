/*
 * One-method callback through which a config lookup hands back its JSON result.
 */
package callback;

import org.json.JSONObject;

/**
 * Receives a config JSON from json.cache.CachedJsonRequest.requestData; it may be null when no
 * request has stored any data.
 */
public interface AppConfigListener {
    void onResponse(JSONObject data);
}
