package popups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static popups.Popups.idle;
import static popups.Popups.text;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityManager;

import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.config.bean.DeviceRiskInfo;
import ads.core.AdSdkFacade;
import app.ads.reward.popup.WebBrowserActivity;
import app.risk.DeviceRiskChecker;
import app.risk.ui.RiskActivity;

/** The risk check of the ad SDK and the pages that stop a risky device. */
@RunWith(RobolectricTestRunner.class)
public class RiskCheckTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startSdk() {
        Popups.startSdk();
    }

    // As BaseActivity.requestUpdateCheck: the device security SDK starts, two seconds later the
    // device report goes out; its URL is a hidden string, so the request fails and there is no verdict.
    @Test
    public void theDeviceCheckEndsWithoutAVerdictWhenItsReportFails() {
        List<Integer> results = new ArrayList<>();
        AdSdkFacade.getConfig().initSdk(app, "YOUR_APP_KEY", results::add);
        AdSdkFacade.getConfig().initSdk(app, "", results::add);
        assertEquals(Arrays.asList(0), results);
        idle(2000);
        TestSupport.waitFor(() -> results.size() == 2);
        assertEquals(Arrays.asList(0, 0), results);
    }

    // As UserAccountApi after a login: three seconds later the check reads the ad config's risk
    // indicator. Without one yet it stops, and a later login schedules the check again.
    @Test
    public void aCheckThatFindsNoIndicatorYetIsScheduledAgainLater() {
        DeviceRiskChecker checker = new DeviceRiskChecker();
        checker.scheduleCheck();
        idle(3000);
        checker.scheduleCheck();
        assertEquals(SystemClock.uptimeMillis() + 3000,
                shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
    }

    @Test
    public void theDeviceReportReadsTheNetworkAccessibilityEmulatorAndSystem() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(app.getSystemService(AccessibilityManager.class)).setEnabled(true);
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11");
        DeviceRiskInfo info = new DeviceRiskChecker().buildRiskInfo(app);
        assertTrue(info.isWifi() && info.isAccessibility() && info.isSimulator());
        assertEquals(android.os.Build.VERSION.SDK_INT, info.getOsVersion());

        ShadowBuild.setFingerprint("google/oriole/oriole:14");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        info = new DeviceRiskChecker().buildRiskInfo(app);
        assertFalse(info.isWifi() || info.isSimulator());
    }

    // Each launcher puts all its extras under the one hidden key, so the last one (the exit flag)
    // is all the page gets: it reads type 0 and closes, which ends the process. The pages are opened
    // here with their type alone; their close button and back also end the process.
    @Test
    public void noticeRejectAndBlockPagesShowTheirTypeAndOpenTheFeedbackPage() {
        for (int type : new int[]{5, 3, 4}) {
            RiskActivity page = Robolectric.buildActivity(RiskActivity.class,
                    new Intent().putExtra(Popups.KEY, type)).setup().get();
            assertFalse(page.isFinishing());
            assertTrue(text(page, R.id.tv_info).startsWith(String.valueOf(type)));
            page.findViewById(R.id.tv_feedback).performClick();
            assertEquals(WebBrowserActivity.class.getName(),
                    shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void thePageWithoutRetryClosesAtOnceWithoutEndingTheApp() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RiskActivity.launchWithoutRetry(host);
        assertTrue(Robolectric.buildActivity(RiskActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get().isFinishing());
    }
}
