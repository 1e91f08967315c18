/*
 * A static map from key to callback. Each dispatch consumes its entry, so a key must be registered
 * anew for every popup.
 */
package result;

import java.util.HashMap;
import java.util.Map;

import callback.ResultCallback;

/**
 * Hands the result of a popup back to the page that opened it: the page registers its callback
 * under a key before the popup starts, and the popup dispatches its result to that key once.
 */
public class RewardManager {
    private static final Map<String, ResultCallback> CALLBACKS = new HashMap<>();

    public static void registerCallback(String key, ResultCallback callback) {
        // A second registration under the same key replaces the first, whose callback is then
        // never called.
        CALLBACKS.put(key, callback);
    }

    /** The callback is removed as it is called; a key with none does nothing. */
    public static void dispatchResult(String key, String data) {
        ResultCallback callback = CALLBACKS.remove(key);
        if (callback != null) {
            callback.onResult(data);
        }
    }
}
