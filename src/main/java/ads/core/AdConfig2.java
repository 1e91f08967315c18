/*
 * Holds the settings for starting the ad SDK and is filled only through Builder. Builder writes
 * directly into a single instance and returns that instance from build(). The SDK version field is
 * exposed under three getter names.
 */
package ads.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ads.config.bean.SplashConfig;

/**
 * 广告 SDK 的启动配置
 */
public class AdConfig2 {
    private String appId;
    private String appName;
    private String channel;
    private String sdkVersion;
    private String packageName;
    private String appMd5;
    private boolean debug;
    private String appKey;
    private String appSecret;
    /**
     * Starts empty, so getAllowedChannels returns an empty list when adSourceIds is never called.
     */
    private List<String> allowedChannels = new ArrayList<>();
    private SplashConfig splashConfig;

    public String getAppId() { return appId; }

    public String getAppName() { return appName; }

    public String getChannel() { return channel; }

    public String getAppKey() { return appKey; }

    public boolean isDebugMode() { return debug; }

    /** 需要先做匹配检查的广告源渠道 */
    public List<String> getAllowedChannels() { return allowedChannels; }

    public SplashConfig getSplashConfig() { return splashConfig; }

    /** 上报属性里带的 SDK 版本（三个名字的调用方取的是同一个值） */
    public String getValue() { return sdkVersion; }

    public String getPrivacyFlag() { return sdkVersion; }

    public String getConfigValue() { return sdkVersion; }

    public static class Builder {
        /**
         * build() returns this same object. Builder calls made after build() still change the
         * returned config, and two build() calls share one instance.
         */
        private final AdConfig2 config = new AdConfig2();

        public Builder appId(String value) { config.appId = value; return this; }

        public Builder appName(String value) { config.appName = value; return this; }

        public Builder channel(String value) { config.channel = value; return this; }

        public Builder sdkVersion(String value) { config.sdkVersion = value; return this; }

        public Builder packageName(String value) { config.packageName = value; return this; }

        public Builder appMd5(String value) { config.appMd5 = value; return this; }

        public Builder debug(boolean value) { config.debug = value; return this; }

        public Builder appKey(String value) { config.appKey = value; return this; }

        public Builder appSecret(String value) { config.appSecret = value; return this; }

        public Builder adSourceIds(Set<String> ids) {
            // Copies the set, so later changes to the set do not reach the config. The list order
            // is the set's iteration order.
            config.allowedChannels = new ArrayList<>(ids);
            return this;
        }

        public AdConfig2 build() { return config; }
    }
}
