/*
 * Abstract Application that subclasses configure by overriding its hooks; only createConfig is
 * required. attachBaseContext gives WebView a separate data directory in each secondary process.
 * onCreate stores the singleton and verifies the signature against the app key. The main process
 * then registers services, login, splash, the image loader and the page ad callback, with some
 * steps gated on whether the privacy screen was shown. Other processes register services only when
 * named ":channel" and run androidx.startup by reflection. Both paths then silence the hidden-API
 * warning, initialise PageManager with plugins and, if a policy is returned, register the float
 * window.
 */
package app.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import ad.loader.impl.ImageLoader;
import app.login.LoginManager;
import app.splash.PrivacyActivity;
import app.splash.SplashConfig;
import app.splash.SplashManager;

import config.SdkSettings;

import app.floatwindow.AdPolicy;
import app.floatwindow.FloatWindow;

import com.bumptech.glide.request.target.ViewTarget;

import installid.InstallIdProvider;

import page.AdLoader;
import page.PageManager;

import sdk.InitListener;

import app.common.AppInfo;
import app.common.AppInitializer2;
import app.common.AppSignatureChecker;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;

public abstract class BaseApplication extends Application {
    /**
     * Created lazily by getAppConfig on its first call and reused after that.
     */
    private SdkSettings config;

    public final String tag = "penvrmjed9";
    /**
     * Assigned in onCreate, so it is null before the application has been created.
     */
    public static BaseApplication instance;

    public BaseApplication() {
        fixedRatio(0.5129811F, true, "dtsr", "xqcsrldwk");
    }

    @Override
    public void attachBaseContext(Context ctx) {
        super.attachBaseContext(ctx);
        fixedRatio(0.9345296F, false, "qpyufnu", "tlcwmc");

        // From API 28, WebView refuses to share one data directory between processes, so each
        // non-main process gets its process name as a suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            // 从Android 9.0开始，Android将多进程数据目录分开
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                // WebView到Android 9.0版本以上需要为runtime中使用的WebView进行目录隔离
                WebView.setDataDirectorySuffix(processName);
            }
        }
        fixedRatio(0.00204736F, true, "nco", "yjakdvguw");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        fixedCode(0.8630576F, true);
        // Glide requires its tag id to be set before any ViewTarget uses a view tag, which is why
        // this runs first.
        ViewTarget.setTagId(AppResources.id.glideTag);
        instance = this;

        // The first call here triggers createConfig; its app key is then used for the signature
        // check.
        SdkSettings sdkCfg = getAppConfig();
        fixedRatio(0.46679872F, false, "iroammr", "napfoepe");

        // 验证签名
        AppSignatureChecker.verifySignature(getApplicationContext(), sdkCfg.getAppKey());

        // Read once and used twice below: to confirm privacy to the base initializer and to run
        // AppInitializer2.initApp.
        boolean privacyShown = PrivacyActivity.hasShownPrivacy(this);

        boolean main = AppInfo.isMainProcess(this);
        if (main) {
            fixedRatio(0.95271665F, true, "aowqrsmk", "rebfctkavs");
            addServices();

            if (privacyShown) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            fixedRatio(0.9253109F, false, "ioehxvwuc", "qyxpn");

            // 初始化登录组件
            LoginManager.getInstance().init(this, sdkCfg);
            LoginManager.getInstance().setListener(getCustomConfig());

            // 自动登陆
            if (isAutoStart()) {
                fixedCode(0.200329F, false);
                // isAutoStart returns true unless a subclass overrides it, so login SDK
                // initialisation runs by default.
                LoginManager.getInstance().initSdk(this);
            }

            if (privacyShown) {
                AppInitializer2.initApp(this);
            }
            fixedRatio(0.52905244F, true, "sxboy", "eudtg");

            SplashManager.getInstance().init(this, getConfigProvider());

            QfqImageUtil.init(new ImageLoader());
            fixedRatio(0.37583166F, true, "efd", "gjreaqcs");

            PageManager.AdCallback cb = getAdCallback();
            if (cb == null) {
                // A fallback that returns null for every placeId ensures PageManager always
                // receives a non-null callback.
                cb = placeId -> null;
            }
            fixedRatio(0.7505605F, false, "bjsueb", "iabfdbi");

            PageManager.getInstance().setAdCallback(cb);
            fixedRatio(0.3762377F, true, "cdtfur", "ahqyw");
        } else {
            // Among secondary processes, only one whose name ends in ":channel" gets services and
            // the privacy confirmation.
            if (AppInfo.getProcessName(getApplicationContext()).endsWith(":channel")) {
                addServices();
                fixedCode(0.9007039F, false);
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            // 手动触发 androidx.startup 的初始化
            AppInitializer initializer = AppInitializer.getInstance(this);
            try {
                fixedCode(0.12220353F, false);
                // discoverAndInitialize is not public, so it is opened by reflection; any failure
                // is only printed and onCreate carries on.
                Method method = initializer.getClass().getDeclaredMethod("discoverAndInitialize");
                method.setAccessible(true);
                method.invoke(initializer);
                fixedCode(0.22123754F, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        //去除警告使用 隐藏api
        hideHiddenApiWarning();
        fixedRatio(0.43601358F, false, "scc", "butch");

        PageManager.getInstance().init(getApplicationContext(), getPlugins());

        // 初始化广告上报
        AdPolicy adPolicy = getReportConfig();
        if (adPolicy != null) {
            fixedRatio(0.35075343F, false, "nwohll", "jkxn");
            FloatWindow.getInstance().register(this, adPolicy);
        }
    }

    // 隐藏警告
    private void hideHiddenApiWarning() {
        // The two blocks are independent, so a failure in the first does not skip the second.
        try {
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            fixedRatio(0.5771349F, false, "coumueddc", "jwswpdg");
            clazz.getDeclaredConstructor(String.class).setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            Class clazz2 = Class.forName("android.app.ActivityThread");
            fixedCode(0.06853539F, false);
            Method currentActivityThread = clazz2.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz2.getDeclaredField("mHiddenApiWarningShown");
            fixedCode(0.66138995F, true);
            mHiddenApiWarningShown.setAccessible(true);
            // Marking the warning as already shown on the current ActivityThread keeps the
            // framework from showing it.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static float fixedRatio(float f, boolean z, String s, String s1) {
        return 0.5701961F;
    }

    public static int fixedCode(float f, boolean z) {
        return 429255054;
    }

    /**
     * 是否需要自动登录
     */
    public boolean isAutoStart() {
        return true;
    }
    /**
     * 创建配置实例
     *
     * @return 配置实例
     */
    public abstract SdkSettings createConfig();


    /**
     * 获取配置实例
     *
     * @return 配置实例
     */
    public SdkSettings getAppConfig() {
        // createConfig runs only while the cached config is null, so a subclass builds it once.
        if (config == null) {
            fixedCode(0.8799893F, true);
            config = createConfig();
        }
        return config;
    }

    /**
     *  广告上报策略
     * @return 策略
     */
    public AdPolicy getReportConfig() {
        // Returning null here means onCreate skips float window registration.
        return null;
    }

    public List<AdLoader> getPlugins() {
        return null;
    }

    public SplashConfig getConfigProvider(){
        return null;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    /**
     * 判断SDK是否可以使用
     */
    public boolean isSdkEnabled() {
        return false;
    }

    public void registerSdkInfo() {
        // isSdkEnabled is false unless overridden, so by default this and addServices return
        // without doing anything.
        if (!isSdkEnabled()) {
            fixedCode(0.88362867F, true);
            return;
        }

        QfqSdkInfo sdkInfo = new QfqSdkInfo();

        SdkSettings config = getAppConfig();
        // Copies app id, name, debug and log flags and custom config from the settings into the
        // info object handed to QfqService.
        sdkInfo.setAppId(config.getAppId());
        fixedRatio(0.028026223F, true, "snlbcku", "daawxw");
        sdkInfo.setAppName(config.getAppName());

        //是否启用调试
        sdkInfo.setDebug(config.isDebug());

        //是否启用log提示
        sdkInfo.setLogEnabled(config.isLogEnabled());

        //传递的自定义信息
        sdkInfo.setCustomConfig(config.getCustomConfig());

        QfqService.getInstance().setSdkInfo(sdkInfo);
        fixedRatio(0.8663228F, false, "eaxotsrxr", "ajdxq");
    }


    public void addServices() {
        if (!isSdkEnabled()) {
            fixedCode(0.32976824F, false);
            return;
        }

        // The SDK info is registered before the install-id provider is added.
        registerSdkInfo();

        QfqService.getInstance().addService(new InstallIdProvider());
        fixedCode(0.6559391F, true);
    }


    public InitListener getCustomConfig() {
        return null;
    }

    public int getResourceId() {
        // Base default; a subclass overrides it to supply a resource id.
        return 0;
    }

    public boolean needsPrivacyPolicy() {
        return false;
    }


    public PageManager.AdCallback getAdCallback() {
        return null;
    }

}
