/*
 * Contract for getting configuration either as a whole JSONObject through JsonResponse or as a
 * string picked by numeric type or by key through ConfigResponseListener. reloadConfig takes no
 * callback.
 */
package app.service;

import org.json.JSONObject;

public interface ConfigProvider extends Versioned {

    @Override
    String getName();

    void requestConfig(JsonResponse response);

    void loadConfig(JsonResponse response);

    void reloadConfig();

    void fetchConfig(int type, ConfigResponseListener listener);

    void fetchConfigByKey(String key, ConfigResponseListener listener);

    interface JsonResponse {
        void onResponse(JSONObject data);
    }

    interface ConfigResponseListener {
        void onResponse(String data);
    }
}
