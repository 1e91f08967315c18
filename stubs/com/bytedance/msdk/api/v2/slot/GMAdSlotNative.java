/*
 * Stand-in for the GroMore ad SDK: the request options of native ads (the stand-in uses the ad
 * count).
 */
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

/**
 * Only setAdCount is stored (default 1); every other setter drops its argument, unlike the SDK's
 * builder.
 */
public class GMAdSlotNative {
    private final int adCount;

    private GMAdSlotNative(int adCount) {
        this.adCount = adCount;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private int adCount = 1;

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) { return this; }
        public Builder setImageAdSize(int width, int height) { return this; }
        public Builder setDownloadType(int type) { return this; }
        public Builder setAdCount(int adCount) { this.adCount = adCount; return this; }
        public Builder setBidNotify(boolean notify) { return this; }
        public Builder setMuted(boolean muted) { return this; }

        public GMAdSlotNative build() {
            return new GMAdSlotNative(adCount);
        }
    }
}
