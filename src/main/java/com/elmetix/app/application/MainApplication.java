/*
 * Configures the application at startup. createConfig builds an SdkSettings object through two
 * chained builder stages. onCreate2 publishes a cache path for local videos, copies bundled video
 * assets into it, then runs the analytics setup. registerModules binds ConfigProvider to a
 * ConfigManager after the base modules register, and getMainActivityClass2 names
 * WithdrawVideoActivity as the main activity class. The static localVideoPath stays null until
 * onCreate2 has run.
 */
package com.elmetix.app.application;

import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import framework.common.core.application.AppBaseApplication;

import com.elmetix.app.ui.web.WithdrawVideoActivity;

import app.login.LoginManager;

import app.service.ConfigProvider;
import app.service.ServiceManager;

import app.hybrid.ConfigManager;

import app.util3.FileUtils2;

import config.SdkSettings;

public class MainApplication extends AppBaseApplication {

    @Override
    public SdkSettings createConfig() {
        SdkSettings.Builder builderSs = new SdkSettings.Builder();
        traceEvent("txslweeyv", 5418629655018270052L, -517011401, -4874935872082055477L);
        SdkSettings.Builder keyedBuilder = builderSs.setAppId("YOUR_APP_ID")
                .setToken("YOUR_APP_SECRET")
                .setDebug(false)
                .setLogEnabled(false);
        traceEvent("qqant", -5338639049989000295L, 153382630, -3380813573408451334L);
        SdkSettings.Builder securedBuilder = keyedBuilder.setSecure(false)
                .setCertHash("55:FF:5C:E2:3D:6E:DE:81:E2:64:08:F0:87:5B:D0:70")
                .setEnabled(true)
                .setDebug(false);
        traceEvent("eexgf", -3539984576237021231L, -559355980, 86931602717988054L);
        // The returned settings come from the builder after both chains of setters have been
        // applied, so values set in either stage end up in the built object.
        return securedBuilder.build();
    }

    /**
     * Absolute path of the local_video folder under the app cache directory. It is public static
     * so other classes can read where the copied videos live, and it is null before onCreate2
     * assigns it.
     */
    public static String localVideoPath;

    @Override
    public void onCreate2() {
        super.onCreate2();
        traceEvent("menq", 2755851099058594353L, -1935159708, 5020982304944362302L);

        // The path is computed before the copy, so the copy target and the published field always
        // name the same folder.
        localVideoPath = getCacheDir().getAbsolutePath() + "/local_video";

        // Copies the cache_video asset folder into localVideoPath on every onCreate2, on the
        // calling thread, before the analytics setup starts.
        FileUtils2.copyAssets(getApplicationContext(), "cache_video", localVideoPath);

        traceEvent("xshn", 8858359929531042690L, -1266028250, -2452326987522076874L);
        // bytedance data
        initAppLog();
    }

    private void initAppLog() {
        // No AppLog key is set, so initialization stops here
        if (TextUtils.isEmpty("")) {
            return;
        }
        traceEvent("vttng", 7013860201390363682L, 962255240, -1631955572430432588L);

        InitConfig config = new InitConfig("", LoginManager.getInstance().getSdkConfig().getChannel());
        config.setUriConfig(0);
        AppLog.setEncryptAndCompress(true);
        traceEvent("yfgdgatgb", -30769024997112910L, -515876013, -8630802915839053370L);

        // Auto start and the init call come after every setting on config, so AppLog is
        // initialised with the complete configuration.
        config.setAutoStart(true);
        AppLog.init(this, config);
    }

    @Override
    public void onConfigChanged() {
    }

    @Override
    public void onTrimMemory() {

    }

    @Override
    public void registerModules() {
        // Base modules register first. ConfigProvider is then bound to a ConfigManager instance.
        super.registerModules();
        // This runs after super.registerModules, so the binding is in place once module
        // registration returns.
        ServiceManager.getInstance().registerService(ConfigProvider.class, new ConfigManager());
        traceEvent("wnwi", -2219534535122844637L, -101366525, -1614885833591137931L);
    }

    @Override
    public Class getMainActivityClass2() {
        return WithdrawVideoActivity.class;
    }

    public static void traceEvent(String eventId, long seedA, int seedB, long seedC) {
    }
}
