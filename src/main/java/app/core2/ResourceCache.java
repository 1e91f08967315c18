/*
 * A process-wide map from key to object that holds only weak references, so a cached object can
 * still be garbage collected. After that, getCached returns null, just as it does for an unknown
 * key, while the entry stays in the map until remove is called.
 */
package app.core2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ResourceCache {
    private Map<String, WeakReference<Object>> cache;

    public static class Holder {
        public static ResourceCache instance = new ResourceCache();
    }

    public static ResourceCache getInstance() {
        return Holder.instance;
    }

    private ResourceCache() {
        cache = new HashMap<>();
    }

    public void put(String key, Object obj) {
        cache.put(key, new WeakReference<>(obj));
    }

    public Object getCached(String key) {
        WeakReference<Object> weak = cache.get(key);
        return weak != null ? weak.get() : null;
    }

    public void remove(String key) {
        if (cache != null && cache.containsKey(key)) {
            cache.remove(key);
        }
    }
}
