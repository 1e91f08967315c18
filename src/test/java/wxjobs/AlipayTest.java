/*
 * Drives Alipay binding from the web page. The test reaches the home with one web tab on the test
 * backend's blank page and runs LoginManager's SDK-info step by hand. It then calls
 * bindAuthPlatform("alipay") on the DRQFQ bridge and waits for the page's afterBindAuthPlatform
 * callback. The app-id request fails, so the expected callback carries "0" with that failure
 * message.
 */
package wxjobs;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import com.elmetix.happybrush.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.jsbridge.AppJsBridge;
import app.login.LoginManager;
import app.main.lib.ui.web.impl.BrowserFragment;
import startjobs.StartFlow;

/**
 * Alipay authorisation and binding, from the web page. AlipayAuthManager first asks for the
 * Alipay app id (AlipayPrivateKeyGet) on the ad SDK's server, whose URL is hidden: the job is
 * blocked there, and the page hears the failure. (The signing and binding requests after it,
 * Share/AlipayRsaSign and Share/BindAlipay, would go out AES-encrypted under a hidden key.)
 * AlipayAuthManager gets the SDK info that the device login announces; that login waits on a
 * hidden endpoint, so the test runs the step its answer runs (LoginManager.runInitSdkInfo).
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayTest {

    @Before
    public void setUp() throws Exception {
        Wx.newProcess();
    }

    @Test
    public void alipayBindingFromThePageStopsAtTheHiddenAppIdRequestAndThePageHearsSo() throws Exception {
        String url = TestSupport.backend().getBaseUrl() + "blank";
        StartFlow flow = StartFlow.home("[{name:'QFQ_WEB',title:'活动',url:'" + url + "'}]");
        // Runs after the home is up and before the bind, so the bind finds the SDK info in place.
        LoginManager.runInitSdkInfo(LoginManager.getInstance());
        WebView page = ((BrowserFragment) flow.home.pagerLayout.getModuleAt(0).getFragment()).getWebView();
        ((AppJsBridge) Shadows.shadowOf(page).getJavascriptInterface("DRQFQ")).bindAuthPlatform("alipay");
        // String.valueOf turns a null last URL into "null" so the poll never throws; polling is
        // needed because the answer does not arrive within one looper idle.
        TestSupport.waitFor(() -> String.valueOf(Shadows.shadowOf(page).getLastLoadedUrl()).contains("afterBindAuthPlatform"));
        assertEquals("javascript:afterBindAuthPlatform(\"0\",\"获取支付宝平台应用id失败\")", Shadows.shadowOf(page).getLastLoadedUrl());
    }
}
