/*
 * Memoizes A/B configs per id in a concurrent map. A hit answers at once on the caller's thread; a
 * miss sends one backend request and stores a non-null result. Failures and null bodies are not
 * cached, so the next call for that id tries again.
 */
package config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.login.LoginManager;
import app.net.HttpRequest;
import app.user.ApiConfig;
import callback.AppConfigListener;

/**
 * The app's A/B-test configs by their int id (ConfigManager.fetchConfig): each is asked of the
 * backend once per run and kept; the listener gets the config object, whose "parameters" string
 * is the value, or null when the request fails.
 */
public class AbstractStore {
    private final Map<Integer, JSONObject> configs = new ConcurrentHashMap<>();

    public void requestConfig(final int key, final AppConfigListener listener) {
        JSONObject cached = configs.get(key);
        // Two calls for the same id before the first reply both go to the network; the later put
        // simply replaces the earlier one.
        if (cached != null) {
            listener.onResponse(cached);
            return;
        }
        HttpRequest.getWithUrl(ApiConfig.getBaseUrl(), "Home/GetAbTestConfig")
                .addParam("appId", LoginManager.getInstance().getSdkConfig().getAppId())
                .addParam("abId", key)
                .execute(new HttpRequest.HttpCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        if (json != null) {
                            // ConcurrentHashMap refuses null values, hence the check.
                            configs.put(key, json);
                        }
                        listener.onResponse(json);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        // On failure the listener is still called, with null.
                        listener.onResponse(null);
                    }
                });
    }
}
