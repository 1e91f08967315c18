/*
 * Exercises the PermissionHelper singleton against Robolectric's shadows of the application,
 * package manager, settings and app-ops service, whose granted permissions, rationale flags and
 * modes the helper reads. Each test grants step by step and checks both the query result and what
 * the helper started: a permission request under REQUEST_PERMISSIONS, or a settings screen started
 * for a result. Grants add up within a test, so each assertion depends on every grant made before
 * it. settingsApp registers a settings activity so that the app-details intent resolves.
 */
package toolsjobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import app.permission2.PermissionHelper;

/**
 * The permission helpers the dialer screens rest on: what counts as granted, what is asked of the
 * system, and which settings page opens when asking no longer shows a dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    /**
     * One shared helper; it is not reset between tests.
     */
    private final PermissionHelper helper = PermissionHelper.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void onlyTheMissingAreAskedAndRefusalForGoodOpensTheAppsSettings() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Audio, video and contacts are granted but the call log is not, so the storage check
        // still fails here.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_CONTACTS);
        assertFalse(helper.hasStoragePermissions(screen));
        // The expected request holds only the one permission not yet granted.
        String[] missing = {Manifest.permission.READ_CALL_LOG};
        // A true rationale flag is the state after a first refusal, in which the helper asks again
        // through the system dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CALL_LOG, true);
        helper.requestMissingPermissions(screen); // the first request, or refused once: the dialog
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(missing, asked.requestedPermissions);
        assertEquals(PermissionHelper.REQUEST_PERMISSIONS, asked.requestCode);

        // With the rationale flag false after a refusal, the helper no longer asks and opens this
        // app's details page in settings.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CALL_LOG, false);
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.getPackageName()));
        // Without a registered handler the details intent would not resolve in the shadow package
        // manager.
        settingsApp(details);
        helper.requestMissingPermissions(screen); // "don't ask again"
        // The helper starts the settings page for a result, so it appears among activities started
        // for result.
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals(details.getData(), opened.getData());

        // With the call log added, the same four grants make the storage check pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        assertTrue(helper.hasStoragePermissions(screen));
    }

    @Test
    public void onHuaweiFromAndroid9OnlyStorageCounts() {
        // Build.MANUFACTURER is a static field; it is saved and restored in finally so later tests
        // see the real value.
        String maker = Build.MANUFACTURER;
        try {
            // With this manufacturer value, audio and video alone are enough.
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HUAWEI");
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
            assertTrue(helper.hasStoragePermissions(app));
            // The same two grants fail under another manufacturer, which also needs the call log
            // and contacts.
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
            assertFalse(helper.hasStoragePermissions(app));
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", maker);
        }
    }

    @Test
    public void overlayListenerAndSettingsPagesOpenOnlyWhileNotGranted() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The overlay check follows the shadow's canDrawOverlays value.
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(helper.hasOverlayPermission(screen));
        helper.requestOverlayPermission(screen);
        ShadowActivity.IntentForResult overlay = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals(PermissionHelper.REQUEST_OVERLAY, overlay.requestCode);
        ShadowSettings.setCanDrawOverlays(true);
        // Once drawing over apps is allowed, the request starts nothing, so no further activity is
        // queued.
        helper.requestOverlayPermission(screen);
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        assertFalse(helper.isNotificationListenerEnabled(screen));
        helper.openNotificationListenerSettings(screen);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        // The secure setting lists enabled listener components as package/class; an entry naming
        // this app's listener turns the check true.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/app.dialer.CallListenerService");
        assertTrue(helper.isNotificationListenerEnabled(screen));
        helper.openNotificationListenerSettings(screen);
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        // MODE_ERRORED for the write-settings op counts as not granted, so requestWriteSettings
        // opens the manage-write-settings page.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        helper.requestWriteSettings(screen);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());

        assertFalse(helper.hasAllRequiredPermissions(screen)); // the phone permissions are still missing
        // Granting these seven, with the overlay and listener states set above still in force,
        // makes every required permission count.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS);
        assertTrue(helper.hasAllRequiredPermissions(screen));
    }

    /** The device's settings app, which handles this intent. */
    private void settingsApp(Intent intent) {
        // A ResolveInfo naming an activity in the settings package, which the shadow package
        // manager returns for that exact intent.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "com.android.settings.AppDetails";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}
