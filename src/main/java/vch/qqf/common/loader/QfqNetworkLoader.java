/*
 * Two request methods the app implements, each taking a base URL, a path and JSON params, and each
 * reporting through QfqNetworkCallback with either a JSON reply or an error message.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/** The app's backend requests, handed to the common library. */
public interface QfqNetworkLoader {
    void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String errorMsg);
    }
}
