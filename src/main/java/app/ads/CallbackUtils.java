/*
 * Sends result callbacks to a page's script by loading javascript: URLs into the WebView. call
 * posts each load to the view's own thread and does nothing for a null view.
 */
package app.ads;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Tells a web page the results that its script asked the host for (page.PageCallback): no ad,
 * the ad closed, the host is ready. Runs on the page's UI thread.
 */
public class CallbackUtils {

    public static void reportEmpty(WebView webView) {
        call(webView, "javascript:onAdFail()");
    }

    public static void reportMessage(WebView webView, String type, String message) {
        // JSONObject.quote turns each argument into a quoted, escaped string literal, so quotes in
        // message cannot break the script. A null type or message is sent as an empty string.
        call(webView, "javascript:onAdClose(" + JSONObject.quote(type == null ? "" : type) + ","
                + JSONObject.quote(message == null ? "" : message) + ")");
    }

    public static void reportDone(WebView webView) {
        call(webView, "javascript:onReady()");
    }

    private static void call(WebView webView, String script) {
        if (webView != null) {
            webView.post(() -> webView.loadUrl(script));
        }
    }
}
