/*
 * Singleton that turns the app config's bottom-navigation tabs into fragment modules and remembers
 * the default page index. init must run after the ad SDK has the config, or the module list stays
 * empty. Tab badges come first from plugin AdLoaders whose name matches the tab, and otherwise
 * from the AdCallback.
 */
package page;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.config.bean.AppConfig;

import app.ads3.AdSdkManager;
import app.dialer.module.DialerFragmentModule;
import app.fragment.ContentFragmentModule;
import app.module.NativeVideoFragmentModule;
import app.module.SettingFragmentModule;
import app.module.WebFragmentModule;

import registry.ModuleIds;
import registry.RingtoneSdkRegistry;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The modules of the home pager. The app config's bottom navigation lists the tabs; each tab's
 * name picks the fragment module whose ModuleIds name it (else the one registered under that name
 * in RingtoneSdkRegistry), and the module gets the tab's config.
 * Tab badges come from the app's plugins, else from the ad callback.
 */
public class PageManager {
    private static final PageManager INSTANCE = new PageManager();

    /**
     * The first class here whose ModuleIds list holds the tab name wins, so order matters when two
     * classes claim the same id.
     */
    private static final Class<?>[] MODULES = {
            NativeVideoFragmentModule.class,
            SettingFragmentModule.class,
            WebFragmentModule.class,
            ContentFragmentModule.class,
            DialerFragmentModule.class
    };

    /**
     * Read and rebuilt only inside synchronized methods; getModules hands out copies.
     */
    private final List<IQfqModule> modules = new ArrayList<>();
    private List<AdLoader> plugins;
    private AdCallback adCallback;
    private int curPageIndex;

    public static PageManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, List<AdLoader> plugins) {
        // The plugins are kept before the rebuild, and getAd reads them.
        this.plugins = plugins;
        init(context);
    }

    /**
     * Builds the modules again from the current app config.
     */
    public synchronized void init(Context context) {
        // A rebuild starts from empty with index 0, so a missing config or navigation leaves no
        // modules and page 0.
        modules.clear();
        curPageIndex = 0;
        AppConfig appConfig = getAppConfig();
        AppConfig.BottomNavigationList navigation = appConfig != null ? appConfig.getBottomNavigationList() : null;
        if (navigation == null || navigation.getList() == null) {
            return;
        }
        Gson gson = new Gson();
        for (Map<String, Object> tab : navigation.getList()) {
            // Each tab map becomes a QfqModuleConfig through a Gson JSON tree, so the map keys
            // must match that class's field names.
            QfqModuleConfig config = gson.fromJson(gson.toJsonTree(tab), QfqModuleConfig.class);
            QfqFragmentModule module = createModule(config.getName());
            // Tabs with an unknown name or a failed construction are skipped, so module positions
            // can differ from tab positions. With 5 tabs and one skipped there are 4 modules, and
            // a default index of 4 is rejected, leaving 0.
            if (module != null) {
                module.setConfig(config);
                modules.add(module);
            }
        }
        if (navigation.getDefaultIndex() >= 0 && navigation.getDefaultIndex() < modules.size()) {
            curPageIndex = navigation.getDefaultIndex();
        }
    }

    private QfqFragmentModule createModule(String name) {
        for (Class<?> moduleClass : MODULES) {
            // Classes without ModuleIds are passed over here.
            ModuleIds ids = moduleClass.getAnnotation(ModuleIds.class);
            if (ids == null) {
                continue;
            }
            for (String id : ids.ids()) {
                if (id.equals(name)) {
                    return newModule(moduleClass);
                }
            }
        }
        // Else the module class that a part registered under this tab name at start.
        Class<?> registered = RingtoneSdkRegistry.get(name);
        return registered != null ? newModule(registered) : null;
    }

    private static QfqFragmentModule newModule(Class<?> moduleClass) {
        try {
            // Needs an accessible no-argument constructor. Any failure, including a class that is
            // not a QfqFragmentModule, is logged and gives null, so that tab is skipped.
            return (QfqFragmentModule) moduleClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized List<IQfqModule> getModules() {
        // A copy, so callers cannot change the manager's list.
        return new ArrayList<>(modules);
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    /** Whether a tab of the bar stands out above it. */
    public synchronized boolean isProtruding() {
        for (IQfqModule module : modules) {
            // Every module in the list had its config set in init, so getConfig is filled here.
            if (module.getConfig().isProtruding()) {
                return true;
            }
        }
        return false;
    }

    public void setAdCallback(AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    /**
     * The app config that the ad SDK received with its configuration, or null before it arrives.
     */
    public AppConfig getAppConfig() {
        AdSdkManager manager = AdSdkManager.getInstance();
        // Null until the ad SDK holds a config model; init then returns early.
        return manager.getAdConfigModel() != null ? manager.getAdConfigModel().getTemplate() : null;
    }

    /**
     * The badge of the tab with this URL and name.
     */
    public AdLoader getAd(String url, String name) {
        if (plugins != null) {
            for (AdLoader plugin : plugins) {
                // A plugin with the same non-empty name wins over the callback.
                if (plugin != null && !TextUtils.isEmpty(plugin.name) && plugin.name.equals(name)) {
                    return plugin;
                }
            }
        }
        // The callback gets the URL, or the name when the URL is empty. For example, url "" and
        // name "video" asks for "video". Without a callback the result is null.
        return adCallback != null ? adCallback.getAd(TextUtils.isEmpty(url) ? name : url) : null;
    }

    /**
     * Supplies the badge of a tab by its URL (or its name when it has none).
     */
    public interface AdCallback {
        AdLoader getAd(String placeId);
    }
}
