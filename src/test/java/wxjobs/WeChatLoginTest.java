/*
 * Tests WeChat login and binding end to end on Robolectric against the test backend. The splash
 * button starts a login, the page's DRQFQ bridge starts a binding, and a mini-program binding
 * returns to the app. Results are read from several places: preferences (login_wx_openid,
 * login_wx_info_detail and its bind flag), LoginManager's login step, LoginStateHolder, toasts,
 * and the javascript: URL loaded into the page. Much of the work finishes off the main thread, so
 * tests poll with TestSupport.waitFor and then idle the main looper before checking views.
 * Wx.newProcess runs before and after every test.
 */
package wxjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.jsbridge.AppJsBridge;
import app.login.LoginManager;
import sdk.AdLoader;
import app.main.lib.ui.web.impl.BrowserFragment;
import app.user.UserManager;
import app.splash.PortraitPrivacyActivity;
import app.wxlogin.WxLoginActivity;
import app.wxshare.LoginStateHolder;
import startjobs.StartFlow;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * WeChat login from the splash, WeChat binding from the web page, and the return from the WeChat
 * mini program that the page opens. The splash offers WeChat
 * login once the ad SDK's start answers with WeChat login on: that start waits on a hidden URL, so
 * the test runs the step its answer runs (LoginManager.runAutoLogin); WeChat login is on for one
 * start after the debug page's switch (its "login_with_wx_once" preference). The login that
 * follows WeChat's answer posts the openid to the ad SDK's hidden endpoint: it stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    /**
     * Preferences are written and read through this application, and its shadow records the
     * activities started from any screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        Wx.newProcess();
    }

    @After
    public void tearDown() throws Exception {
        Wx.newProcess();
    }

    /** The splash, with WeChat login on, once the SDK's start has found no WeChat login saved. */
    private PortraitPrivacyActivity splash() throws Exception {
        // Set before the start flow runs, so that this start sees WeChat login switched on.
        QfqPreferencesUtil.putBoolean(app, "login_with_wx_once", true);
        PortraitPrivacyActivity splash = StartFlow.accepted().splash;
        // The real start fails first, at its hidden URL; its answer is put in after that.
        boolean[] failed = {false};
        // The callback records a failed init, so the test knows the real start has ended before it
        // replays that start's answer.
        LoginManager.getInstance().addCallback(new AdLoader() {
            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onInitResult(boolean success) {
                failed[0] = !success;
            }
        });
        TestSupport.waitFor(() -> failed[0]);
        Wx.configure();
        // Replays the step the start's answer runs; the idle afterwards lets the splash update its
        // views.
        LoginManager.runAutoLogin(LoginManager.getInstance(), app);
        ShadowLooper.idleMainLooper();
        return splash;
    }

    @Test
    public void theSplashsWeChatButtonSignsInWithTheUserWeChatAnswersFor() throws Exception {
        PortraitPrivacyActivity splash = splash();
        Wx.install();
        View button = splash.findViewById(R.id.btn_wx_login);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // The click hides the button while the login is in flight.
        assertEquals(View.GONE, button.getVisibility());
        assertTrue(Wx.answer().isFinishing());
        TestSupport.waitFor(() -> !QfqPreferencesUtil.getString(app, "login_wx_openid", "").isEmpty());
        // The saved openid begins with "o", the SDK app id and an underscore; only that prefix is
        // checked.
        assertTrue(QfqPreferencesUtil.getString(app, "login_wx_openid", "").startsWith("o" + LoginManager.getInstance().getSdkConfig().getAppId() + "_"));
        // The login with that openid is under way (and waits on the hidden endpoint).
        assertEquals(4, LoginManager.getInstance().getLoginStep());
    }

    @Test
    public void theWebPageBindsTheUsersWeChatAndHearsTheResult() throws Exception {
        String url = TestSupport.backend().getBaseUrl() + "blank";
        StartFlow flow = StartFlow.home("[{name:'QFQ_WEB',title:'活动',url:'" + url + "'}]");
        Wx.install();
        WebView page = ((BrowserFragment) flow.home.pagerLayout.getModuleAt(0).getFragment()).getWebView();
        // Drains the application's started-activity queue, so the wait below sees only the start
        // the bind causes.
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // the pages the start opened
        }
        ((AppJsBridge) Shadows.shadowOf(page).getJavascriptInterface("DRQFQ")).bindAuthPlatform("wechat");
        // peekNextStartedActivity leaves the intent queued rather than popping it.
        TestSupport.waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Wx.answer();
        // A successful bind shows as LoginStateHolder logging in; the idle then delivers the page
        // callback and the toast.
        TestSupport.waitFor(() -> LoginStateHolder.getInstance().isLoggedIn());
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:afterBindAuthPlatform(\"1\",\"\")", Shadows.shadowOf(page).getLastLoadedUrl());
        assertEquals("微信绑定成功", ShadowToast.getTextOfLatestToast());
        // After the bind, the user record reports wechat 1, and the nickname saved in
        // login_wx_info_detail matches it.
        assertEquals(1, Wx.user().getInt("wechat"));
        assertEquals(Wx.user().getString("nickname"),
                new JSONObject(QfqPreferencesUtil.getString(app, "login_wx_info_detail")).getString("nickname"));
    }

    @Test
    public void aCodeTheBackendRefusesFailsTheLoginAndTheSplashOffersItAgain() throws Exception {
        PortraitPrivacyActivity splash = splash();
        Wx.install();
        splash.findViewById(R.id.btn_wx_login).performClick();
        // The intent from the first click is kept, so the same answer can be delivered a second
        // time below.
        Intent answer = Shadows.shadowOf(app).peekNextStartedActivity();
        Wx.answer();
        // Step 4 means the login with the openid is under way, as the first test shows.
        TestSupport.waitFor(() -> LoginManager.getInstance().getLoginStep() == 4);
        // The user taps again, and WeChat hands back the first answer, whose code is used.
        splash.findViewById(R.id.btn_wx_login).performClick();
        Shadows.shadowOf(app).getNextStartedActivity();
        // Creating WxLoginActivity again from the saved intent reuses the first answer's code; the
        // backend refuses it, and the login step falls to 3.
        Robolectric.buildActivity(WxLoginActivity.class, answer).create();
        TestSupport.waitFor(() -> LoginManager.getInstance().getLoginStep() == 3);
        // The failed login leaves the saved openid empty.
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_openid", ""));
        ShadowLooper.idleMainLooper();
        // After idling, the splash offers its button again, with the retry status text.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btn_wx_login).getVisibility());
        assertEquals("微信登录失败, 点击重试", ((TextView) splash.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void theSplashAsksNoWeChatWithoutItOrForAClosedAccount() throws Exception {
        PortraitPrivacyActivity splash = splash();
        // Wx.install has not been called yet, so this click fails with a toast and the retry
        // status.
        splash.findViewById(R.id.btn_wx_login).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals("微信登录失败, 点击重试", ((TextView) splash.findViewById(R.id.tv_status)).getText().toString());
        Wx.install();
        QfqPreferencesUtil.putBoolean(app, "logout_close_account", true);
        splash.findViewById(R.id.btn_wx_login).performClick();
        assertEquals("该账户已注销", ShadowToast.getTextOfLatestToast());
        // With the logout_close_account flag set, the click only shows a toast: the null next
        // intent proves nothing was started.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aSecondBindOfTheSameWeChatCountsAsBound() throws Exception {
        StartFlow.accepted();
        // The saved info is lenient single-quoted JSON; binding it logs in and sets
        // login_wx_info_detail_bind_success.
        QfqPreferencesUtil.putString(app, "login_wx_info_detail", "{openid:'o_again',nickname:'n'}");
        LoginManager.getInstance().bindWeChatInfo(app);
        TestSupport.waitFor(() -> LoginStateHolder.getInstance().isLoggedIn());
        assertTrue(QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false));
        // The logged-in state and the flag are both reset, so the second bind of the same openid
        // runs the same path again and must still log in.
        LoginStateHolder.getInstance().setLoggedIn(false);
        QfqPreferencesUtil.putBoolean(app, "login_wx_info_detail_bind_success", false);
        LoginManager.getInstance().bindWeChatInfo(app);
        TestSupport.waitFor(() -> LoginStateHolder.getInstance().isLoggedIn());
        // No toast appears in the whole test, so binding the same openid again is not reported as
        // a failure.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void theMiniProgramsReturnReloadsTheUserAndItsWeChatBindingAndReopensTheApp() throws Exception {
        String url = TestSupport.backend().getBaseUrl() + "blank";
        StartFlow flow = StartFlow.home("[{name:'QFQ_WEB',title:'活动',url:'" + url + "'}]");
        Wx.install();
        WebView page = ((BrowserFragment) flow.home.pagerLayout.getModuleAt(0).getFragment()).getWebView();
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // the pages the start opened
        }
        // Read before the bind; the observer must receive exactly one state, equal to this value.
        boolean bound = Wx.user().getInt("wechat") == 1;
        List<Boolean> states = new ArrayList<>();
        // The observer is tied to the home as its lifecycle owner and collects every state the
        // holder publishes.
        LoginStateHolder.getInstance().observe(flow.home, states::add);
        ((AppJsBridge) Shadows.shadowOf(page).getJavascriptInterface("DRQFQ"))
                .bindWechatV2("{\"platform\":\"xcx\",\"showWithdrawDialog\":false}");
        ShadowLooper.idleMainLooper();
        assertTrue(Wx.answer().isFinishing());
        // The return ends by starting the package's launch activity, which reopens the app.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent());
        TestSupport.waitFor(() -> !states.isEmpty());
        assertEquals(Arrays.asList(bound), states);
        // UserManager ends with the id the user record reports, which shows the user was reloaded
        // after the return.
        assertEquals(Wx.user().getString("id"), UserManager.getInstance().getUserInfo().userId);
    }
}
