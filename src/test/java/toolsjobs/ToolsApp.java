/*
 * Starts the app the way a user launch does and hands back the SplashActivity built from the
 * launcher intent. The activity that SplashActivity starts is built as PortraitPrivacyActivity; if
 * that one starts a privacy screen, its tv_positive button is clicked and its result code is fed
 * back to the splash. webTab builds a web module over the returned activity and returns its
 * fragment.
 */
package toolsjobs;

import android.app.Application;
import android.content.Intent;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.app.ui.web.WebViewFragment;
import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import app.module.WebFragmentModule;
import app.splash.PortraitPrivacyActivity;
import app.splash.PrivacyActivity;
import vch.qqf.common.dto.QfqModuleConfig;

/** The app as the user starts it: the launcher's home, the splash over it, the privacy terms accepted. */
final class ToolsApp {

    /**
     * Static helpers only; never instantiated.
     */
    private ToolsApp() {
    }

    static SplashActivity start() {
        // Called before any activity is built, so each activity starts with what it sets up.
        TestSupport.backend();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        PortraitPrivacyActivity splash = Robolectric.buildActivity(PortraitPrivacyActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        Intent privacyIntent = Shadows.shadowOf(splash).getNextStartedActivity();
        // The privacy step runs only when the splash starts it; otherwise it is skipped.
        if (privacyIntent != null) {
            PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyIntent).setup().get();
            privacy.findViewById(R.id.tv_positive).performClick();
            // Passes the privacy screen's result code to the splash as its activity result.
            Shadows.shadowOf(splash).receiveResult(privacyIntent, Shadows.shadowOf(privacy).getResultCode(), null);
        }
        // Runs the work the accepted terms posted before the activity is returned.
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * A web tab of the home, selected as the home pager selects a module (the tab list itself
     * comes from a hidden URL).
     */
    static WebViewFragment webTab(SplashActivity home, String url) {
        // The map goes through a Gson tree into QfqModuleConfig, so its keys must match that
        // class's field names.
        Map<String, Object> tab = new HashMap<>();
        tab.put("name", "QFQ_WEB");
        tab.put("url", url);
        Gson gson = new Gson();
        WebFragmentModule module = new WebFragmentModule();
        module.setConfig(gson.fromJson(gson.toJsonTree(tab), QfqModuleConfig.class));
        // The idle afterwards lets the module's fragment attach, so getFragment returns it.
        module.onModuleSelected(home, true, true);
        ShadowLooper.idleMainLooper();
        return (WebViewFragment) module.getFragment();
    }
}
