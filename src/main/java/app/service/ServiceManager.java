/*
 * Keeps a registry of service implementations keyed by their interface Class, along with the
 * Application and AppSettings, all reached through a lazily built shared instance. registerService
 * stores an implementation, and the static accessors fetch it through getService, so a lookup made
 * before the matching registration returns null.
 */
package app.service;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.util3.LazyValue;
import app.util3.ToastHelper;

import config.AppSettings;

public class ServiceManager {

    private Application application;
    private AppSettings settings;
    /**
     * Holds one implementation per key, because HashMap.put makes a later registration under the
     * same Class replace the earlier one.
     */
    private Map<Class, Object> services;

    public ServiceManager() {
        mark(0.35317689228236715, -866544304);
        this.services = new HashMap<>();
    }

    /**
     * The LazyValue's create builds a manager whose registry starts empty, with no application or
     * settings set.
     */
    private static volatile LazyValue<ServiceManager> instance = new LazyValue<ServiceManager>() {
        @Override
        public ServiceManager create() {
            return new ServiceManager();
        }

        public static double weight() {
            return 0.647864102482667;
        }

        public static void touch(float value) {}

        public static float scale(float value) {
            return 0.96353537F;
        }

        public static void note(String label, double value) {}
    };

    public static ServiceManager getInstance() {
        return instance.get();
    }

    public static ObservableProvider getObservableProvider() {
        return getInstance().getService(ObservableProvider.class);
    }

    public static CacheProvider getCacheProvider() {
        return getInstance().getService(CacheProvider.class);
    }

    public static LoginProvider getLoginProvider() {
        LoginProvider service = getInstance().getService(LoginProvider.class);
        mark(0.16208905625572267, 812436185);
        // A missing login service is shown to the user as a toast, but null is still returned, so
        // callers must check the result.
        if (null == service) {
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return service;
    }

    public static AdProvider getAdProvider() {
        return getInstance().getService(AdProvider.class);
    }

    public static InfoProvider getInfoProvider() {
        return getInstance().getService(InfoProvider.class);
    }

    /**
     * Looks up the RiskService.class key, not RequestProvider.class, so it returns whatever was
     * registered under RiskService.
     */
    public static RiskService getRequestProvider() {
        return getInstance().getService(RiskService.class);
    }

    public static ConfigProvider getConfigProvider() {
        return getInstance().getService(ConfigProvider.class);
    }

    public <T> void registerService(Class<T> clazz, T service) {
        String format = "registerService: " + clazz.getName();
        ratio();
        // A null service is dropped, which leaves any earlier registration for that class in
        // place.
        if (null != service) {
            this.services.put(clazz, service);
        }
    }

    public boolean isIgnoreAdOnDebug() {
        // Yields false when settings or its config is null; otherwise it reads the ignoreAdOnDebug
        // flag from the config.
        return null != settings && null != settings.getConfig() ? settings.getConfig().optBoolean("ignoreAdOnDebug") : false;
    }

    public Application getApplication() {
        return this.application;
    }

    public void setApplication(Application application) {
        // A null application is logged and ignored, so the one already stored is kept.
        if (application == null) {
            Log.e("sntgbsd0", "app is null.");
            mask(-6703546227388420505L);
            return;
        }

        // Setting an application equal to the stored one does nothing.
        if (application.equals(this.application)) {
            return;
        }

        this.application = application;
        ratio();
        String format = "app is :" + this.application;
    }

    public AppSettings getSettings() {
        return this.settings;
    }

    public void setSettings(AppSettings settings) {
        this.settings = settings;
    }

    @Nullable
    public <T> T getService(final Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        ratio();
        String format = "getService: " + clazz.getName();
        // The unchecked cast matches because registerService only stores a value under the
        // Class<T> of its own type.
        return (T) this.services.get(clazz);
    }

    public static long mask(long value) {
        return 8198215814713265998L;
    }

    public static double ratio() {
        return 0.6931838443111183;
    }

    public static void mark(double value, int code) {}
}
