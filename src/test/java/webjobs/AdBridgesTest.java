/*
 * Tests the page-facing methods of JsBridge and AdJsBridge on a WebTab opened with
 * QfqWebViewFragment. Each bridge call is checked by what it leaves behind: data read back, the
 * next intent started, the last URL loaded into the WebView, or views and toasts on the home
 * activity. JUnit creates a new instance for each test, so the field initialisers give each test
 * its own tab and bridges. Calls that touch the UI are followed by tab.idle(), so the work they
 * post to the main looper runs before the assertions.
 */
package webjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmetix.happybrush.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.ad.bridge.AdJsBridge;
import app.ad.bridge.JsBridge;
import app.ads.reward.popup.AdPageActivity;
import app.ads.reward.popup.RewardPopWindowActivity;
import app.ads.reward.popup.WebBrowserActivity;
import app.sdk.ads.module.reward.popup.AdRedirectActivity;
import app.sdk.ads.module.reward.popup.GiftDialog;
import app.sdk.ads.module.reward.popup.VideoRewardDialog;
import app.web.qfq.fragment.QfqWebViewFragment;

/**
 * The two ad bridges of QfqWebViewFragment. The page reaches JsBridge under its (hidden) name;
 * AdJsBridge is registered under the same hidden name first, so it is taken from its page here.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBridgesTest {

    private final WebTab tab = WebTab.open("http://127.0.0.1/tab");
    private final JsBridge js = (JsBridge) tab.bridge("");
    private final AdJsBridge ads = QfqWebViewFragment.getAdBridgeUnused(tab.page);

    private String started() {
        // Gives the class name of the next intent started by the tab. Dialog-style ad screens such
        // as VideoRewardDialog are checked this way too, so they are started as activities.
        return tab.nextStarted().getComponent().getClassName();
    }

    @Test
    public void pageKeepsItsDataAndReadsTheApp() throws Exception {
        js.writeData("wallet", "12");
        assertEquals("12", js.readData("wallet"));
        js.removeData("wallet");
        // A removed key reads back as an empty string, not null.
        assertEquals("", js.readData("wallet"));
        assertEquals("HappyBrush", js.getAppName());
        // The app's own package counts as installed.
        assertTrue(js.hasInstall(tab.home.getPackageName(), ""));
        // Signing a JSON object keeps its fields and adds a non-empty "sign"; input that is not
        // JSON gives back an empty string.
        JSONObject signed = new JSONObject(js.sign("{\"coin\":5}"));
        assertEquals(5, signed.getInt("coin"));
        assertNotEquals("", signed.getString("sign"));
        assertEquals("", js.sign("coin=5"));
    }

    @Test
    public void pageOpensAdPagesAndWebPages() {
        js.openPageAd("{}");
        assertEquals(AdPageActivity.class.getName(), started());
        js.openInnerUrl("http://127.0.0.1/inner", "", "");
        assertEquals(WebBrowserActivity.class.getName(), started());
        js.downloadApp("http://127.0.0.1/app.apk", "App", "", "0");
        assertEquals(WebBrowserActivity.class.getName(), started());
        js.openPopAdWindow("{\"url\":\"http://127.0.0.1/pop\",\"title\":\"Pop\"}");
        assertEquals(WebBrowserActivity.class.getName(), started());
        ads.openDialogWithType(0, "http://127.0.0.1/dialog", "");
        assertEquals(WebBrowserActivity.class.getName(), started());
        ads.openExpPopDialog("http://127.0.0.1/tab", "{}");
        assertEquals(RewardPopWindowActivity.class.getName(), started());
        ads.openInteractionDialog("web_interaction", 1, null);
        assertEquals(AdRedirectActivity.class.getName(), started());
        ads.pullVideoWithDialog(1, "{}");
        assertEquals(VideoRewardDialog.class.getName(), started());
        // Type 1 opens VideoRewardDialog and type 2 opens GiftDialog.
        ads.pullVideoWithDialog(2, "{}");
        assertEquals(GiftDialog.class.getName(), started());
        js.exit();
        assertTrue(tab.home.isFinishing());
    }

    // No app on the device takes these links: the page stays open and nothing is started.
    @Test
    public void outerLinksThatNoAppTakesLeaveThePageOpen() {
        // checkActivities(true) makes starting an intent that no activity resolves fail as on a
        // device, so the bridge's link calls are tested against a missing handler.
        Shadows.shadowOf(tab.home.getApplication()).checkActivities(true);
        js.openOuterUrl("market://details?id=com.example.game", "");
        js.openApp("market://details?id=com.example.game", "");
        assertNull(tab.nextStarted());
    }

    @Test
    public void adResultsAreCalledBackIntoThePage() {
        ads.onQfqReady();
        tab.idle();
        // The ready callback reaches the page as a javascript: URL loaded into its WebView.
        assertEquals("javascript:onReady()", tab.shadow.getLastLoadedUrl());
        ads.showVideoAdWithType(4, "web_reward", null);
        tab.idle();
        // Type 4 ends by loading the page's onAdClose callback with two empty arguments.
        assertEquals("javascript:onAdClose(\"\",\"\")", tab.shadow.getLastLoadedUrl());
    }

    @Test
    public void pageShowsTipsLoadersAndToasts() {
        ads.showLoading("稍等", "");
        tab.idle();
        TextView tip = tab.home.findViewById(R.id.tip);
        assertEquals("稍等", tip.getText().toString());
        ads.hideLoading();
        tab.idle();
        // hideLoading removes the tip view from the hierarchy rather than only hiding it.
        assertNull(tab.home.findViewById(R.id.tip));
        ads.showToastWithType(1, "已复制");
        tab.idle();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        ads.showToastWithType(2, "");
        tab.idle();
        // Toast type 2 shows the progress view instead of a toast.
        assertTrue(tab.home.findViewById(R.id.progress).isShown());
    }

    @Test
    public void pageReloadsAndStopsPullToRefresh() {
        ads.pullToRefreshNative(true);
        tab.idle();
        // true does not reload the page, while false reloads it once.
        assertEquals(0, tab.shadow.getReloadInvocations());
        ads.pullToRefreshNative(false);
        tab.idle();
        assertEquals(1, tab.shadow.getReloadInvocations());
        SwipeRefreshLayout swipe = tab.page.getSwipeRefresh();
        swipe.setRefreshing(true);
        ads.stopPullToRefresh();
        tab.idle();
        assertTrue(!swipe.isRefreshing());
        // The bridge reports the same status bar height that ActivityCounter measures for the home
        // activity.
        assertEquals(ads.getStatusBarHeight(), analytics.ActivityCounter.getStatusBarHeight(tab.home));
    }
}
