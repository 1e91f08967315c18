/*
 * Stand-in for the Kuaishou ad SDK: the start options (only the app id matters to the stand-in).
 */
package com.kwad.sdk.api;

public class SdkConfig {
    final String appId;
    final KsCustomController customController;

    private SdkConfig(Builder b) {
        appId = b.appId;
        customController = b.customController;
    }

    public static class Builder {
        private String appId;
        private KsCustomController customController;

        public Builder appId(String appId) { this.appId = appId; return this; }
        /**
         * These two flags are dropped here, while the Kuaishou builder keeps them.
         */
        public Builder showNotification(boolean show) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder customController(KsCustomController controller) { customController = controller; return this; }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
