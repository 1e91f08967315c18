/*
 * Runs the app's real SDK start chain and checks where it stops. The first test starts through
 * Ads.start, which accepts the privacy terms first, and reads the two callback events it returns.
 * The facade is left ready while the config model stays null and LoginManager reports no success.
 * The second test skips the privacy screen, calls initSdk directly, and expects its callback to
 * hear nothing at all.
 */
package adjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import ads.core.AdSdkFacade;
import app.ads3.AdSdkManager;
import app.login.LoginManager;

/**
 * The ad SDK start: LoginManager.initSdk -> AdSdkFacade -> SdkInitializer -> AdSdkManager (server
 * time, OAID, analytics, then the ad config). The ad config is posted to a hidden URL, so the
 * start ends there: the networks are started by that config, which never arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {

    @Test
    public void theStartRunsUpToTheAdConfigRequestAndReportsItsFailure() {
        List<String> heard = Ads.start();
        // The message also serves as the assertion text, so a failure shows what was heard
        // instead.
        assertTrue(heard.get(0), heard.get(0).startsWith("SDK初始化失败"));
        // The second event is the init result, recorded as the string "false".
        assertEquals("false", heard.get(1));
        // The facade counts as ready even though the config model is still null and the login
        // start has not succeeded.
        assertTrue(AdSdkFacade.getInstance().isReady());
        assertNull(AdSdkManager.getInstance().getAdConfigModel());
        assertFalse(LoginManager.getInstance().isInitSuccess());
    }

    @Test
    public void nothingStartsBeforeThePrivacyTermsAreAccepted() {
        // Ads.start is not called here, so the privacy terms are never accepted before initSdk.
        StringBuilder heard = new StringBuilder();
        LoginManager.getInstance().addCallback(new sdk.AdLoader() {
            @Override
            public void onMessage(String message) {
                heard.append(message);
            }

            @Override
            public void onInitResult(boolean success) {
                heard.append(success);
            }
        });
        LoginManager.getInstance().initSdk(RuntimeEnvironment.getApplication());
        // Three seconds of main looper time give any posted start work a chance to run; the empty
        // string shows that neither callback fired in that time.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("", heard.toString());
    }
}
