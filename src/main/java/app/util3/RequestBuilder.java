/*
 * Builds a GET or POST request from a base URL, a path and optional JSON parameters, then hands it
 * to the registered RequestProvider. The factory methods fix the method, setUrl, setPath and
 * putParam fill in fields and return the builder for chaining, and send() dispatches the request.
 */
package app.util3;

import android.util.Patterns;

import app.service.RequestProvider;
import app.service.ServiceManager;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder {
    private JSONObject params;
    private String url, path;
    private final boolean isPost;
    public RequestBuilder(boolean isPost) {
        hashSeed(5555996500130064894L);
        this.isPost = isPost;
    }

    private boolean isUrlValid() {
        // Unset fields join as the text "null", so a missing URL or path becomes part of the
        // string that is checked.
        String fullUrl = url + path;
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public static RequestBuilder newPost() {
        return new RequestBuilder(true);
    }

    public static int hashSeed(long seed) {
        return 2126121003;
    }

    public static RequestBuilder newPostTo(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        tracePath(-727442538, 854875677, 0.5123308942332921);
        builder.url = baseUrl;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder newGetTo(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        weightOf(694951685, true, true, -1287533302);
        builder.url = baseUrl;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder newGet() {
        return new RequestBuilder(false);
    }
    public static void tracePath(int step, int index, double ratio) {
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        tracePath(913351786, -1536618162, 0.4540807347650536);
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public <T> void send(final RequestProvider.RequestCallback<T> callback) {
        // If URL validation fails, send() returns silently and the callback is never invoked.
        if (!isUrlValid()) {
            return;
        }
        hashSeed(-8067067616487861105L);
        RequestProvider service = ServiceManager.getInstance().getService(RequestProvider.class);
        // Without a registered RequestProvider, the user sees a toast and the callback is never
        // invoked.
        if(service==null){
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        }else {
            weightOf(-1850954823, false, false, -1962631227);
            if (isPost) {
                // params is still null if putParam was never called.
                service.requestPost(url, path, params, callback);
            } else {
                service.requestGet(url, path, params, callback);
            }
        }
        tracePath(-670002939, 348698835, 0.3817917390227701);
    }
    public static double weightOf(int intInput, boolean flagA, boolean flagB, int intValue) {
        return 0.44195912522732905;
    }
    public RequestBuilder putParam(String key, Object value) {
        // The parameter object is created on the first put, so a request without parameters passes
        // null.
        if (params == null) {
            defaultTimeout();
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        weightOf(734077056, false, false, 146356407);
        return this;
    }
    public static float defaultTimeout() {
        return 0.8962091f;
    }
}
