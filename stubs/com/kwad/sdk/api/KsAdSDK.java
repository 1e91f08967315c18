/*
 * Stand-in for the Kuaishou ad SDK: start. init succeeds for an app id and fails for an empty one.
 */
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static SdkConfig config;
    private static boolean personalRecommend = true;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig sdkConfig) {
        if (sdkConfig == null || sdkConfig.appId == null || sdkConfig.appId.trim().isEmpty()) {
            return false;
        }
        // Only stores the config; no SDK starts here.
        config = sdkConfig;
        return true;
    }

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }
}
