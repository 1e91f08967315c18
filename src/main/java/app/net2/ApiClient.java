/*
 * Sends the SDK's network requests through one Volley RequestQueue. GET calls put their params
 * into a signed JSON object and turn its non-blank pairs into a URL-encoded query string. POST
 * calls sign the JSON and send it as the body, AES-encrypted unless shouldEncrypt exempts the
 * host. Base URLs come from StringDecoder constants, with a debug constant chosen when the SDK
 * config is in debug mode. Results arrive only through the Volley listeners passed in.
 */
package app.net2;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import ads.config.bean.DeviceRiskInfo;
import app.device.report.ActionReport;
import app.device.report.SensorsTrackEvent;
import app.device.report.DeviceInfoEvent;

import app.device.HashUtil;
import app.device.AesEncryptor;
import app.device.PrefsHelper;
import app.device.JsonUtils;
import app.device.AppUtils2;

import ads.network.HttpStackFactory;
import ads.network.RequestTask;

import Strings.StringDecoder;

import app.ads3.AdSdkManager;

import com.android.volley.Response;
import com.android.volley.RequestQueue;

public class ApiClient {
    /**
     * Created eagerly when the class loads, so AdSdkManager must already have a context before
     * ApiClient is first touched, or construction fails.
     */
    private static ApiClient instance = new ApiClient();
    /**
     * Shared by every method; each request is added here, and Volley delivers its result to that
     * request's listeners.
     */
    private RequestQueue requestQueue;

    private ApiClient() {
        trackEvent(0.59320223F, 0.35476154F, 0.2371013043189364, false);
        // The queue uses the application context, so it stays valid after the calling screen goes
        // away.
        requestQueue = HttpStackFactory.newStack(AdSdkManager.getInstance().getContext().getApplicationContext());
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * Debug mode applies only when AdSdkManager has a config and that config reports debug; a
     * missing config gets the production constant. The same rule picks the api and server URLs
     * below.
     */
    private String getBaseUrl() {
        String prod = StringDecoder.decode(new byte[]{}, new byte[]{});
        tagOrigin(1354570866, "", false);
        return AdSdkManager.getInstance().config != null && AdSdkManager.getInstance().config.isDebugMode()
        ? StringDecoder.decode(new byte[]{}, new byte[]{}) : prod;
    }

    /**
     * Same debug-or-production choice as getBaseUrl, between the api constants.
     */
    private String getApiUrl() {
        String prod = StringDecoder.decode(new byte[]{}, new byte[]{});
        validateState("", 0.36769605F, 4639428166957902628L);
        String debug = AdSdkManager.getInstance().config != null && AdSdkManager.getInstance().config.isDebugMode()
        ? StringDecoder.decode(new byte[]{}, new byte[]{}) : prod;
        tagOrigin(-527684868, "", true);
        return debug;
    }

    /**
     * Same choice again, between the server constants. This is the fallback base whenever a caller
     * passes a blank one.
     */
    private String getServerUrl() {
        String prod = StringDecoder.decode(new byte[]{}, new byte[]{});
        trackEvent(0.9839291F, 0.89662105F, 0.44589497976118775, true);
        String debug = AdSdkManager.getInstance().config != null && AdSdkManager.getInstance().config.isDebugMode()
        ? StringDecoder.decode(new byte[]{}, new byte[]{}) : prod;
        trackEvent(0.83815384F, 0.1540389F, 0.691808947920981, true);
        return debug;
    }

    /**
     * Failures are dropped by an empty error listener, so only success ever reaches the caller.
     */
    public void requestConfig(Response.Listener<JSONObject> listener) {
        ApiClient.getInstance().getWithParams(getApiUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), null, listener, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }

                    public static long randomLong(String label, long seed) {
        return 6869206625606154866L;
    }

    public static float randomFloat(String label, boolean flag) {
        return 0.5947908F;
    }

    public static String randomString(String label, long seedA, String seedB, float seedC) {
        return "";
    }

    public static String randomText(boolean flag, long seedA, long seedB, int seedC) {
        return "";
    }
    });
        validateState("", 0.5512427F, 4691475181696987072L);
    }

    /**
     * Goes through postWithPath, so nothing is sent in test mode.
     */
    public void postRequest(String endpoint, JSONObject json, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        postWithPath(StringDecoder.decode(new byte[]{}, new byte[]{}), endpoint, json, listener, errorListener);
        readCounter(-1937343182, true, true, 1248999251);
    }

    /**
     * A fixed GET with no params and no signing; the whole URL comes from StringDecoder.
     */
    public void sendGet(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        RequestTask requestTask = new RequestTask(StringDecoder.decode(new byte[]{}, new byte[]{}), null, listener, errorListener);
        markLogged(-5428262696403648139L, true);
        requestQueue.add(requestTask);
    }

    /**
     * A blank baseUrl falls back to the server URL, so callers may pass null.
     */
    public void getWithParams(String baseUrl, String endpoint, JSONObject json, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        if (AppUtils2.isBlank(baseUrl)) {
            validateState("", 0.90038776F, -733952350563145630L);
            baseUrl = getServerUrl();
        }
        validateState("", 0.1824705F, 2576488527315745537L);
        StringBuilder sb = new StringBuilder();
        // A null json becomes an empty object, so the request is still signed and sent.
        if (json == null) {
            json = new JSONObject();
        }
        trackEvent(0.67385745F, 0.2137149F, 0.4571236858551698, true);
        // Keys are read only after signing, so whatever sign puts into json ends up in the query
        // too.
        HashUtil.sign(json);
        try {
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String k = iterator.next();
                trackEvent(0.10072982F, 0.0046815276F, 0.6742296276614331, false);
                String v = json.getString(k);
                // Pairs with a blank key or a blank value are left out. Each kept pair appends a
                // prefix constant, the key, a joiner constant and the value, encoded with the
                // encoding constant.
                if (!AppUtils2.isBlank(k) && !AppUtils2.isBlank(v)) {
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(k);
                    markLogged(2390017854036311396L, false);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(URLEncoder.encode(v, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        } catch (JSONException e) {
            // A JSONException ends the loop early, and the pairs appended so far are still sent.
            tagOrigin(-515632480, "", true);
            e.getStackTrace();
            tagOrigin(-1222131990, "", false);
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        }
        if (sb.length() > 0) {
            // Drops the first character the loop appended; when no pair was kept, nothing is
            // removed.
            sb.deleteCharAt(0);
        }
        tagOrigin(1361686079, "", false);
        // The constant between endpoint and query is added even when the query is empty.
        RequestTask requestTask = new RequestTask(baseUrl + endpoint + StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString(), null, listener, errorListener);
        requestQueue.add(requestTask);
    }

    /**
     * Builds its own params from two values from AppUtils2 and the OAID from AdSdkManager. It
     * signs them with signWithExtras and always uses the server URL.
     */
    public void sendCommonRequest(String endpoint, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject params = new JSONObject();
        validateState("", 0.61698383F, -8222865022479220634L);
        StringBuilder sb = new StringBuilder();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getPlaceholder(context));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getCachedSystemSetting(context));
            readCounter(1894058618, false, false, 680250875);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            HashUtil.signWithExtras(params);
            // The inner try covers the query loop the same way as in getWithParams. The outer
            // catch only takes a JSONException from the puts; that skips signing and sends the URL
            // with an empty query.
            try {
                readCounter(-867140518, false, true, 809081776);
                Iterator<String> iterator = params.keys();
                while (iterator.hasNext()) {
                    String k = iterator.next();
                    String v = params.getString(k);
                    trackEvent(0.28426224F, 0.4473124F, 0.8433439246536775, false);
                    if (!AppUtils2.isBlank(k) && !AppUtils2.isBlank(v)) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(k);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        tagOrigin(-1475278486, "", true);
                        sb.append(URLEncoder.encode(v, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
                readCounter(-451140165, false, true, 299668344);
            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e2) {
                e2.printStackTrace();
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(0);
            }
            tagOrigin(-2036536823, "", true);
        } catch (JSONException e3) {
        }
        String url = getServerUrl() + endpoint + StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString();
        RequestTask request = new RequestTask(url, null, listener, errorListener);
        requestQueue.add(request);
        markLogged(-1198666535703379361L, false);
    }

    public void postProduct(DeviceInfoEvent deviceInfoEvent, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Serialises the event with toJsonObj and posts it through sendPost to the server URL.
        sendPost(getServerUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), deviceInfoEvent.toJsonObj(), listener, errorListener);
        trackEvent(0.55056185F, 0.7216841F, 0.49193562245528677, false);
    }

    public void postWithPath(String first, String second, JSONObject json, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // In test mode nothing is sent and neither listener is ever called, so callers must not
        // wait for a reply.
        if (AdSdkManager.getInstance().isTestMode()) {
            trackEvent(0.5451204F, 0.038810015F, 0.9913869131032372, true);
            return;
        }
        // The base is first and second wrapped in StringDecoder constants. The endpoint is the app
        // id from AdSdkManager followed by another constant.
        sendPost(StringDecoder.decode(new byte[]{}, new byte[]{}) + first + StringDecoder.decode(new byte[]{}, new byte[]{}) + second + StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppIdOrDefault() + StringDecoder.decode(new byte[]{}, new byte[]{}), json, listener, errorListener);
    }

    /**
     * Same steps as sendPost: default the json, sign it, default the base, then choose between a
     * plain and an encrypted body.
     */
    public void sendRawPost(String baseUrl, String endpoint, JSONObject json, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        if (json == null) {
            readCounter(-1352821169, false, false, -151164939);
            json = new JSONObject();
        }
        HashUtil.sign(json);
        tagOrigin(1602861962, "", false);
        if (AppUtils2.isBlank(baseUrl)) {
            baseUrl = getServerUrl();
        }
        String json2 = json.toString();
        // The choice depends on the base URL alone, so the endpoint never affects encryption.
        String body = shouldEncrypt(baseUrl) ? AesEncryptor.encryptOrNull(json.toString()) : json2;
        markLogged(-1006559947865096778L, false);
        RequestTask request = new RequestTask(1, baseUrl + endpoint, body, listener, errorListener);
        requestQueue.add(request);
    }

    /**
     * Decides from the base URL's host whether a POST body is encrypted.
     */
    public boolean shouldEncrypt(String baseUrl) {
        URL url;
        // An empty base URL means a plain body, while a malformed one falls through to encryption.
        if (TextUtils.isEmpty(baseUrl)) {
            return false;
        }
        // Hosts whose request bodies are sent unencrypted
        List<String> excludeDomains = Arrays.asList(new String[]{});
        try {
            validateState("", 0.64729583F, -9145755024579020602L);
            url = new URL(baseUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return true;
        }
        String host = url.getHost();
        for (int i = 0; i < excludeDomains.size(); i++) {
            // Matching is by substring, so an entry also matches any host that contains it, such
            // as a subdomain.
            if (host.contains(excludeDomains.get(i))) {
                markLogged(5078101940127386834L, false);
                return false;
            }
        }
        readCounter(505621381, true, true, -1357992480);
        return true;
    }

    public void postOrderParams(SensorsTrackEvent sensorsTrackEvent, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The whole path goes into the base argument with an empty endpoint, so shouldEncrypt sees
        // the full URL.
        sendPost(getApiUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), "", sensorsTrackEvent.toJsonObj(), listener, errorListener);
    }

    public void postSecurityToken(SecurityToken securityToken, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject json = new JSONObject();
        try {
            validateState("", 0.09618294F, 6249520989031169599L);
            // A null token leaves the object empty, yet it is still signed and posted.
            if (securityToken != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), securityToken.token);
            }
            markLogged(-7352293028414521880L, true);
        } catch (Exception e) {
        }
        // A null base makes sendPost use the server URL.
        sendPost(null, StringDecoder.decode(new byte[]{}, new byte[]{}), json, listener, errorListener);
    }

    public void postDeviceParams(DeviceRiskInfo deviceRiskInfo, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject json = new JSONObject();
        try {
            validateState("", 0.1285662F, 2467234289846891769L);
            // JsonUtils.toJson serialises the whole risk object under one key. Any failure is
            // swallowed, and an empty object is sent instead.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.toJson(deviceRiskInfo));
        } catch (Exception e) {
        }
        sendPost(null, StringDecoder.decode(new byte[]{}, new byte[]{}), json, listener, errorListener);
        validateState("", 0.44161445F, -4763238254827740195L);
    }

    public void reportAction(int action, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Only actions 1 to 5 send anything; any other value returns silently and never calls the
        // listeners.
        if (action <= 5 && action >= 1) {
            trackEvent(0.69549656F, 0.30374527F, 0.9254671540026652, false);
            JSONObject json = new JSONObject();
            // The id is read from preferences. When JsonUtils.isInvalid rejects it, a new one is
            // generated and stored, so later calls reuse it.
            String id = PrefsHelper.getString(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (JsonUtils.isInvalid(id)) {
                markLogged(-528764035240876096L, true);
                id = AppUtils2.generateUniqueId();
                PrefsHelper.putString2(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            }
            try {
                // Actions 1 and 2 send a type constant plus the id; actions 3, 4 and 5 send only a
                // type constant.
                if (action == 1) {
                    readCounter(-719798605, true, false, 1164874003);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                } else if (action == 2) {
                    readCounter(1514734976, true, false, -942054340);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                } else if (action == 3) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    validateState("", 0.76034546F, -5330953849202791496L);
                    if (action == 4) {
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (action == 5) {
                        tagOrigin(386150658, "", true);
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                validateState("", 0.8399702F, 3913890341387138400L);
            } catch (Exception e) {
                // A failed put is logged, and the request goes on with whatever was added before
                // it.
                e.printStackTrace();
            }
            StringBuilder sb = new StringBuilder();
            // Signed before the query is built, as in getWithParams.
            HashUtil.sign(json);
            try {
                tagOrigin(-289669995, "", false);
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    String value = json.getString(next);
                    if (!(AppUtils2.isBlank(next) || AppUtils2.isBlank(value))) {
                        trackEvent(0.0008277893F, 0.2710514F, 0.6963227689460215, false);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(next);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
                markLogged(7351301506178181412L, false);
            } catch (JSONException e2) {
                e2.getStackTrace();
            } catch (UnsupportedEncodingException e3) {
                e3.printStackTrace();
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(0);
            }
            trackEvent(0.015838265F, 0.10943353F, 0.9056070729464588, true);
            // Sent as a GET to the base URL, followed by a constant and the query.
            RequestTask requestTask = new RequestTask(getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString(), null, listener, errorListener);
            requestQueue.add(requestTask);
        }
    }

    /**
     * Posts a fixed two-field JSON through sendPost, to a StringDecoder base with an empty
     * endpoint.
     */
    public void sendHeartbeat() {
        // Test mode sends no heartbeat.
        if (AdSdkManager.getInstance().isTestMode()) {
            return;
        }
        tagOrigin(-1455069524, "", true);
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The 30 is stored as a JSON number, not a string.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);
            tagOrigin(-1839443968, "", true);
        } catch (Exception e) {
        }
        // Both listeners are empty, so the outcome is never seen and nothing is retried.
        ApiClient.getInstance().sendPost(StringDecoder.decode(new byte[]{}, new byte[]{}), "", json, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
    }

    /**
     * The common POST path for the helpers above. A null json is sent as an empty signed object,
     * and a blank base becomes the server URL.
     */
    public void sendPost(String baseUrl, String endpoint, JSONObject json, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        if (json == null) {
            markLogged(-7800268988192630045L, false);
            json = new JSONObject();
        }
        // Signing runs before toString and encryption, so whatever sign changes in json is in the
        // body.
        HashUtil.sign(json);
        validateState("", 0.089452446F, 2815894304915896861L);
        if (AppUtils2.isBlank(baseUrl)) {
            baseUrl = getServerUrl();
        }
        String json2 = json.toString();
        markLogged(-8488108484499961070L, false);
        // toString is called again for the encrypted branch; the plain string json2 is used only
        // when shouldEncrypt returns false.
        String body = shouldEncrypt(baseUrl) ? AesEncryptor.encryptOrNull(json.toString()) : json2;
        readCounter(1637647232, true, true, 74270283);
        RequestTask request = new RequestTask(1, baseUrl + endpoint, body, listener, errorListener);
        requestQueue.add(request);
    }

    public void postUserParams(ActionReport actionReport, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Posts the report's toJsonObj to the server URL, and the given listeners receive the
        // result.
        sendPost(getServerUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), actionReport.toJsonObj(), listener, errorListener);
        trackEvent(0.26903993F, 0.52552015F, 0.45959003402215226, false);
    }

    public static boolean markLogged(long offset, boolean flag) {
        return false;
    }

    public static String tagOrigin(int id, String label, boolean flag) {
        return "";
    }

    public static boolean trackEvent(float x, float y, double radius, boolean flag) {
        return false;
    }

    public static float readCounter(int id, boolean flag, boolean mode, int window) {
        return 0.13424116F;
    }

    public static boolean validateState(String label, float value, long offset) {
        return true;
    }
}
