/*
 * Checks the web tab fragment built by WebTab.open. The tests cover its WebView settings and
 * registered bridges, and the loading and error views as loads fail or succeed against a local
 * PageServer. They also cover pull-to-refresh being enabled only at the top, the toolbar's refresh
 * and close buttons, and the back handshake in which the page takes over back until it reports
 * done. Page loads are replayed with PageServer.load, because the Robolectric WebView fetches
 * nothing itself.
 */
package webjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elmetix.happybrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ad.bridge.JsBridge;
import app.jsbridge.DeviceJsBridge;
import app.jsbridge.AppJsBridge;

/** The home's web tab (WebViewFragment over BrowserFragment, BindWebFragment, CommonWebFragment, QfqWebViewFragment). */
@RunWith(RobolectricTestRunner.class)
public class WebTabTest {

    @Test
    public void tabShowsItsWebViewWithThePageBridges() {
        WebTab tab = WebTab.open("http://127.0.0.1/tab");
        assertTrue(tab.page.isVisible());
        assertEquals(View.GONE, tab.page.getView().findViewById(R.id.netErrorView).getVisibility());
        assertEquals(100, tab.webView.getSettings().getTextZoom());
        assertTrue(tab.webView.getSettings().getAllowFileAccess());
        assertTrue(tab.bridge("DRQFQ") instanceof AppJsBridge);
        assertTrue(tab.bridge("QFQ_SYSTEM") instanceof DeviceJsBridge);
        assertTrue(tab.bridge("") instanceof JsBridge);
    }

    @Test
    public void pageLoadShowsLoaderThenErrorViewWhoseButtonReloads() throws Exception {
        PageServer server = new PageServer();
        // Starting then stopping fixes a port that now refuses connections, so the first load
        // below fails and the same URL works once server.up() rebinds it.
        server.up();
        server.down();
        WebTab tab = WebTab.open("http://127.0.0.1/tab");
        View error = tab.page.getView().findViewById(R.id.netErrorView);
        View loading = tab.page.getView().findViewById(R.id.loadingIv);
        // a link of the page, followed in the page itself
        assertTrue(tab.shadow.getWebViewClient().shouldOverrideUrlLoading(tab.webView, server.url("next.html")));
        assertEquals(server.url("next.html"), tab.shadow.getLastLoadedUrl());
        PageServer.load(tab.webView);
        // The refused connection reaches onReceivedError, which shows the error view.
        assertEquals(View.VISIBLE, error.getVisibility());
        tab.page.getView().findViewById(R.id.reloadPageBtn).performClick();
        assertEquals(1, tab.shadow.getReloadInvocations());
        server.up();
        try {
            // onPageStarted is replayed on its own so the test can see that a new start hides the
            // error view and shows the loader before any fetch.
            tab.shadow.getWebViewClient().onPageStarted(tab.webView, server.url("next.html"), null);
            assertEquals(View.GONE, error.getVisibility());
            assertEquals(View.VISIBLE, loading.getVisibility());
            PageServer.load(tab.webView);
            // A successful fetch ends in onPageFinished, which hides the loader while the error
            // view stays hidden.
            assertEquals(View.GONE, loading.getVisibility());
            assertEquals(View.GONE, error.getVisibility());
        } finally {
            server.down();
        }
    }

    @Test
    public void pullToRefreshTurnsOnAtTheTopOfThePage() {
        WebTab tab = WebTab.open("http://127.0.0.1/tab");
        // Disabled at first; scrolling down and back to 0 turns it on, so it follows the scroll
        // position rather than its initial state.
        assertFalse(tab.page.getSwipeRefresh().isEnabled());
        tab.webView.scrollTo(0, 40);
        tab.webView.scrollTo(0, 0);
        assertTrue(tab.page.getSwipeRefresh().isEnabled());
    }

    @Test
    public void toolbarRefreshReloadsAndCloseLeaves() {
        WebTab tab = WebTab.open("http://127.0.0.1/tab");
        tab.page.getView().findViewById(R.id.refresh_iv).performClick();
        assertEquals(1, tab.shadow.getReloadInvocations());
        tab.page.getView().findViewById(R.id.close_iv).performClick();
        assertTrue(tab.home.isFinishing());
    }

    @Test
    public void pageTakesBackOverUntilItIsDone() throws Exception {
        WebTab tab = WebTab.open("http://127.0.0.1/tab");
        // Without a registered listener, back is not consumed.
        assertFalse(tab.page.handleBackPressed());
        AppJsBridge page = (AppJsBridge) tab.bridge("DRQFQ");
        page.registerOnBackPressedListen();
        tab.idle();
        assertTrue(tab.page.handleBackPressed());
        tab.idle();
        // While the page listens, back is consumed and forwarded to it as onBack().
        assertEquals("javascript:onBack()", tab.shadow.getLastLoadedUrl());
        page.onBackPressedFinished();
        tab.idle();
        // After onBackPressedFinished, back is no longer consumed.
        assertFalse(tab.page.handleBackPressed());
    }
}
