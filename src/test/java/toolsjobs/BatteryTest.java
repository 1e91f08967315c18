/*
 * Exercises the battery monitoring from three sides. The first is the QFQ_SYSTEM bridge of a web
 * tab, which calls a named JavaScript function with each battery state. The second is the
 * power-saving actions of CleanManager, which write system settings only with the write-settings
 * app op and mute only with notification-policy access. The third is the listener fan-out through
 * handleIntent. Every battery state comes from battery, so all tests share the same health,
 * temperature, voltage, status and technology and vary only the level.
 */
package toolsjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Process;
import android.provider.Settings;

import com.elmetix.app.ui.web.WebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.battery.BatteryListener;
import app.cleaner2.CleanManager;
import app.jsbridge.DeviceJsBridge;

/** Battery info and its JS callback, on a web tab of the home (QFQ_SYSTEM). */
@RunWith(RobolectricTestRunner.class)
public class BatteryTest {

    @Test
    public void thePageGetsTheBatteryOnRegisteringAndOnEachChange() {
        Context app = RuntimeEnvironment.getApplication(); // its start registers the battery monitor
        WebViewFragment tab = ToolsApp.webTab(ToolsApp.start(), "http://127.0.0.1/battery.html");
        // The broadcast is sticky, so a receiver registered later still gets level 80; the looper
        // run delivers it.
        app.sendStickyBroadcast(battery(80));
        ShadowLooper.idleMainLooper();
        ShadowWebView web = shadowOf(tab.getWebView());
        DeviceJsBridge bridge = (DeviceJsBridge) web.getJavascriptInterface("QFQ_SYSTEM");

        // The bridge answers by loading a javascript: URL into the WebView, so the last loaded URL
        // is the call it made.
        bridge.registerBatteryCallback("onBattery");
        ShadowLooper.idleMainLooper();
        // health good, 31.2 °C, 4012 mV, 80 %, discharging, design capacity and current from PowerProfile
        assertEquals("javascript:onBattery(2,312,4012,80.000000,3,\"Li-ion\",1000,0.0)", web.getLastLoadedUrl());
        // A new level produces a second call that differs only in 79.000000.
        app.sendStickyBroadcast(battery(79));
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:onBattery(2,312,4012,79.000000,3,\"Li-ion\",1000,0.0)", web.getLastLoadedUrl());
        // getPhoneInfo returns JSON that carries the SDK level the test runs on.
        assertTrue(bridge.getPhoneInfo().contains("\"sdkInt\":35"));
    }

    @Test
    public void powerSavingModesNeedTheSettingsGrantAndMutingNeedsPolicyAccess() {
        Context app = RuntimeEnvironment.getApplication();
        ContentResolver settings = app.getContentResolver();
        CleanManager manager = CleanManager.getInstance();
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // The test starts with Bluetooth on, system volume 5 and brightness 200, so each step's
        // change shows.
        shadowOf(bluetooth).setEnabled(true);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 5, 0);
        Settings.System.putInt(settings, Settings.System.SCREEN_BRIGHTNESS, 200);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);

        // MODE_ERRORED denies the write-settings op, so applyPowerSaving leaves brightness at 200
        // and Bluetooth on.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        manager.applyPowerSaving(app);
        assertEquals(200, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS, 0));
        assertTrue(bluetooth.isEnabled());

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        manager.applyPowerSaving(app); // half brightness
        // 127 is not half of the current 200 but 255 / 2 in integer division, half of the full
        // brightness range.
        assertEquals(127, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS, 0));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        // With the grant, the timeout becomes 60000 ms, haptic feedback is turned off and
        // Bluetooth is switched off as well.
        assertEquals(60000, Settings.System.getInt(settings, Settings.System.SCREEN_OFF_TIMEOUT, 0));
        assertEquals(0, Settings.System.getInt(settings, Settings.System.HAPTIC_FEEDBACK_ENABLED, 1));
        assertFalse(bluetooth.isEnabled());

        manager.applyAggressiveSaving(app); // muting needs notification policy access
        // Without policy access the aggressive step changes nothing, not even brightness, which
        // stays at 127.
        assertEquals(127, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS, 0));
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        manager.applyAggressiveSaving(app);
        // With access, brightness drops to 63 and the system stream is muted from 5 to 0.
        assertEquals(63, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS, 0));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));

        // Only the mode switches to automatic; the stored value 63 is kept.
        manager.applyAutoBrightness(app);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        assertEquals(63, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS, 0));
    }

    @Test
    public void onlyChangesArePassedOnAndPlugEventsSetOnlyTheStatus() {
        CleanManager manager = CleanManager.getInstance();
        manager.handleIntent(battery(50));
        manager.handleIntent(battery(50)); // a run's first status lacks the charge counter, which this one reads
        List<String> seen = new ArrayList<>();
        BatteryListener listener = info -> seen.add(info.getStatus() + "@" + info.getLevel());
        manager.addListener(listener); // the last status at once
        // Same level and status as the state already held, so no listener call.
        manager.handleIntent(battery(50));
        // A plug event changes only the status, to 6, and keeps level 50; the identical second
        // event is not a change and is dropped.
        manager.handleIntent(new Intent(Intent.ACTION_POWER_CONNECTED));
        manager.handleIntent(new Intent(Intent.ACTION_POWER_CONNECTED));
        manager.removeListener(listener);
        // After removeListener, level 40 reaches no one.
        manager.handleIntent(battery(40));
        assertEquals(Arrays.asList("3@50.0", "6@50.0"), seen);
    }

    /**
     * Scale is fixed at 100, so level reads directly as a percent.
     */
    private static Intent battery(int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4012)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
    }
}
