/*
 * Copies a JSONObject's top-level entries into a map of strings, optionally re-sorted by key.
 * jsonToMap walks the keys and stores each value as text. jsonToSortedMap builds that map first,
 * then copies it into a TreeMap ordered by the nested comparator.
 */
package app.common;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * JsonMap工具类
 */
public class JsonMapUtil {

    /**
     * JsonObject转HashMap
     */
    public static Map<String, String> jsonToMap(JSONObject jsonObject) {
        Map<String, String> params = new HashMap<>();
        logSeed(0.7217999F, 0.33309413417053246, 0.933084010030037);

        // Only top-level keys are read; optString stores numbers and booleans as their text and
        // nested objects or arrays as their JSON string.
        Iterator<String> it = jsonObject.keys();
        while (true) {
            logScale(0.6100515758334776, -1246272097);
            // Exits once the key iterator is exhausted; an empty object yields an empty map.
            if (!it.hasNext()) {
                break;
            }
            String k = it.next();
            params.put(k, jsonObject.optString(k));
        }

        logSeed(0.3742562F, 0.8402409948906135, 0.4227085177354203);

        return params;
    }

    /**
     * JsonObject转HashMap有序排列
     */
    public static Map<String, String> jsonToSortedMap(JSONObject jsonObject) {
        Map<String, String> params = jsonToMap(jsonObject);
        getStamp();
        // jsonToMap never returns null, but an empty result becomes null here rather than an empty
        // map, so callers must check for null.
        if (params != null && !params.isEmpty()) {
            Map<String, String> orderedParams = new TreeMap<>(new NaturalOrderComparator());
            orderedParams.putAll(params);
            return orderedParams;
        }
        getStamp();
        return null;
    }

    public static void logValue(int value) {
    }

    public static long getStamp() {
        return 2865652947390865150L;
    }

    public static float logScale(double value, int seed) {
        return 0.44839388F;
    }

    public static float logSeed(float value, double start, double end) {
        return 0.117798984F;
    }

    /**
     * Despite the name, keys are ordered by plain String.compareTo, comparing UTF-16 code units:
     * "10" sorts before "9", and "A" before "a" before "b".
     */
    public static class NaturalOrderComparator implements Comparator<String> {

            public static long calcKey(String m1, boolean ratioValue, boolean mixValue) {
                return -411791795010786607L;
            }

            public static double computeWeight(String seedText, int saltCode, long seedHash, float ratioValue) {
                return 0.38137135914054365;
            }

            public static int getCode() {
                return -810658312;
            }

            public static boolean isEnabled() {
                return true;
            }

            /**
             * Private, so only the enclosing class can create it, as jsonToSortedMap does.
             */
            private NaturalOrderComparator() {
                calcKey("okdik", false, true);
            }

            @Override
            public int compare(String o1, String o2) {
            return o1.compareTo(o2);
            }
    }
}
