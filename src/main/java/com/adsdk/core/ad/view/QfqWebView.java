/*
 * Web view that turns on scripts, DOM storage and the wide viewport, ties a pull-to-refresh layout
 * to its scroll position, and shows an error image when the main page fails. The owner supplies
 * the refresh layout and must also assign errorView before showError runs. The layout is enabled
 * only while the page sits at its top and the owner allowed swiping.
 */
package com.adsdk.core.ad.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebView;

import app.device.NetworkUtils;
import app.sdk.core.AppResources;

/**
 * The X5 web view of the web pages (RefreshWebView's twin): pull-to-refresh only at the top of the
 * page, and the network error view for a failed page.
 */
public class QfqWebView extends WebView {

    /**
     * Public and assigned by the owner, not by this class.
     */
    public NetworkErrorView errorView;
    private SwipeRefreshLayout swipeRefresh;
    private boolean swipeEnabled;

    @SuppressLint("SetJavaScriptEnabled")
    public QfqWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Checked again on every scroll: at scrollY 0 with swiping allowed the layout is enabled,
        // and any other offset disables it, so a downward drag scrolls the page instead.
        if (swipeRefresh != null)
            swipeRefresh.setEnabled(getScrollY() == 0 && swipeEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean enableSwipe) {
        swipeRefresh = refreshLayout;
        swipeEnabled = enableSwipe;
        refreshLayout.setEnabled(enableSwipe);
    }

    /**
     * Shows the error view when the page itself (not one of its resources) failed: the offline
     * picture without a network, the 404 picture for auth, timeout, connect and I/O errors.
     */
    public void showError(Context context, int errorCode, String url) {
        // Errors for sub-resources carry other URLs and are ignored here.
        if (!TextUtils.equals(url, getOriginalUrl()))
            return;
        // Being offline takes priority over the error code; other codes while a network is
        // available leave the view as it was.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageResource(AppResources.drawable.qfq_web_error);
        } else if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT
                || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageResource(AppResources.drawable.qfq_web_404);
        }
    }
}
