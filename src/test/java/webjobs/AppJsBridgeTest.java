/*
 * Exercises AppJsBridge, fetched from the web tab under "DRQFQ", by calling its methods directly.
 * Results are read as a returned JSON string, the javascript: URL last loaded into the shadow
 * WebView, a started intent, or views added to the fragment's root. Callbacks are posted to the
 * main looper, so each call is followed by tab.idle() before getLastLoadedUrl is read. The "qq"
 * binding is the exception: it answers later and is polled with TestSupport.waitFor. A fresh tab
 * per test keeps the loaded URLs and started intents of the tests apart.
 */
package webjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;

import com.elmetix.happybrush.TestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ads.overlay.BannerAdOverlay;
import app.jsbridge.AppJsBridge;
import com.elmetix.app.ui.web.WithdrawVideoActivity;
import vch.qqf.common.bottom_tab.BottomTabManager;

/** AppJsBridge as the home's web tab registers it ("DRQFQ"), called as the page's script calls it. */
@RunWith(RobolectricTestRunner.class)
public class AppJsBridgeTest {

    private final WebTab tab = WebTab.open("http://127.0.0.1/tab");
    private final AppJsBridge page = (AppJsBridge) tab.bridge("DRQFQ");

    @Test
    public void pageReadsTheDeviceInfo() throws Exception {
        JSONObject info = new JSONObject(page.getDeviceInfo());
        assertEquals(Build.MODEL, info.getString("model"));
        assertEquals(tab.home.getResources().getDisplayMetrics().widthPixels, info.getInt("screenWidth"));
        assertEquals(page.getNotchBarHeight(), info.getInt("notchBarHeight"));
        assertTrue(info.getBoolean("checkedPrivacyChannel"));
    }

    @Test
    public void wechatBindingReportsItsResultToThePage() {
        page.bindWechat();
        tab.idle();
        assertEquals("请联系客服绑定微信APPId", ShadowToast.getTextOfLatestToast());
        // With no WeChat app id configured, every binding entry point fails at once, each in its
        // own callback shape. bindWechat passes a bare 0, bindWechatV2 passes a JSON string to the
        // function named by funName, and bindAuthPlatform passes "0" plus a message.
        assertEquals("javascript:bindWechatResult(0)", tab.shadow.getLastLoadedUrl());
        page.bindWechatV2("{\"funName\":\"onBound\"}");
        tab.idle();
        // funName "onBound" picks the callback, and the result object {"result":"0"} is
        // string-escaped into the call.
        assertEquals("javascript:onBound(\"{\\\"result\\\":\\\"0\\\"}\")", tab.shadow.getLastLoadedUrl());
        page.bindAuthPlatform("wechat");
        tab.idle();
        assertEquals("javascript:afterBindAuthPlatform(\"0\",\"\")", tab.shadow.getLastLoadedUrl());
        page.bindAuthPlatform("qq");
        // This answer does not arrive within one idle, so the test polls until the URL contains
        // the message.
        TestSupport.waitFor(() -> tab.shadow.getLastLoadedUrl().contains("不支持"));
        assertEquals("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")", tab.shadow.getLastLoadedUrl());
    }

    @Test
    public void mixVideoAdAnswersThePage() {
        page.openMixVideoAd("video_code", "fullscreen_code");
        tab.idle();
        // Both ad codes are given, yet the page hears 0 and an empty string.
        assertEquals("javascript:openVideoAd(0, \"\")", tab.shadow.getLastLoadedUrl());
    }

    @Test
    public void switchTabHandsOtherNamesToTheTabBar() {
        String[] selected = new String[1];
        // The observer receives the name the tab bar is asked to select; the one-element array
        // lets the lambda write it out.
        BottomTabManager.getInstance().observer(name -> selected[0] = name);
        page.switchTab("RINGTONE");
        tab.idle();
        assertEquals("RINGTONE", selected[0]);
    }

    @Test
    public void innerWebOpensTheAppsWebPage() {
        page.openInnerWeb("http://127.0.0.1/inner", "7");
        Intent intent = tab.nextStarted();
        assertEquals(WithdrawVideoActivity.class.getName(), intent.getComponent().getClassName());
        // The URL travels in the "ext_webView_from_url" extra; openWebModuleWithType's start is
        // read the same way below.
        assertEquals("http://127.0.0.1/inner", intent.getStringExtra("ext_webView_from_url"));
        page.openWebModuleWithType(0, "http://127.0.0.1/module", "8");
        assertEquals("http://127.0.0.1/module", tab.nextStarted().getStringExtra("ext_webView_from_url"));
    }

    @Test
    public void adSlotIsPlacedOnThePageAndRemoved() {
        ViewGroup root = (ViewGroup) tab.page.getView();
        int views = root.getChildCount();
        // A banner request without a "code" adds nothing, so the child count stays unchanged.
        page.loadAdvertViewInPos("{\"type\":\"banner\",\"position\":\"top\"}");
        tab.idle();
        assertEquals(views, root.getChildCount());
        page.loadAdvertViewInPos("{\"type\":\"banner\",\"code\":\"web_banner\",\"position\":\"top\"}");
        tab.idle();
        // With a code the overlay is appended as the last child, at index views.
        assertTrue(root.getChildAt(views) instanceof BannerAdOverlay);
        // The close names the slot by type and position, and the overlay is removed from the root.
        page.closeAdvertViewInPos("{\"type\":\"banner\",\"position\":\"top\",\"hidden\":true}");
        tab.idle();
        assertEquals(views, root.getChildCount());
        // A close that names the slot as its load did (no "hidden") closes it too.
        page.loadAdvertViewInPos("{\"type\":\"banner\",\"code\":\"web_banner\",\"position\":\"top\"}");
        tab.idle();
        page.closeAdvertViewInPos("{\"type\":\"banner\",\"code\":\"web_banner\",\"position\":\"top\"}");
        tab.idle();
        assertEquals(views, root.getChildCount());
    }
}
