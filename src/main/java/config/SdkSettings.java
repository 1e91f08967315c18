/*
 * Mutable settings holder. The Builder writes construction-time values into one instance and build
 * returns that same instance, while the public setters let later start-up code add the name,
 * channel, md5 and login values. A shared JSONObject holds free-form options, of which
 * teenagerMode is read here. isAppOpenRequired, isMustAgreeProtocol and isShowUserInfo return
 * false whatever the state.
 */
package config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's SDK settings: built once by the Application (createConfig) and completed by
 * LoginManager.init with the app name, channel and the manifest's QFQ_APP_ID / QFQ_APP_MD5.
 */
public class SdkSettings {
    private String appId;
    private String token;
    private String certHash;
    /**
     * debug, logEnabled, secure and enabled stay false until the Builder sets them.
     */
    private boolean debug;
    private boolean logEnabled;
    private boolean secure;
    private boolean enabled;
    private String appName;
    private String channel;
    private String appMd5;
    private String weChatAppId;
    private boolean wxLoginEnabled;
    /**
     * Created once and final; putCustomConfig and every caller of getCustomConfig share this
     * single object.
     */
    private final JSONObject customConfig = new JSONObject();

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /** The signing-certificate hash the app was built with. */
    public String getAppKey() {
        return certHash;
    }

    /**
     * Returns the value given to Builder.setToken.
     */
    public String getAppSecret() {
        return token;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Reads the same field as getChannel, so both names return one value.
     */
    public String getChannelId() {
        return channel;
    }

    public String getAppMd5() {
        return appMd5;
    }

    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public void putCustomConfig(String key, Object value) {
        // JSONObject.put throws for a null key or a non-finite number; the error is printed and
        // the option is left unset.
        try {
            customConfig.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isTeenagerMode() {
        // optBoolean gives false when the key is absent or cannot be read as a boolean, for
        // example before anything stores teenagerMode.
        return customConfig.optBoolean("teenagerMode");
    }

    public boolean isWeChatLoginEnabled() {
        // Reads the same flag as isWxLoginEnabled.
        return wxLoginEnabled;
    }

    public boolean isAppOpenRequired() {
        return false;
    }

    public String getWeChatAppId() {
        return weChatAppId;
    }

    public void setWeChatAppId(String weChatAppId) {
        this.weChatAppId = weChatAppId;
    }

    public boolean isShareCodeEnabled() {
        // Backed by Builder.setEnabled.
        return enabled;
    }

    public boolean isMustAgreeProtocol() {
        return false;
    }

    public boolean isWxLoginEnabled() {
        return wxLoginEnabled;
    }

    public void setWxLoginEnabled(boolean wxLoginEnabled) {
        this.wxLoginEnabled = wxLoginEnabled;
    }

    public boolean isShowUserInfo() {
        return false;
    }

    /** Plain http content inside https pages is allowed when the settings are not secure. */
    public boolean isMixedContentEnabled() {
        // secure defaults to false, so without setSecure(true) mixed content is allowed.
        return !secure;
    }

    public static class Builder {
        /**
         * Every setter writes straight into this instance: calling build twice returns the same
         * object, and setters called after build still change it.
         */
        private final SdkSettings settings = new SdkSettings();

        public Builder setAppId(String appId) {
            settings.appId = appId;
            return this;
        }

        public Builder setToken(String token) {
            settings.token = token;
            return this;
        }

        public Builder setDebug(boolean debug) {
            settings.debug = debug;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            settings.logEnabled = logEnabled;
            return this;
        }

        public Builder setSecure(boolean secure) {
            settings.secure = secure;
            return this;
        }

        public Builder setCertHash(String certHash) {
            settings.certHash = certHash;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            settings.enabled = enabled;
            return this;
        }

        public SdkSettings build() {
            return settings;
        }
    }
}
