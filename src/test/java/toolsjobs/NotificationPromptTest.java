/*
 * Checks the notification-permission prompt the home starts after its splash ends. Three
 * conditions are set up for it: notifications off (notificationsOff), the push SDK declared in the
 * manifest (pushSdk), and no day stored under TIME_ASK_PERMISSION (home clears it). The first test
 * follows the prompt's go button to the system notification settings and the guide that follows,
 * then checks that asking again the same day starts nothing. The second checks that with
 * notifications on nothing is stored, and that without the SDK the day is stored but no dialog
 * starts.
 */
package toolsjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.startup.InitializationProvider;

import com.app.main.ui.notification.NotificationGuideActivity;
import com.app.main.ui.notification.NotificationPermissionDialog;
import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.splash.SplashManager;

/**
 * The notification-permission prompt that the home asks for once its start-up is done: once a
 * day, while notifications are off, in a build with a push SDK; its "go" opens the settings and
 * then the guide over them.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPromptTest {

    @Test
    public void theHomeAsksOnceADayAndTheGuideFollowsTheSettings() {
        Application app = RuntimeEnvironment.getApplication();
        notificationsOff(app);
        pushSdk(app, true);
        SplashActivity home = home();
        // the A/B value (ABTEST_4_OPEN_GETUI) is not set for this app, so the prompt shows
        Intent[] prompt = new Intent[1];
        // started is polled until the dialog's intent appears, since the home asks only after its
        // start-up work; the array lets the lambda hand out the intent.
        TestSupport.waitFor(() -> (prompt[0] = started(home, NotificationPermissionDialog.class)) != null);

        NotificationPermissionDialog dialog = Robolectric.buildActivity(NotificationPermissionDialog.class, prompt[0]).setup().get();
        // The back key is consumed and onBackPressed leaves the dialog open, so only go closes it.
        assertTrue(dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        dialog.findViewById(R.id.tv_go).performClick();
        assertTrue(dialog.isFinishing());
        // go starts the notification settings page for this package, passed as EXTRA_APP_PACKAGE.
        Intent settings = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS); // the guide comes over the settings
        // The guide is started from the dialog after the 800 ms run, even though the dialog is
        // already finishing.
        Intent guideIntent = shadowOf(dialog).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        NotificationGuideActivity guide = Robolectric.buildActivity(NotificationGuideActivity.class, guideIntent).setup().get();
        WindowManager.LayoutParams lp = guide.getWindow().getAttributes();
        // Masking with both flags checks that both are set, whatever other flags the window has:
        // the guide takes no focus and lets touches outside it reach the settings beneath.
        assertEquals(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                lp.flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL));
        // The guide closes itself after about five seconds: still open after 4900 ms, finishing by
        // 5100 ms.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertFalse(guide.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(guide.isFinishing());

        // asked today: the next start does not ask again
        NotificationPermissionDialog.showIfNeeded(home);
        ShadowLooper.idleMainLooper();
        assertNull(started(home, NotificationPermissionDialog.class));
    }

    @Test
    public void withoutAPushSdkOrWithNotificationsOnThereIsNoPrompt() {
        Application app = RuntimeEnvironment.getApplication();
        pushSdk(app, true);
        SplashActivity home = home();  // notifications are on
        // The empty value shows that with notifications on the check stops before any day is
        // recorded.
        assertEquals("", MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", ""));

        pushSdk(app, false); // this app's build: no push SDK
        notificationsOff(app);
        NotificationPermissionDialog.showIfNeeded(home);
        ShadowLooper.idleMainLooper();
        // Without the push SDK the day is still recorded, yet no dialog is started.
        assertFalse(MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").isEmpty());
        assertNull(started(home, NotificationPermissionDialog.class));
    }

    /** The home once its start-up is done (the splash ends as SplashManager ends it). */
    private static SplashActivity home() {
        SplashActivity home = ToolsApp.start();
        // MMKV's stand-in keeps one store per JVM, where a device has one per process: no day asked yet
        MMKV.defaultMMKV().remove("TIME_ASK_PERMISSION");
        // Ending the splash lets the home finish its start-up, which is when it asks.
        SplashManager.getInstance().finishSplash(0);
        ShadowLooper.idleMainLooper();
        return home;
    }

    private static Intent started(Activity activity, Class<?> screen) {
        // The looper is run first so that pending starts are recorded. The activity's started
        // intents are then drained and non-matching ones are dropped, so a later call sees only
        // newer intents.
        ShadowLooper.idleMainLooper();
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** A build with or without the GeTui push SDK: its initializer on the startup provider and its app id. */
    private static void pushSdk(Context app, boolean present) {
        // Changing the PackageInfo that Robolectric keeps for this app changes what PackageManager
        // reports to the app.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        for (ProviderInfo provider : info.providers) {
            if (InitializationProvider.class.getName().equals(provider.name)) {
                if (present) {
                    // The initializer is declared as a meta-data key on the androidx.startup
                    // provider with the value androidx.startup, the form that provider reads.
                    provider.metaData.putString("qlib.core.getui.sdk.GeTuiInitializer", "androidx.startup");
                } else {
                    provider.metaData.remove("qlib.core.getui.sdk.GeTuiInitializer");
                }
            }
        }
        ApplicationInfo appInfo = info.applicationInfo;
        // metaData may be null when the manifest has none, and the app id is set in both cases.
        appInfo.metaData = appInfo.metaData == null ? new Bundle() : appInfo.metaData;
        appInfo.metaData.putString("GETUI_APPID", "getui-app");
    }

    private static void notificationsOff(Context app) {
        // areNotificationsEnabled then reports false, the first condition for the prompt.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
    }
}
