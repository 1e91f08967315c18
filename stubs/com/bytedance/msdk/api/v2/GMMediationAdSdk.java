/*
 * Stand-in for the GroMore ad SDK: start and mediation config. initialize with an app id starts
 * the Pangle network it mediates (the app's GroMore adapters check Pangle's ad manager), loads
 * the config on the main looper and then tells every registered callback; ads should be loaded
 * only after that.
 */
package com.bytedance.msdk.api.v2;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.List;

import standin.StandInAd;

public final class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static boolean configLoaded;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, String appId) {
        if (StandInAd.blank(appId)) {
            return;
        }
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(appId).build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String message) {
            }
        });
        StandInAd.post(() -> {
            if (configLoaded) {
                return;
            }
            configLoaded = true;
            for (GMSettingConfigCallback callback : new ArrayList<>(CALLBACKS)) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.add(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }

    /**
     * Always this fixed text, whereas the GroMore SDK returns its own version number.
     */
    public static String getSdkVersion() {
        return "stand-in";
    }
}
