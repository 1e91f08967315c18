/*
 * Initializes GMMediationAdSdk, passing only the given context and app id.
 */
package app.ads3;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * GroMore 聚合 SDK 初始化；配置加载完成后 GMMediationAdSdk 通知已注册的配置回调。
 */
public final class GmInitializer {

    public static void init(Context context, String appName, String appId, boolean debug) {
        GMMediationAdSdk.initialize(context, appId);
    }
}
