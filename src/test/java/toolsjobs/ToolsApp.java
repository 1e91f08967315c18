package toolsjobs;

import android.app.Application;
import android.content.Intent;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.splash.PortraitPrivacyActivity;
import app.splash.PrivacyActivity;

/** The app as the user starts it: the launcher's home, the splash over it, the privacy terms accepted. */
final class ToolsApp {

    private ToolsApp() {
    }

    static SplashActivity start() {
        TestSupport.backend();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        PortraitPrivacyActivity splash = Robolectric.buildActivity(PortraitPrivacyActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        Intent privacyIntent = Shadows.shadowOf(splash).getNextStartedActivity();
        if (privacyIntent != null) {
            PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyIntent).setup().get();
            privacy.findViewById(R.id.tv_positive).performClick();
            Shadows.shadowOf(splash).receiveResult(privacyIntent, Shadows.shadowOf(privacy).getResultCode(), null);
        }
        ShadowLooper.idleMainLooper();
        return home;
    }
}
