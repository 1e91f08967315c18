/*
 * Application base that fills the service registry before the framework start-up: the app, its
 * settings and every provider go into ServiceManager before super.onCreate, so start-up code can
 * look them up. After that the device tools start in the main process only. Subclasses hook in
 * through onCreate2, onConfigChanged and onTrimMemory rather than overriding the framework
 * callbacks.
 */
package framework.common.core.application;

import android.content.res.Configuration;

import app.ads.bridge.MediationAdBridge;
import app.cleaner2.CleanManager;
import app.common.AppInfo;
import app.floatwindow.AdPolicy;
import app.hybrid.ApiEndpoints;
import app.hybrid.ThirdPartyLogin;
import app.hybrid.UserLoginState;
import app.hybrid.VideoCacheManager;
import app.net.HttpRequestProvider;
import app.sdk.core.BaseApplication;
import app.service.AdProvider;
import app.service.AppInfoProvider;
import app.service.CacheProvider;
import app.service.InfoProvider;
import app.service.LoginProvider;
import app.service.ObservableProvider;
import app.service.RequestProvider;
import app.service.RiskService;
import app.service.ServiceManager;

import config.AppSettings;

/**
 * Base of the app's Application: hands the app and its settings to ServiceManager and registers
 * the app's services (registerModules) before the start-up of BaseApplication runs (which starts
 * the call-show part with the app once the privacy terms are accepted), starts the device tools,
 * then calls onCreate2.
 */
public abstract class AppBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        ServiceManager.getInstance().setApplication(this);
        // getAppConfig is called here, so it must work before super.onCreate has run.
        ServiceManager.getInstance().setSettings(new AppSettings(getAppConfig()));
        registerModules();
        // The order matters: BaseApplication's start-up runs only after the providers are in
        // place.
        super.onCreate();
        // The device tools' manager registers its battery monitor in the main process.
        if (AppInfo.isMainProcess(this)) {
            CleanManager.getInstance().init(this);
        }
        onCreate2();
    }

    public void onCreate2() {
    }

    /** The ad report policy: with it, BaseApplication registers the float window. */
    @Override
    public AdPolicy getReportConfig() {
        // A new policy object is created on each call.
        return new AdPolicy();
    }

    /**
     * Registers the providers that the app's parts look up through ServiceManager. Subclasses add
     * or replace theirs after calling this.
     */
    public void registerModules() {
        ServiceManager services = ServiceManager.getInstance();
        ApiEndpoints endpoints = new ApiEndpoints();
        // getMainActivityClass2 returns null unless a subclass overrides it.
        endpoints.setActivityClass(getMainActivityClass2());
        // This ApiEndpoints instance is registered as the RiskService provider.
        services.registerService(RiskService.class, endpoints);
        services.registerService(InfoProvider.class, new AppInfoProvider());
        services.registerService(AdProvider.class, new MediationAdBridge());
        services.registerService(CacheProvider.class, new VideoCacheManager());
        services.registerService(ObservableProvider.class, new UserLoginState());
        services.registerService(LoginProvider.class, new ThirdPartyLogin());
        services.registerService(RequestProvider.class, new HttpRequestProvider());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new configuration is not passed on to the hook.
        onConfigChanged();
    }

    public void onConfigChanged() {
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The level is dropped, so the no-argument hook fires for every level.
        onTrimMemory();
    }

    public void onTrimMemory() {
    }

    /**
     * The activity that opens the app's web pages by default (ApiEndpoints.openPage).
     */
    public Class getMainActivityClass2() {
        return null;
    }
}
