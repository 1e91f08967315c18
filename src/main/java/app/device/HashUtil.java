package app.device;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.util3.HashUtils;

/**
 * Signs request parameters in place: a timestamp, then "sign", the MD5 of the other parameters
 * as key=value pairs sorted by key and joined with '&'.
 */
public class HashUtil {

    public static void sign(JSONObject json) {
        try {
            json.remove("sign");
            json.put("timestamp", System.currentTimeMillis());
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            Collections.sort(keys);
            StringBuilder sb = new StringBuilder();
            for (String key : keys) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(key).append('=').append(json.opt(key));
            }
            json.put("sign", HashUtils.md5(sb.toString()));
        } catch (JSONException ignored) {
        }
    }

    /**
     * Adds the common parameters that the object lacks, then signs it.
     */
    public static void signWithExtras(JSONObject json) {
        try {
            JSONObject common = new JSONObject(UrlUtils.buildParams(null));
            for (Iterator<String> it = common.keys(); it.hasNext(); ) {
                String key = it.next();
                if (!json.has(key)) {
                    json.put(key, common.opt(key));
                }
            }
        } catch (JSONException ignored) {
        }
        sign(json);
    }
}
