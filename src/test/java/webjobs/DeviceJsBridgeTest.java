package webjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
        assertNull(device.getPhoneInfo());
    }
}
