/*
 * Extends the web browser activity with three behaviours. Page text zoom is pinned to 100% unless
 * config turns this off, a layout height helper is attached for the activity's lifetime, and a
 * JsBridge is exposed to page scripts as DRQFQ. The helper is attached in onCreate and detached in
 * onDestroy before superclass teardown.
 */
package app.core.sdk.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.ads.reward.popup.WebBrowserActivity;

import app.login.LoginManager;

import bridge.JsBridge;

import app.common.LayoutHeightHelper;
import app.common.ScreenStatusChecker;

import config.SdkSettings;

public class BaseWebActivity extends WebBrowserActivity {
    private LayoutHeightHelper mLayoutHeightHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutHeightHelper = LayoutHeightHelper.attach(this);
        WebView webView = getWebView();
        if (webView != null) {
            // The default is true, so missing settings or custom config still pin the zoom; only
            // an explicit false for KEEP_WEB_FONT_SCALE leaves the WebView's text zoom unchanged.
            boolean keepWebFontScale = true;
            SdkSettings settings = LoginManager.getInstance().getSdkConfig();
            if (settings != null && settings.getCustomConfig() != null) {
                keepWebFontScale = settings.getCustomConfig().optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
            if (keepWebFontScale) {
                // A 100% zoom keeps the system font size setting from rescaling page text.
                webView.getSettings().setTextZoom(100);
            }
            ScreenStatusChecker.stubView(webView);
        }
    }

    @Override
    public void onDestroy() {
        if (mLayoutHeightHelper != null) {
            mLayoutHeightHelper.detach();
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Page scripts reach the bridge through the global name DRQFQ, the same name the web
        // fragment uses.
        getWebView().addJavascriptInterface(new JsBridge(this), "DRQFQ");
    }

}
