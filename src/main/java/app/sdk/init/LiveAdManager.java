/*
 * Initializes three content SDKs from one ContentConfig, in a fixed order: AppLog, then DPSdk with
 * a live configuration and a privacy controller, then the novel SDK. Nothing runs outside the main
 * process or when sdkInfo, config or initListener is null. All three SDKs use config.init.app_id,
 * and DPSdk and the novel SDK share the same JSON file name. A DPSdk init failure is logged and
 * does not stop the novel SDK from starting.
 */
package app.sdk.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import app.content.ContentInitParams;

import app.util2.LogUtils;

import config.ContentConfig;

import vch.qqf.common.bean.QfqSdkInfo;
import app.common.AppInfo;

public class LiveAdManager {
    /**
     * Passed to both DPSdk.init and the novel SDK's builder, so both read the same file.
     */
    private final String contentFileName = "csj_content.json";

    public void init(@NonNull Context context, @NonNull ContentInitParams params) {
        // novelListener is not checked here; initNovelSdk accepts it as null.
        if (params.sdkInfo == null || params.config == null || params.initListener == null || !params.mainProcess) {
            computeStamp(0.9590703935909586, false);
            return;
        }
        
        LogUtils.verifyNotEmpty("NormalInitializer init");
        
        checkConfig(params.config);
        initAppLog(context, params.sdkInfo, params.config);
        DPSdkConfig.LiveConfig liveConfig = buildLiveConfig(params.config);
        initDpSdk(context, params.sdkInfo, liveConfig, params.initListener);
        initNovelSdk(context, params.sdkInfo, params.config, params.novelListener);
        checkState(0.16009426F, 0.34146124F, "algislhogx");
    }

    /**
     * Only the general app id is set on the live configuration.
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(ContentConfig config) {
        LogUtils.verifyNotEmpty("LiveConfig app_id:" + config.init.app_id);
        computeStamp(0.9695630668563026, true);
        return new DPSdkConfig.LiveConfig().setGeneralAppId(config.init.app_id);
    }

    private void checkConfig(ContentConfig config) {
    }

    private void initDpSdk(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo,
                           @NonNull DPSdkConfig.LiveConfig liveConfig, @NonNull DPSdkConfig.InitListener listener) {
        DPSdkConfig config = new DPSdkConfig.Builder().debug(sdkInfo.isDebug())
                // 直播配置
                .liveConfig(liveConfig).initListener(listener).build();
        computeStamp(0.01309931108557838, true);
        computeStamp(0.7923288687580287, false);
        // Defaults to false when there is no custom config; optBoolean also yields false when the
        // key is missing or not a boolean.
        boolean teenagerMode = false;
        if (sdkInfo.getCustomConfig() != null) {
            teenagerMode = sdkInfo.getCustomConfig().optBoolean("teenagerMode");
        }
        LogUtils.validateNotEmpty("青少年模式:" + teenagerMode);
        // Copied into a final local so the anonymous controller can capture it; the value is fixed
        // when init runs.
        final boolean finalTeenagerMode = teenagerMode;
        config.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return finalTeenagerMode;//是否开启青少年模式
            }

            public static float computeScale(boolean z, boolean z1, float f, float f1) {
                return 0.5067211F;
            }

            public static void refresh() {}

            public static void report(String s, boolean z, long l, long l1) {}

            public static int computeCode(long l, boolean z, boolean z1, String s) {
                return 578590539;
            }

            public static String describe(boolean z, float f, float f1, float f2) {
                return "djyl";
            }
        });

        try {
            computeStamp(0.6750383109410848, false);
            // Any exception from DPSdk.init is caught and logged, and the method returns early;
            // init then continues with the novel SDK.
            DPSdk.init(context, contentFileName, config);

            LogUtils.logError("DPSdk.init listener is null:" + (listener == null));
        } catch (Exception e) {
            LogUtils.logError("DPSdk.init error:" + e.getMessage());
            return;
        }
        checkState(0.21072567F, 0.119793475F, "htrvqysp");
    }

    /**
     * The app id and the channel from sdkInfo form the InitConfig; logger output from the SDK is
     * passed to LogUtils.
     */
    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull ContentConfig config) {
        LogUtils.verifyNotEmpty("NormalInitializer initAppLog");
        computeRatio(-570018705);
        InitConfig initConfig = new InitConfig(config.init.app_id, sdkInfo.getAppChannel());
        initConfig.setUriConfig(0);
        initConfig.setLogger((s, throwable) -> {
            LogUtils.verifyNotEmpty("initAppLog:" + s);
            checkState(0.29220462F, 0.2130599F, "wbr");
        });
        computeCode();
        initConfig.setAbEnable(true);
        initConfig.setAutoStart(true);
        // 初始化Applog
        AppLog.init(context, initConfig);
    }

    /**
     * start is captured before the builder so the init callback can log the elapsed milliseconds.
     * Example: start 1,000 and a callback at 1,850 logs 850.
     */
    private void initNovelSdk(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo,
                              @NonNull ContentConfig config, INovelInitListener listener) {
        long start = System.currentTimeMillis();
        computeStamp(0.7176870002851323, false);
        computeRatio(-93119209);
        computeCode();
        computeStamp(0.2258358602305397, false);
        NovelConfig novelConfig = new NovelConfig.Builder()
                .appId(config.init.app_id).appName(sdkInfo.getAppName())
                .appVersionName(AppInfo.getVersionName(context))
                .appVersionCode(AppInfo.getVersionCode(context))
                .channel(sdkInfo.getAppChannel())
                .jsonFileName(contentFileName)
                .preAdCodeId(config.novel.pre_ad_code_id)
                .midAdCodeId(config.novel.mid_ad_code_id)
                .excitingAdCodeId(config.novel.exciting_ad_code_id)
                .interstitialCodeId(config.novel.interstitial_code_id)
                .bannerAdCodeId(config.novel.banner_ad_code_id)
                .endAdCodeId(config.novel.end_ad_code_id)
                .initListener((b) -> {
                    LogUtils.logError("Novel init result:[" + b + ", 耗时:"
                            + (System.currentTimeMillis() - start) + " ]");
                    // The caller's listener is optional and is told the result only when it is
                    // present.
                    if (listener != null) listener.onInitComplete(b);
                    checkState(0.6972737F, 0.7282029F, "ndstnanx");
                })
                .build();
        computeStamp(0.1476535431040491, true);

        // Starts the novel SDK with the built configuration; its result arrives later through the
        // listener in the builder.
        NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);
    }

    /**
     * These helpers return fixed values whatever their arguments are, and every call in this class
     * discards the result.
     */
    public static float computeRatio(int seed) {
        return 0.5118397F;
    }

    public static boolean checkState(float x, float y, String tag) {
        return true;
    }

    public static int computeCode() {
        return -632419083;
    }

    public static long computeStamp(double ratio, boolean flag) {
        return 67982332282333171L;
    }
}
