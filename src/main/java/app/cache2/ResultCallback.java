/*
 * Receives the config resolved by ConfigCache; after a fetch that stored nothing, the object may
 * be null.
 */
package app.cache2;

import org.json.JSONObject;

public interface ResultCallback {
    void onResult(JSONObject json);
}
