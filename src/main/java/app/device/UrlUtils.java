/*
 * Static request helpers: URL encoding, MD5 through HashUtils, and the shared parameter JSON
 * filled from the AdSdkManager singleton.
 */
package app.device;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.ads3.AdSdkManager;
import app.util3.HashUtils;

/**
 * URL keys, hashes and the common request parameters of the ad and web code.
 */
public class UrlUtils {

    /**
     * The report beans call this when a body is finished; the body needs no further step.
     */
    public static void processJson(JSONObject body) {
    }

    /**
     * UTF-8 URL encoding; also the key under which a page's results are registered and sent.
     */
    public static String encode(String s) {
        // Null becomes empty text rather than the text "null".
        if (s == null) {
            return "";
        }
        try {
            // URLEncoder uses form encoding, so a space becomes + rather than %20: "a b" gives
            // "a+b".
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this fallback to the raw text is not
            // expected to run.
            return s;
        }
    }

    /**
     * Hex MD5 of the text ("" for empty text).
     */
    public static String hash(String s) {
        return HashUtils.md5(s);
    }

    /**
     * The common parameters (user token, app id, channel, device id, version) as JSON text,
     * with the given extras added.
     */
    public static String buildParams(JSONObject extras) {
        // The singleton's current values are read on each call, so a changed token or channel
        // shows up in the next build.
        AdSdkManager manager = AdSdkManager.getInstance();
        JSONObject params = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a missing token or device id
            // leaves that key out instead of writing null.
            params.put("_token", manager.getUserToken());
            params.put("appId", manager.getAppIdOrDefault());
            params.put("channel", manager.getChannel());
            params.put("deviceId", manager.getDeviceId());
            params.put("version", AppVersion.getVersionName(manager.getContext()));
            if (extras != null) {
                // Extras are copied last, so an extra that uses a common key such as channel
                // overrides the common value.
                for (java.util.Iterator<String> it = extras.keys(); it.hasNext(); ) {
                    String key = it.next();
                    params.put(key, extras.opt(key));
                }
            }
        } catch (JSONException ignored) {
        }
        // A JSONException (for example a NaN number in extras) stops the copying early, and the
        // parameters gathered so far are still returned.
        return params.toString();
    }
}
