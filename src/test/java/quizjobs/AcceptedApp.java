/*
 * A test Application that runs the androidx.startup initializers and stores the privacy-accepted
 * flag before MainApplication's own onCreate, so the app starts as it would once that screen has
 * been accepted.
 */
package quizjobs;

import androidx.startup.InitializationProvider;

import com.elmetix.app.application.MainApplication;

import org.robolectric.Robolectric;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The app as it starts again once the user has accepted the privacy screen. The manifest's
 * androidx.startup provider runs first, as at a device's process start (Robolectric creates no
 * provider by itself).
 */
public class AcceptedApp extends MainApplication {

    @Override
    public void onCreate() {
        // Must run before super.onCreate: the startup initializers are what the app's own start
        // relies on, and Robolectric would never run them.
        Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
        // Written before super.onCreate, so the app's start finds the privacy screen already
        // accepted.
        QfqPreferencesUtil.putBoolean(this, "HAS_SHOW_PRIVACY", true);
        super.onCreate();
    }
}
