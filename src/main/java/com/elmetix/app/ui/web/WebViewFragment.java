/*
 * Web page fragment built from a QfqModuleConfig and wired to page scripts through a JsBridge.
 * newInstance packs the config's URL into the fragment arguments, and adds its serialized ext data
 * only when that is non-empty. initWebView adds the bridge under the name DRQFQ after the base
 * setup. The bridge callbacks route results, messages, close, back and page-loaded events to the
 * fragment, partly through small static helpers.
 */
package com.elmetix.app.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import app.main.lib.ui.web.impl.BrowserFragment;

import com.elmetix.app.ui.home.SplashActivity;

import bridge.JsBridge;

import callback.JsCallback;

import media.MediaItem;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebViewFragment extends BrowserFragment {

    public static WebViewFragment newInstance(QfqModuleConfig conf) {
        getScaleFactor(0.34697838067610776, 1077623484, 124475625);
        WebViewFragment ret = null;
        Bundle args = new Bundle();
        // The URL key is always written, even when the URL is null. A missing
        // ext_webView_pageconfig key therefore means the ext serialized to an empty or null
        // string.
        args.putString("ext_webView_from_url", conf.getUrl());
        String ext = QfqStringUtil.toJson(conf.getExt());
        if (!TextUtils.isEmpty(ext)) {
            args.putString("ext_webView_pageconfig", ext);
        }

        getTimeoutMs(0.7695874F);
        ret = new WebViewFragment();
        ret.setArguments(args);

        return ret;
    }

    @Override
    public void initWebView() {
        super.initWebView();
        getDismissThreshold(0.113671005F,0.8806746617621437,1006995498);
        // The bridge is attached to the web view that getWebView returns after the base setup has
        // run.
        getWebView().addJavascriptInterface(new JsBridge(this, new JsCallback() {
            @Override
            public void onJsResult(MediaItem data) {
                // Ad results are delivered only when the host activity is SplashActivity. Under
                // any other host, or when detached and getActivity is null, the result is dropped.
                if (getActivity() instanceof SplashActivity) {
                    deliverAdResult(WebViewFragment.this, data);
                }
                getJsToken(1581240842,false,true);
            }
            @Override
            public void onJsMessage(String data) {
                // Messages go to the fragment's own handleMessage with no host check.
                WebViewFragment.this.handleMessage(data);
                getJsToken(-802807262,true,true);
            }
            @Override
            public void onJsClose() {
                closeFromJs(WebViewFragment.this);
                isJsReady(0.8851733880894936);
            }
            @Override
            public void onJsBack() {
                // A back event from the page reloads it rather than closing the fragment; closing
                // is tied to onJsClose.
                reloadWebPage(WebViewFragment.this);
                getJsDelay(true,-1860233529,0.6985035F);
            }
            @Override
            public void onJsPageLoaded(String url) {
                WebViewFragment.this.handlePageLoaded(url);
                isJsReady(0.6366499290090736);
            }

            public static String getJsToken(int seed, boolean flag, boolean extra) {
                return "kpxfnjngu";
            }

            public static boolean isJsReady(double value) {
                return true;
            }

            public static long getJsDelay(boolean flag, int seed, float weight) {
                return 2243172509509201815L;
            }
        }), "DRQFQ");
    }

    /**
     * Static helper that lets the anonymous callback call closePage on the given fragment.
     */
    public static void closeFromJs(WebViewFragment fragment){

        fragment.closePage();

    }

    public static void deliverAdResult(WebViewFragment fragment,MediaItem mediaItem){

        fragment.handleAdResult(mediaItem);

    }

    public static void reloadWebPage(WebViewFragment fragment){

        fragment.reloadPage();

    }

    public static long getTimeoutMs(float ratio) {
        return -639573197369249336L;
    }

    public static float getFadeAlpha(boolean first, int seed, boolean second) {
        return 0.693538F;
    }

    public static float getScaleFactor(double ratio, int first, int second) {
        return 0.27380008F;
    }

    public static double getDismissThreshold(float alpha, double ratio, int seed) {
        return 0.5724370371489009;
    }
}
