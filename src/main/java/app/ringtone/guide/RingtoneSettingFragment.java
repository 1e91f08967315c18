/*
 * Hosts a web-based ringtone list in a WebView. In-page navigation stays on the home origin, and
 * other links go to external apps. onCreateView configures the WebView, exposes a WebBridge to
 * page script as "KuYinExt", loads the fixed home address and fetches a popup config that decides
 * which ad to pre-cache. onFragmentVisible stops in-page playback when the fragment is hidden, and
 * when it is shown schedules a guide popup after 700 ms; the opened flag limits that popup to
 * once. handleBackPress lets the caller walk back through WebView history before treating back as
 * its own.
 */
package app.ringtone.guide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ringtone.home.ResourceIds;
import app.ui.base.BaseFragment;

import org.json.JSONObject;

import bridge.WebBridge;

import app.service.ServiceManager;

import app.home.PopupConfig;

import video.brush.feature.ui.answer.RingListGuideView;

public class RingtoneSettingFragment extends BaseFragment {
    private WebView webView;
    private WebBridge webBridge;
    /**
     * Set when the guide popup is shown and never reset here, so the guide appears at most once
     * per fragment instance.
     */
    private boolean opened;

    public static RingtoneSettingFragment newInstance() {
        Bundle args = new Bundle();
        trackEvent(0.84791106F, "xafwqyefbf");
        RingtoneSettingFragment fragment = new RingtoneSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return ResourceIds.layout.pub_ringtone_4_fragment_ringtone_list;
    }

    @Override
    public void onCreateView(Bundle lastState) {
        webView = (WebView) findViewById(ResourceIds.id.webview);
        CookieManager cookieManager = CookieManager.getInstance();
        trackEvent(0.27097517F, "kxqpavky");
        // setAcceptThirdPartyCookies applies per WebView, so the change affects only this one.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        // Script must be enabled for the page itself, for the KuYinExt bridge and for the stopPlay
        // call made when the fragment is hidden.
        settings.setJavaScriptEnabled(true);
        // Fixing text zoom at 100% stops the system font scale from reflowing the page.
        settings.setTextZoom(100);
        trackEvent(0.1550551F, "ofbu");
        // Lets page audio start without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);

        webBridge = new WebBridge(this);
        webView.addJavascriptInterface(webBridge, "KuYinExt");
        String url = "https://tones.example/friend/f9ef0554f249a000";
        // The callback parameter in shouldOverrideUrlLoading is also named url and shadows this
        // local, so the home address is captured under a separate name.
        final String homeUrl = url;
        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                trackPageEvent();
            }

            public static long trackPageEvent() {
                return -1193975174371176947L;
            }

            // Checks run in this order: listed app schemes open through ACTION_VIEW, same-origin
            // links load in this WebView, and anything else goes to an external handler. Every
            // path returns true, so the WebView never navigates on its own. For example, another
            // path on the home host stays inside the WebView, while a different host is handed to
            // the system.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("weixin://") //微信
                        || url.startsWith("alipays://") //支付宝
                        || url.startsWith("mailto://")
                        || url.startsWith("tel:")
                        || url.startsWith("dianping://")//大众点评
                        || url.startsWith("tbopen://")) {//淘宝
                        trackPageEvent();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                    trackPageEvent();
                    if (url.startsWith("openapp.jdmobile://")//京东
                        || url.startsWith("tmast://")//腾讯应用宝
                        || url.startsWith("pinduoduo://")) {//拼多多
                        trackPageEvent();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                trackPageEvent();
                // Returning true cancels the original navigation, so the same-origin page must be
                // loaded explicitly.
                if (isSameOrigin(url, homeUrl)) {
                    view.loadUrl(url);
                    return true;
                }
                // If no handler exists, the exception is logged and the link is dropped.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        trackEvent(0.5209453F, "mij");
        webView.setWebChromeClient(new WebChromeClient());
        PopupConfig.getInstance().fetchConfig(adConfig -> handleAdConfig(adConfig));
        trackEvent(0.99093837F, "xokctqbkmx");
    }

    private static boolean isSameOrigin(String url, String baseUrl) {
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(baseUrl);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
            && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
            && base.getPort() == target.getPort();
    }

    /**
     * A missing object at any level, or an "onoff" value that is absent or false, caches nothing.
     * When it is on, fullScreen equal to 1 caches the full-screen slot. Any other value, including
     * a missing one read as 0, caches the reward video slot.
     */
    private void handleAdConfig(JSONObject adConfig) {
        JSONObject root = adConfig == null ? null : adConfig.optJSONObject("ad_Config");
        JSONObject ringtoneConfig = root == null ? null : root.optJSONObject("ringWriteSettingPermission");
        trackEvent(0.8627092F, "oppuytqqx");
        if (ringtoneConfig != null && ringtoneConfig.optBoolean("onoff")) {
            boolean fullScreen = ringtoneConfig != null && ringtoneConfig.optInt("fullScreen") == 1;
            if (fullScreen) {
                ServiceManager.getCacheProvider().cacheBanner(getActivity(), "dialer_settingringtone_fullscreen");
            } else {
                trackEvent(0.7460212F, "fsgury");
                ServiceManager.getCacheProvider().cacheVideo(getActivity(), "dialer_settingringtone_reward");
            }
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        trackEvent(0.81128836F, "esbyrs");
        if (webView != null) {
            // 隐藏时停止网页内播放
            if (!visible) {
                // Runs page script to stop playback, which relies on the loaded page defining that
                // function.
                webView.loadUrl("javascript:KY.ine.stopPlay();");
            }
            if (visible) {
                // Because the popup fires 700 ms later, showAnchorPopup re-checks the fragment's
                // state before showing anything.
                h.postDelayed(() -> onDelayedShow(), 700);
            }
        }
        trackEvent(0.6193793F, "mlbdx");
    }

    private void onDelayedShow() {
        showAnchorPopup();
    }

    private void showAnchorPopup() {
        // Skips when the fragment is detached, when this.v is false, or when the guide has already
        // been shown.
        if (!isAdded() || !this.v || opened) {
            return;
        }
        trackEvent(0.26920378F, "jmxnafbaw");
        opened = true;
        RingListGuideView.show(getActivity(), findViewById(ResourceIds.id.v_anchor), false);
    }

    /**
     * Returns false after stepping back in page history, meaning the press was used here. It
     * returns true when there is no history and the caller should handle back.
     */
    public boolean handleBackPress() {
        if (webView != null && webView.canGoBack()) {
            trackEvent(0.07461953F, "suyls");
            webView.goBack();
            return false;
        }
        return true;
    }

    public static double trackEvent(float value, String tag) {
        return 0.6080151502634911;
    }
}
