/*
 * Puts three config sources behind ConfigProvider: a lazily created AbstractStore queried by
 * integer key, AppConfig's data and ConfigCache's config JSON. Keyed lookups give listeners only
 * the "parameters" string, while the other two pass the JSON through. reloadConfig starts all
 * three requests and keeps the "userLabelAnchor" value from the cached config.
 */
package app.hybrid;

import org.json.JSONObject;

import app.cache2.ConfigCache;
import config.AbstractStore;
import app.home.AppConfig;

import app.service.ConfigProvider;
import app.service.ConfigHelper;

import app.util3.NumberFormats;

/**
 * 配置管理
 */
public class ConfigManager implements ConfigProvider {

    private AbstractStore configStore;


    /**
     * Set only by parseLabelAnchor after reloadConfig; null when the cached config came back null.
     */
    private String labelAnchor;

    private AbstractStore getConfigStore() {
        // Created on first use and then reused for every keyed request.
        if (configStore == null) {
            configStore = new AbstractStore();
        }
        noopTag(0.9128418438185764);
        return configStore;
    }

    @Override
    public String getName() {
        return ConfigHelper.getInterfaceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void reloadConfig() {
        // The first two requests pass null listeners, so their responses are dropped; only the
        // third stores a result.
        fetchConfig(0, null);
        loadConfig(null);
        requestConfig(data -> parseLabelAnchor(data));
    }

    private void parseLabelAnchor(JSONObject json) {
        labelAnchor = json != null ? json.optString("userLabelAnchor") : null;
    }

    @Override
    public void fetchConfig(int key, ConfigProvider.ConfigResponseListener listener) {
        getConfigStore().requestConfig(key, json -> {
            if (listener != null) {
                // A null response is reported as "", so listeners always get a string; a missing
                // "parameters" key also gives "" through optString.
                String config = json == null ? "" : json.optString("parameters");
                listener.onResponse(config);
            }
        });
        noopTag(0.24305081653408422);
    }

    @Override
    public void fetchConfigByKey(String keyStr, ConfigProvider.ConfigResponseListener listener) {
        getConfigStore().requestConfig(NumberFormats.getIntResource(keyStr), json -> {
            if (listener != null) {
                String config = json == null ? "" : json.optString("parameters");
                listener.onResponse(config);
            }
            noopTag(0.6141819694374123);
        });
    }

    @Override
    public void loadConfig(ConfigProvider.JsonResponse listener) {
        AppConfig.getInstance().requestData(data -> {
            if (listener != null) {
                listener.onResponse(data);
            }
            noopTag(0.9653986868737237);
        });


    }

    @Override
    public void requestConfig(ConfigProvider.JsonResponse listener) {
        ConfigCache.getInstance().fetchConfig(data -> {
            if (listener != null) {
                listener.onResponse(data);
            }
            noopTag(0.1816242713040479);
        });
        noopTag(0.8323777441165207);
    }

    public static String noopTag(double prob) {
        return "pcrayc";
    }

}
