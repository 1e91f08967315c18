/*
 * Read-only view over one SdkSettings instance: the getters delegate to it, so later changes to
 * the settings show through.
 */
package config;

import org.json.JSONObject;

/**
 * The settings that ServiceManager hands to the providers: the app id and the custom config of
 * the app's SdkSettings.
 */
public class AppSettings {
    private final SdkSettings settings;

    public AppSettings(SdkSettings settings) {
        this.settings = settings;
    }

    public String getAppId() {
        return settings.getAppId();
    }

    public JSONObject getConfig() {
        // Returns the settings' own JSONObject, so a caller that writes to it changes the shared
        // config.
        return settings.getCustomConfig();
    }

    /** Nothing in the app marks the update check as done, so it runs on every start. */
    public boolean isUpdateDone() {
        return false;
    }
}
