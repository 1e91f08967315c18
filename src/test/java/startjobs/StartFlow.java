/*
 * Drives the app's cold start as a launch from the launcher does. launch builds SplashActivity
 * from the launch intent, follows its started intent to PortraitPrivacyActivity, and follows that
 * one's intent to PrivacyActivity when one was started. accepted taps the accept button and hands
 * the result back to the splash; home and showTabs put a bottom-navigation configuration into
 * AdSdkManager and end the splash, so the home shows those tabs. The fields keep the built
 * activities, and privacyIntent ties the privacy page to the splash's request, so clickPrivacy
 * needs launch to have run first.
 */
package startjobs;

import android.app.Application;
import android.content.Intent;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import ads.config.bean.AdConfig;
import app.ads3.AdSdkManager;
import app.splash.PortraitPrivacyActivity;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;

/** The start as the user makes it: the launcher's home, the splash over it, the privacy page. */
public final class StartFlow {
    public SplashActivity home;
    public ActivityController<SplashActivity> homeController;
    /**
     * Built from the first intent the home started, not from the launch intent.
     */
    public PortraitPrivacyActivity splash;
    /**
     * Null when the splash started nothing, which accepted treats as terms accepted at an earlier
     * start.
     */
    PrivacyActivity privacy;
    private Intent privacyIntent;

    static StartFlow launch() {
        Application app = RuntimeEnvironment.getApplication();
        StartFlow flow = new StartFlow();
        // A device creates the manifest's content providers as the process starts (the
        // androidx.startup initializers among them); Robolectric creates them on first use.
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".androidx-startup").close();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup takes the home to resumed, and the home's next started intent is the one used to
        // build the splash.
        flow.homeController = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        flow.home = flow.homeController.get();
        flow.splash = Robolectric.buildActivity(PortraitPrivacyActivity.class,
                Shadows.shadowOf(flow.home).getNextStartedActivity()).setup().get();
        flow.privacyIntent = Shadows.shadowOf(flow.splash).getNextStartedActivity();
        if (flow.privacyIntent != null) {
            flow.privacy = Robolectric.buildActivity(PrivacyActivity.class, flow.privacyIntent).setup().get();
        }
        // Drains what the three setups posted, so state is settled before a test reads it.
        ShadowLooper.idleMainLooper();
        return flow;
    }

    /** Clicks a view of the privacy page and hands its result to the splash once it closes. */
    void clickPrivacy(int id) {
        privacy.findViewById(id).performClick();
        if (privacy.isFinishing()) {
            // receiveResult finds the splash's request made with privacyIntent and calls its
            // onActivityResult with the privacy page's result code and no data; this happens only
            // when the click finished the page.
            Shadows.shadowOf(splash).receiveResult(privacyIntent, Shadows.shadowOf(privacy).getResultCode(), null);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The start with the privacy terms accepted (now, or at an earlier start). */
    public static StartFlow accepted() {
        StartFlow flow = launch();
        if (flow.privacy != null) {
            flow.clickPrivacy(R.id.tv_positive);
        }
        return flow;
    }

    /**
     * The home once the splash has ended, with the tabs of this bottom navigation list. The ad
     * SDK's configuration, which holds the tabs, reaches AdSdkManager only from a hidden URL (and
     * the device login after it too): the test puts the configuration where AdSdkManager keeps
     * it, then ends the splash as SplashManager does.
     */
    public static StartFlow home(String tabs) throws Exception {
        StartFlow flow = accepted();
        showTabs(tabs);
        return flow;
    }

    /** Hands AdSdkManager a configuration with these tabs, then ends the splash (see home). */
    public static void showTabs(String tabs) throws Exception {
        // Gson reads this lenient text with unquoted keys and single quotes; for example,
        // [{name:'QFQ_SETTING',title:'我的'}] becomes model.template.bottomNavigationList.list with
        // one entry.
        AdConfig config = new Gson().fromJson("{status:0,model:{template:{bottomNavigationList:{list:"
                + tabs + "}}}}", AdConfig.class);
        // The singleton's private adConfig receives config.getModel(), not the whole AdConfig.
        Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        field.set(AdSdkManager.getInstance(), config.getModel());
        // finishSplash(0), followed by the looper run, lets the home react and build its tabs.
        SplashManager.getInstance().finishSplash(0);
        ShadowLooper.idleMainLooper();
    }
}
