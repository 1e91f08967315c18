/*
 * Stand-in for the Pangle ad SDK: the start options (only the app id matters to the stand-in).
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    final String appId;
    TTCustomController customController;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public void setCustomController(TTCustomController customController) {
        this.customController = customController;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) { this.appId = appId; return this; }
        /**
         * These options are dropped in this stub, while the Pangle config keeps each one.
         */
        public Builder useTextureView(boolean use) { return this; }
        public Builder appName(String name) { return this; }
        public Builder titleBarTheme(int theme) { return this; }
        public Builder allowShowNotify(boolean allow) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder supportMultiProcess(boolean support) { return this; }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
