/*
 * Holds one process-wide JSON configuration that can be set once and then read as copies. initJson
 * stores a copy of the first object it is given and then notifies every registered listener with
 * type 0. Later calls leave the stored value unchanged. getJson hands out a fresh copy on each
 * call, or null before initialization, so callers cannot change the shared object.
 */
package app.config;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfig {

    private JSONObject json;
    /**
     * A copy-on-write list lets notifyListeners iterate while other threads add listeners, without
     * a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<JsonChangeListener> listeners = new CopyOnWriteArrayList<>();

    private JsonConfig(){}

    /**
     * The nested holder class is loaded only when getInstance is first called, so the singleton is
     * created lazily and once.
     */
    public static class InstanceHolder {
        private static final JsonConfig INSTANCE = new JsonConfig();

        private InstanceHolder() {
        }

        public static JsonConfig getInstance() {
            return INSTANCE;
        }
    }

    public static JsonConfig getInstance(){
        return InstanceHolder.getInstance();
    }

    private void notifyListeners(){
        for (JsonChangeListener listener : listeners) {
            listener.onChange(0);
        }
    }

    public JSONObject getJson() {
        if(json != null) {
            try {
                return new JSONObject(json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * This returns true both on first success and when a value was already set; it returns false
     * only if copying throws. Listeners added after this call are not told about the earlier
     * change.
     */
    public synchronized boolean initJson(JSONObject json) {
        if(this.json == null) {
            try {
                this.json = new JSONObject(json.toString());
                notifyListeners();
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    public void addListener(JsonChangeListener listener){
        listeners.add(listener);
    }

}
