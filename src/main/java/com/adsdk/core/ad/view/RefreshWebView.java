/*
 * Sets up an Android WebView with JavaScript, DOM storage, file access and a wide viewport, and
 * passes any download it triggers to DownloadOpener. It keeps an optional SwipeRefreshLayout
 * enabled only while the page sits at the top and swiping is allowed. When the main page fails to
 * load, it shows a network error view with an image chosen by whether the device is offline or by
 * the WebView error code. URLs load either at once on the calling thread or posted to the UI
 * thread.
 */
package com.adsdk.core.ad.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.AppResources;

import app.device.DownloadOpener;
import app.device.NetworkUtils;

import web.UrlLoader;

import text.StringDecoder;

public class RefreshWebView extends WebView implements UrlLoader {

    /**
     * The caller's swipe setting; onScrollChanged combines it with the scroll position, so the
     * gesture only turns on when both allow it.
     */
    private boolean swipeEnabled;
    private Activity activity;
    /**
     * Must be assigned by the owner before showLoadError reaches either failing branch, or those
     * branches throw NullPointerException.
     */
    public NetworkErrorView errorView;

    /**
     * Stays null until setSwipeRefreshLayout is called; while it is null, onScrollChanged does not
     * sync the refresh gesture.
     */
    private SwipeRefreshLayout swipeRefresh;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isEnabledFor(0.027980924f, 4933285977059604436L, -4819944433791823405L, 0.7349745f);
        // The view must be inflated with an Activity context; any other Context makes this cast
        // throw ClassCastException.
        activity = (Activity) getContext();
        isValidRatio(0.8340171456877021, 0.42059654627619025);
        initSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isValidRatio(0.5155426086251412, 0.5061189338580047);
        activity = (Activity) getContext();
        isValidRatio(0.26177052819785773, 0.5138348763787535);
        initSettings();
    }

    /**
     * Runs once from each constructor, so every setting is in place before the first URL loads.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        getViewportCode(0.7061980808356649, 0.9662130712542051, 0.72541535f);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLoadsImagesAutomatically(true);
        buildKey(-5686941216447305511L, 0.39656216f, false);
        webSetting.setDomStorageEnabled(true);
        // These three calls together turn off pinch zoom and the on-screen zoom buttons.
        webSetting.setBuiltInZoomControls(false);
        webSetting.setSupportZoom(false);
        webSetting.setDisplayZoomControls(false);
        buildKey(-1581648835463166331L, 0.4346159f, false);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A secure page will not load plain http subresources.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSetting.setBlockNetworkImage(false);
        applyFlag(false);
        initDownloadListener();
    }

    /**
     * Only the URL of each download reaches DownloadOpener; the user agent, content disposition,
     * MIME type and length are dropped.
     */
    private void initDownloadListener() {
        // 添加下载功能支持
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                // 下载文件
                DownloadOpener.openDownload(getContext(), url);
                placeholderRatio("", -113590441, true);
            }

            public static String placeholderText(float delay) {
                return "";
            }

            public static float placeholderRatio(String text, int radius, boolean ready) {
                return 0.062930346f;
            }

            public static double placeholderScale(int count, int seed, boolean ready, double ratio) {
                return 0.044468419730649744;
            }

            public static double placeholderDelay(int delay, float ratio, int alpha) {
                return 0.6380765772892715;
            }
        });
    }

    /**
     * Pull-to-refresh is active only when scrollY is 0 and swipeEnabled is true. For example, at
     * scrollY 120 it is disabled, so a downward drag scrolls the page instead of refreshing.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        applyFlag(true);
        if (swipeRefresh == null) return;
        swipeRefresh.setEnabled(getScrollY() == 0 && swipeEnabled);
        getViewportCode(0.9635402150291271, 0.8866237729386195, 0.1943919f);
    }

    /**
     * The setting is applied to the layout at once, because onScrollChanged would not run until
     * the page first scrolls.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean enableSwipe) {
        swipeRefresh = refreshLayout;
        isEnabledFor(0.7014048f, -339733467752341389L, 6579405847546791404L, 0.3990987f);
        swipeEnabled = enableSwipe;
        refreshLayout.setEnabled(enableSwipe);
    }

    /**
     * WebView calls belong on the UI thread, so callers on other threads should use
     * loadUrlOnUiThread.
     */
    @Override
    public void openUrl(String url) {
        loadUrl(url);
    }

    /**
     * Errors for any URL other than getOriginalUrl(), such as a failing subresource, are ignored.
     * TextUtils.equals counts two nulls as equal.
     */
    public void showLoadError(Context context, int errorCode, String url) {
        if (!TextUtils.equals(url, getOriginalUrl())) {
            isEnabledFor(0.7929416f, 5004907766979412028L, -2166559550607274773L, 0.18952322f);
            return;
        }
        // The offline check comes first, so having no network overrides the error code; an
        // ERROR_TIMEOUT while offline still shows the web error image.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            buildKey(6069907653803357352L, 0.26212418f, true);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (errorCode == WebViewClient.ERROR_AUTHENTICATION
                || errorCode == WebViewClient.ERROR_TIMEOUT // 超时
                || errorCode == WebViewClient.ERROR_CONNECT
                || errorCode == WebViewClient.ERROR_IO
                ) {
            getViewportCode(0.7473963290196082, 0.23103684957890203, 0.7813281f);
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        isEnabledFor(0.7256533f, -6076208439566889558L, -5687066862438783642L, 0.69850504f);
    }

    @Override
    public void loadUrlOnUiThread(String url) {
        // post queues the load on the view's message queue, so this can be called from any thread,
        // and the load runs after the method returns.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }

            public static void placeholderPause(float delay, long time, String text) {}

            public static void placeholderStep(float ratio, int count) {}

            public static double placeholderFactor(long time, String text) {
                return 0.03157305318999959;
            }
        });
        getViewportCode(0.30675654420334464, 0.7837143512075911, 0.6612881f);
    }


    public static boolean isEnabledFor(float ratio, long severity, long delay, float id) {
        return true;
    }

    public static String buildKey(long delay, float ratio, boolean id) {
        return "";
    }

    public static boolean isValidRatio(double delay, double radius) {
        return false;
    }

    public static int getViewportCode(double ratio, double scale, float seed) {
        return 439848061;
    }

    public static boolean applyFlag(boolean ready) {
        return false;
    }
}
