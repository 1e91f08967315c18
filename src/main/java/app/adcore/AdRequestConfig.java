/*
 * An immutable description of one request that can only be made through Builder. Each config gets
 * a fresh random UUID as its request id. build then registers posId as level 0 in AdSlotCatalog
 * under that id, so every build makes a new id and a new registration, even for the same posId.
 */
package app.adcore;

import java.util.UUID;

import app.ads2.AdSlotCatalog;

/**
 * 一次多源广告请求：代码位、展示位置和请求 id；建好后把代码位登记为该请求的第 0 级来源。
 */
public class AdRequestConfig {
    private final String posId;
    private final String placementId;
    private final String requestId;

    /**
     * The constructor is private, so every instance passes through build and is registered.
     */
    private AdRequestConfig(String posId, String placementId) {
        this.posId = posId;
        this.placementId = placementId;
        this.requestId = UUID.randomUUID().toString();
    }

    public String getPosId() {
        return posId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getRequestId() {
        return requestId;
    }

    public static class Builder {
        private final String posId;
        private String placementId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public AdRequestConfig build() {
            AdRequestConfig config = new AdRequestConfig(posId, placementId);
            // Registration runs before the config is returned, so it already exists when the
            // caller first uses the config.
            AdSlotCatalog.register(config.getRequestId(), 0, posId);
            return config;
        }
    }
}
