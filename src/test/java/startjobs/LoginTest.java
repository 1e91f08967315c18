/*
 * Robolectric tests of the steps after login against the backend replacement that
 * TestSupport.backend() starts: fetching the user, binding a share code, the login listener and
 * the web page's logout. Each test first accepts the privacy terms. The backend helper reads a
 * path's body as one JSON object, so a test can compare the app's state with the backend's own
 * record, and fetchUser waits until a new fetch has set the shared user again.
 */
package startjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;

import com.elmetix.happybrush.TestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import app.jsbridge.AppJsBridge;
import app.login.LoginManager;
import app.main.lib.ui.web.impl.BrowserFragment;
import app.user.UserInfo;
import app.user.UserManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Login. The device login itself posts to a hidden endpoint of the ad SDK's server (and only once
 * the ad SDK's configuration, from a hidden URL, has come): it is blocked there. What follows it
 * runs against the backend replacement, after the privacy terms are accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The Robolectric application, used as the context for preferences, the clipboard and the
     * record of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void acceptPrivacy() {
        TestSupport.backend();
        StartFlow.accepted();
    }

    private static JSONObject backend(String path) throws Exception {
        try (InputStream in = new URL(TestSupport.backend().getBaseUrl() + path).openStream()) {
            // The \A delimiter makes Scanner return the whole body as one token; an empty body
            // makes next() throw NoSuchElementException.
            return new JSONObject(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
        }
    }

    private UserInfo fetchUser() {
        UserManager.getInstance().setUserInfo(null); // the singleton still holds an earlier test's user
        LoginManager.getInstance().fetchUserInfo(app);
        // waitFor ends on any non-null user, so without the reset it would return at once with the
        // stale one.
        TestSupport.waitFor(() -> UserManager.getInstance().getUserInfo() != null);
        return UserManager.getInstance().getUserInfo();
    }

    @Test
    public void theUserFetchLoadsTheBackendsUser() throws Exception {
        JSONObject user = backend("v1/getuser").getJSONObject("model");
        UserInfo fetched = fetchUser();
        assertEquals(user.getString("id"), fetched.userId);
        assertEquals(user.getString("nickname"), fetched.nickname);
        assertEquals(user.getBoolean("isNewMember"), fetched.newMember);
    }

    @Test
    public void aNewUserBindsTheShareCodeOnTheClipboard() throws Exception {
        // The inviter's ext carries its share code sc and its coins, read before binding so the
        // bonus can be measured.
        JSONObject inviter = backend("v1/getuser?token=inviter").getJSONObject("ext");
        UserInfo user = fetchUser();
        assertTrue(user.newMember);
        assertEquals("", user.shareCode);
        String code = inviter.getString("sc");
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", code));
        LoginManager.getInstance().bindShareCode(app);
        TestSupport.waitFor(() -> code.equals(UserManager.getInstance().getUserInfo().shareCode));
        assertEquals(code, backend("v1/getuser").getJSONObject("model").getString("shareCode"));
        // Binding must set the code on both the client and the backend and pay the inviter exactly
        // 1000 coins more than before.
        assertEquals(inviter.getInt("coin") + 1000, backend("v1/getuser?token=inviter").getJSONObject("ext").getInt("coin"));
    }

    @Test
    public void aLoginListenerHearsTheLastResultAndStaysUntilASuccess() {
        List<Boolean> heard = new ArrayList<>();
        sdk.AdLoader listener = new sdk.AdLoader() {
            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onInitResult(boolean success) {
                heard.add(success);
            }
        };
        LoginManager login = LoginManager.getInstance();
        // The error comes before the listener is added, yet addCallback replays it at once as
        // false, and the login stays pending.
        login.onLoginError("no WeChat");
        login.addCallback(listener);
        assertEquals(Arrays.asList(false), heard);
        assertTrue(login.isLoginPending());
        // The success reaches the listener but the failure after it does not, so the listener is
        // dropped once it has heard a success.
        login.notifyInitResult(true, null);
        login.notifyInitResult(false, "later");
        assertEquals(Arrays.asList(false, true), heard);
    }

    @Test
    public void theWebPagesLogoutClosesTheAccountOnlyWhenAsked() throws Exception {
        StartFlow flow = StartFlow.home("[{name:'QFQ_WEB',title:'活动',url:'" + TestSupport.backend().getBaseUrl() + "blank'}]");
        WebView page = ((BrowserFragment) flow.home.pagerLayout.getModuleAt(0).getFragment()).getWebView();
        AppJsBridge bridge = (AppJsBridge) Shadows.shadowOf(page).getJavascriptInterface("DRQFQ");
        QfqPreferencesUtil.putString(app, "login_wx_openid", "o1");
        // Empties the started-activity record, so the next read returns only what logout starts.
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // the pages the start opened
        }
        // "0" clears the stored openid, leaves logout_close_account false and starts the
        // launcher's activity again.
        bridge.logout("0");
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_openid"));
        assertFalse(QfqPreferencesUtil.getBoolean(app, "logout_close_account", false));
        // The start begins again: the launcher's home, which opens the splash.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent());
        // "1" sets the close-account flag and leaves init marked as not successful.
        bridge.logout("1");
        assertTrue(QfqPreferencesUtil.getBoolean(app, "logout_close_account", false));
        assertFalse(LoginManager.getInstance().isInitSuccess());
    }
}
