/*
 * Adapts the app's RequestProvider calls to HttpRequest. GET and POST differ only in the builder
 * used. Both go through send, which sets the params and maps HttpCallback events onto the
 * RequestCallback.
 */
package app.net;

import org.json.JSONObject;

import app.model2.UserInfo;
import app.service.RequestProvider;

/**
 * The RequestProvider that app.util3.RequestBuilder finds through ServiceManager: it sends each
 * call through HttpRequest and answers the RequestCallback from the envelope (the model parsed as
 * getClazz(), the "ext" object, the error text, then onFinish).
 */
public class HttpRequestProvider implements RequestProvider {

    @Override
    public String getName() {
        return "HttpRequestProvider";
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public <T> void requestGet(String url, String tag, JSONObject params, RequestCallback<T> callback) {
        send(HttpRequest.getWithUrl(url, tag), params, callback);
    }

    @Override
    public <T> void requestPost(String url, String tag, JSONObject params, RequestCallback<T> callback) {
        send(HttpRequest.postWithUrl(url, tag), params, callback);
    }

    /**
     * callback must be non-null, because its getClazz picks the type that the response model is
     * parsed into.
     */
    private static <T> void send(HttpRequest request, JSONObject params, final RequestCallback<T> callback) {
        request.setParams(params).execute(new HttpRequest.HttpCallback<T>(callback.getClazz()) {
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject response) {
                // Read before super.onResponse, so the raw "ext" object is already stored when
                // onExt runs for this response. A missing or non-object "ext" stores null.
                ext = response.optJSONObject("ext");
                super.onResponse(response);
            }

            @Override
            public void onExt(UserInfo userInfo) {
                // The parsed UserInfo is not passed on; the caller receives the raw "ext" JSON,
                // possibly null, instead.
                callback.onExtResponse(ext);
            }

            @Override
            public void onSuccess(T bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(String error) {
                callback.onError(error);
            }

            @Override
            public void onFinish(boolean success) {
                callback.onFinish(success);
            }
        });
    }
}
