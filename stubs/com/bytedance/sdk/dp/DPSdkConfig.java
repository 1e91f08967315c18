/*
 * Stand-in for the ByteDance content SDK (DP): the start settings (debug, live, init listener, privacy).
 */
package com.bytedance.sdk.dp;

/**
 * DPSdk reads only initListener and liveConfig's generalAppId from this config; debug and the
 * privacy controller change nothing there.
 */
public class DPSdkConfig {
    boolean debug;
    LiveConfig liveConfig;
    InitListener initListener;
    IDPPrivacyController privacyController;

    public interface InitListener {
        void onInitComplete(boolean success, String message);
    }

    public static class LiveConfig {
        String generalAppId;

        public LiveConfig setGeneralAppId(String appId) {
            generalAppId = appId;
            return this;
        }
    }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder liveConfig(LiveConfig liveConfig) {
            config.liveConfig = liveConfig;
            return this;
        }

        public Builder initListener(InitListener listener) {
            config.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }

    public void setPrivacyController(IDPPrivacyController controller) {
        privacyController = controller;
    }
}
