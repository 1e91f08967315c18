/*
 * Robolectric tests of what the app does from the moment it starts: the application's own setup,
 * then the privacy dialog's accept and refuse paths and its skip once accepted. The first test
 * reads MainApplication directly, as Robolectric has already created it; the others go through
 * StartFlow, which hands back the privacy, splash and home activities it launched, with privacy
 * null when the terms were accepted before.
 */
package startjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import com.elmetix.app.application.MainApplication;
import com.elmetix.happybrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.ads.bridge.MediationAdBridge;
import app.cleaner2.CleanManager;
import app.hybrid.ApiEndpoints;
import app.hybrid.ConfigManager;
import app.hybrid.ThirdPartyLogin;
import app.hybrid.UserLoginState;
import app.hybrid.VideoCacheManager;
import app.login.LoginManager;
import app.service.AppInfoProvider;
import app.service.ServiceManager;
import app.splash.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theAppBuildsItsSettingsCopiesItsVideosAndRegistersItsServices() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // assertSame requires the login manager to hold the very config object the app built, not
        // an equal one.
        assertSame(app.getAppConfig(), LoginManager.getInstance().getSdkConfig());
        assertEquals("HappyBrush", app.getAppConfig().getAppName());
        assertEquals(app.getCacheDir().getAbsolutePath() + "/local_video", MainApplication.localVideoPath);
        // Each asset under cache_video must have been copied whole: a missing file has length 0
        // and a file cut short is shorter, so both fail.
        for (String name : app.getAssets().list("cache_video")) {
            assertEquals(app.getAssets().openFd("cache_video/" + name).getLength(),
                    new File(MainApplication.localVideoPath, name).length());
        }
        // Every service slot must hold the app's own implementation; a slot left empty fails,
        // since null is never an instance.
        assertTrue(ServiceManager.getConfigProvider() instanceof ConfigManager);
        assertTrue(ServiceManager.getRequestProvider() instanceof ApiEndpoints);
        assertTrue(ServiceManager.getInfoProvider() instanceof AppInfoProvider);
        assertTrue(ServiceManager.getAdProvider() instanceof MediationAdBridge);
        assertTrue(ServiceManager.getCacheProvider() instanceof VideoCacheManager);
        assertTrue(ServiceManager.getObservableProvider() instanceof UserLoginState);
        assertTrue(ServiceManager.getLoginProvider() instanceof ThirdPartyLogin);
        // The device tools' battery monitor hears the battery from the start.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Idling delivers the battery broadcast before the clean manager's task config is read.
        ShadowLooper.idleMainLooper();
        assertNotNull(CleanManager.getInstance().getTaskConfig());
    }

    @Test
    public void acceptingThePrivacyTermsStartsTheSplashLoading() {
        StartFlow flow = StartFlow.launch();
        assertEquals("同意并继续", ((TextView) flow.privacy.findViewById(R.id.tv_positive)).getText().toString());
        flow.clickPrivacy(R.id.tv_positive);
        assertTrue(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
        assertEquals(View.VISIBLE, flow.splash.findViewById(R.id.ll_progress_container).getVisibility());
        // The splash ends only once the ad SDK's configuration and the device login arrive, both
        // from hidden URLs: after its load time it offers a retry, over the home.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        // Sixteen seconds of looper time pass the splash's load time; the status then reads the
        // load-failed, tap-to-retry text while splash and home both stay open.
        assertEquals("加载失败，点击重试", ((TextView) flow.splash.findViewById(R.id.tv_status)).getText().toString());
        assertFalse(flow.splash.isFinishing());
        assertFalse(flow.home.isFinishing());
    }

    @Test
    public void refusingThePrivacyTermsClosesTheApp() {
        StartFlow flow = StartFlow.launch();
        flow.clickPrivacy(R.id.tv_negative);
        // One refusal only shows the second content block and keeps the dialog; the exit button
        // then finishes splash and home, and the terms still count as not shown.
        assertEquals(View.VISIBLE, flow.privacy.findViewById(R.id.ll_content_2).getVisibility());
        assertFalse(flow.privacy.isFinishing());
        flow.clickPrivacy(R.id.tv_exit_app);
        assertTrue(flow.splash.isFinishing());
        assertTrue(flow.home.isFinishing());
        assertFalse(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void onceAcceptedTheNextStartAsksNoMore() {
        // accepted() records the terms before launch, so no privacy page is created and the splash
        // goes straight to loading.
        StartFlow.accepted();
        StartFlow next = StartFlow.launch();
        assertNull(next.privacy);
        assertEquals(View.VISIBLE, next.splash.findViewById(R.id.ll_progress_container).getVisibility());
    }
}
