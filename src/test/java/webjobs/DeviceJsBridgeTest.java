/*
 * Calls DeviceJsBridge, fetched from the web tab under "QFQ_SYSTEM", as the page would.
 * getPhoneInfo returns a JSON string of device facts. registerBatteryCallback makes the bridge
 * load javascript:name(...) into the WebView whenever a battery broadcast arrives. The battery
 * helper sends a sticky ACTION_BATTERY_CHANGED broadcast, so one sent before registration still
 * reaches the bridge when it registers.
 */
package webjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.jsbridge.DeviceJsBridge;

/** DeviceJsBridge as the web tab registers it ("QFQ_SYSTEM"), called as the page's script calls it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJsBridgeTest {

    private final WebTab tab = WebTab.open("http://127.0.0.1/tab");
    private final DeviceJsBridge device = (DeviceJsBridge) tab.bridge("QFQ_SYSTEM");

    @Test
    public void pageReadsThePhoneInfoWhileItIsOpen() throws Exception {
        JSONObject info = new JSONObject(device.getPhoneInfo());
        assertEquals(Build.MODEL, info.getString("model"));
        assertEquals(Build.VERSION.SDK_INT, info.getInt("sdkInt"));
        assertEquals(tab.home.getResources().getDisplayMetrics().widthPixels, info.getInt("screenWidth"));
        tab.home.finish();
        // Once the hosting activity is finishing, the bridge returns null instead of JSON.
        assertNull(device.getPhoneInfo());
    }

    @Test
    public void batteryChangesAreCalledBackIntoThePage() {
        battery(50);
        device.registerBatteryCallback("onBattery");
        tab.idle();
        // The arguments follow the broadcast's extras: status 2 (charging), temperature 310,
        // voltage 4000, level 50 of scale 100 printed as 50.000000, health 2 (good), then the
        // technology. Only this prefix is checked.
        assertTrue(tab.shadow.getLastLoadedUrl(), tab.shadow.getLastLoadedUrl()
                .startsWith("javascript:onBattery(2,310,4000,50.000000,2,\"Li-ion\","));
        battery(40);
        tab.idle();
        // A second broadcast triggers the registered callback again, now with 40.
        assertTrue(tab.shadow.getLastLoadedUrl().startsWith("javascript:onBattery(2,310,4000,40.000000,"));
    }

    /** The system's sticky battery broadcast. */
    private void battery(int level) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 310).putExtra(BatteryManager.EXTRA_VOLTAGE, 4000)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        // Sticky, so the latest intent stays available to a receiver registered afterwards.
        tab.home.getApplication().sendStickyBroadcast(intent);
        tab.idle();
    }
}
