package popups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elmetix.happybrush.TestSupport;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import analytics.SensorsHelper;
import app.ads.EventQueue;
import app.ads3.AdSdkManager;

/** Sensors' start and the custom events that wait in EventQueue. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startSdk() {
        Popups.startSdk();
    }

    // As AdSdkManager does once the OAID is known: the distinct id is the app id and the device id
    // (their separator is a hidden string); the listener hears the identify, and again when the
    // SDK is started once more for the same id.
    @Test
    public void sensorsStartsAndIdentifiesTheDeviceUnderTheApp() {
        List<String> heard = new ArrayList<>();
        SensorsHelper.initSdk(app, false, "analytics-app", () -> heard.add("identify"));
        assertEquals("analytics-app" + AdSdkManager.getInstance().getDeviceId(),
                SensorsDataAPI.sharedInstance().getDistinctId());
        SensorsHelper.initSdk(app, false, "analytics-app", () -> heard.add("known"));
        assertEquals(Arrays.asList("identify", "known"), heard);
    }

    // A web page's strict event (AdJsBridge.trackStrict) waits in the queue until the user's profile
    // is uploaded. The profile's URL is a hidden string: the upload fails, the queue stays not ready
    // and may upload again.
    @Test
    public void strictEventsWaitInTheQueueWhileTheProfileUploadFails() throws Exception {
        SensorsHelper.initSdk(app, false, "YOUR_APP_ID", () -> { });
        SensorsHelper.trackOrCache("task_done", new JSONObject().put("task", 1), true);
        assertTrue(EventQueue.getUploading().get());
        TestSupport.waitFor(() -> !EventQueue.getUploading().get());
        assertFalse(EventQueue.getReady().get());
    }

    // Once the distinct id is known, the upload loop uploads the profile every four seconds until
    // the queue is ready, three times at most: each upload here fails, so it uploads three times.
    @Test
    public void theUploadLoopUploadsTheProfileAgainWhileTheUploadFails() {
        SensorsHelper.initSdk(app, false, "YOUR_APP_ID", () -> { });
        EventQueue.startUploadLoop();
        for (int i = 0; i < 3; i++) {
            TestSupport.waitFor(() -> EventQueue.getUploading().get());
            TestSupport.waitFor(() -> !EventQueue.getUploading().get());
        }
        assertFalse(EventQueue.getReady().get());
    }
}
