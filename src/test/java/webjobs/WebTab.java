/*
 * Builds the fixture the web tests share. open() sets up the test backend, runs the start flow to
 * the accepted home, and configures a WebFragmentModule from a map converted to QfqModuleConfig
 * through Gson. It then selects the module and drains the home's started activities, so later
 * nextStarted() calls see only what a test causes. The fields expose the home, the fragment, its
 * WebView and the Robolectric shadow that reads loaded URLs, reloads and registered JavaScript
 * interfaces. idle() and nextStarted() both flush the main looper first, because the app posts its
 * UI work there.
 */
package webjobs;

import android.content.Intent;
import android.webkit.WebView;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.app.ui.web.WebViewFragment;
import com.elmetix.happybrush.TestSupport;
import com.google.gson.Gson;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;
import java.util.Map;

import app.module.WebFragmentModule;
import startjobs.StartFlow;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * The home as the user sees it once the privacy terms are accepted, with a web tab selected the
 * way the home pager selects a module (the tab list itself comes from a hidden URL).
 */
final class WebTab {
    final SplashActivity home;
    final WebViewFragment page;
    final WebView webView;
    final ShadowWebView shadow;

    private WebTab(SplashActivity home, WebFragmentModule module) {
        this.home = home;
        this.page = (WebViewFragment) module.getFragment();
        this.webView = page.getWebView();
        this.shadow = Shadows.shadowOf(webView);
    }

    static WebTab open(String url) {
        TestSupport.backend();
        SplashActivity home = StartFlow.accepted().home;
        Map<String, Object> tab = new HashMap<>();
        tab.put("name", "QFQ_WEB");
        tab.put("title", "Web");
        tab.put("url", url);
        Gson gson = new Gson();
        WebFragmentModule module = new WebFragmentModule();
        // The map is round-tripped through a JSON tree so that Gson fills QfqModuleConfig's fields
        // by name, as it would from a JSON tab list.
        module.setConfig(gson.fromJson(gson.toJsonTree(tab), QfqModuleConfig.class));
        module.onModuleSelected(home, true, true);
        // Lets work posted during selection run before the fragment and its web view are read in
        // the constructor.
        ShadowLooper.idleMainLooper();
        // Each getNextStartedActivity call pops one intent, so the empty loop body empties the
        // queue.
        while (Shadows.shadowOf(home).getNextStartedActivity() != null) {
            // the start's own pages
        }
        return new WebTab(home, module);
    }

    /** A bridge method the page calls, run as the page's JavaScript would. */
    Object bridge(String name) {
        // Returns the object registered under that name with addJavascriptInterface, or null if
        // nothing was registered under it.
        return shadow.getJavascriptInterface(name);
    }

    void idle() {
        ShadowLooper.idleMainLooper();
    }

    Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(home).getNextStartedActivity();
    }
}
