/*
 * Stand-in for the ByteDance content SDK (DP): short video, live, news and drama feeds. init
 * reads the content config file named by the app from its assets, as the SDK does, and answers
 * the config's InitListener on the main thread: started when the file is JSON with an
 * init.app_id, failed (with the reason) otherwise. Before a successful start the factory makes no
 * widget (null) and the video card load fails. The widgets show plain lists of generated entries
 * and call the listeners that the app passes (see DPFeedFragment).
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class DPSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean started;
    private static DPSdkConfig config;
    private static Context appContext;

    public static void init(Context context, String configName, DPSdkConfig sdkConfig) {
        String error = null;
        try (InputStream in = context.getAssets().open(configName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONObject init = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)).optJSONObject("init");
            if (init == null || init.optString("app_id").isEmpty()) {
                error = "no init.app_id in " + configName;
            }
        } catch (Exception e) {
            error = "can't read " + configName + ": " + e;
        }
        config = sdkConfig;
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        started = error == null;
        final String message = error == null ? "success" : error;
        if (sdkConfig != null && sdkConfig.initListener != null) {
            MAIN.post(() -> sdkConfig.initListener.onInitComplete(started, message));
        }
    }

    public static IDPWidgetFactory factory() {
        return new IDPWidgetFactory() {
            @Override
            public IDPWidget createDraw(DPWidgetDrawParams params) {
                return started ? new DPFeedFragment(params) : null;
            }

            @Override
            public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
                return started ? new DPFeedFragment(params) : null;
            }

            @Override
            public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
                return started ? new DPFeedFragment(params) : null;
            }

            @Override
            public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
                return started ? new DPFeedFragment(params) : null;
            }

            @Override
            public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
                MAIN.post(() -> {
                    if (started) {
                        callback.onSuccess(new DPVideoCard(appContext, params));
                    } else {
                        callback.onError(-1, "DPSdk is not started");
                    }
                });
            }
        };
    }

    public static IDPLiveService liveService() {
        return listener -> MAIN.post(() -> listener.onResult(started && config != null && config.liveConfig != null
                && config.liveConfig.generalAppId != null && !config.liveConfig.generalAppId.isEmpty()));
    }
}
