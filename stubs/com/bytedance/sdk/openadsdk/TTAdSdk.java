/*
 * Stand-in for the Pangle ad SDK: start. init answers on the main looper, success for an app
 * id, fail for an empty one; the ad manager exists only after a successful start.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.StandInAd;

public final class TTAdSdk {
    private static TTAdManager manager;

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        StandInAd.post(() -> {
            if (StandInAd.blank(config.appId)) {
                callback.fail(StandInAd.EMPTY_ID, "empty app id");
            } else {
                manager = new TTAdManager();
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
