/*
 * Stand-in for the Alipay SDK with the Alipay app behind it (neither can be had here): authV2
 * answers as Alipay does once the user agrees. A signed auth info (app_id, target_id and sign
 * present) gets resultStatus 9000 and a result with result_code 200 and a one-time auth_code
 * derived from the request; anything else gets 4000 (failed). Nothing of a user is kept.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {

    /**
     * The activity is ignored, whereas the real AuthTask opens Alipay from it.
     */
    public AuthTask(Activity activity) {
    }

    /**
     * Answers at once and never with a user cancel, whereas the real authV2 blocks until Alipay
     * returns, so apps call it off the main thread.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> params = new HashMap<>();
        for (String pair : authInfo == null ? new String[0] : authInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1)));
            }
        }
        Map<String, String> result = new HashMap<>();
        String appId = params.get("app_id");
        String targetId = params.get("target_id");
        if (isEmpty(appId) || isEmpty(targetId) || isEmpty(params.get("sign"))) {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "invalid auth info");
            return result;
        }
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&app_id=" + appId + "&auth_code=" + newAuthCode(appId, targetId)
                + "&target_id=" + targetId);
        result.put("memo", "");
        return result;
    }

    static String newAuthCode(String appId, String request) {
        String seed = appId + "|" + request + "|" + System.nanoTime();
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
