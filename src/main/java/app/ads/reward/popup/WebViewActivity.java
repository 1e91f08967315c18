/*
 * Hosts an in-app browser page whose URL and optional PageUiConfig JSON come from the launch
 * intent or, after recreation, from the saved-state bundle. onCreate binds views and listeners in
 * initViews, applies the config to the status bar, toolbar and buttons, then loads the URL. The
 * WebViewClient remembers one outgoing request header in savedHeader and re-sends it when it
 * reloads a navigation whose URL matches either of two decoded prefixes. Other URLs go to an
 * external activity when one resolves. Load errors surface through the RefreshWebView's error
 * view, whose reload button retries.
 */
package app.ads.reward.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.ads.reward.AppResources;
import ads.config.bean.PageUiConfig;
import ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.adbase.OrientationActivity;
import com.adsdk.core.ad.view.RefreshWebView;
import com.adsdk.core.ad.view.NetworkErrorView;

import app.device.StatusBarUtil;
import app.device.AppUtils2;

import Strings.StringDecoder;

public class WebViewActivity extends OrientationActivity {
    /**
     * Assigned in the constructor so the anonymous listeners and clients can use this activity as
     * a Context for animations and error display.
     */
    private Context context;

    private RefreshWebView webView;//浏览器
    private ProgressBar progressBar;//进度条
    private ImageView closeView;//关闭按钮
    private ImageView backView;//后退按钮
    private ImageView refreshView;//刷新
    private TextView titleView;//标题
    private RelativeLayout toolbarLayout;//toobar

    private PageUiConfig config;
    private String url;//请求地址
    /**
     * Written in shouldInterceptRequest, which WebView calls off the main thread, and read in
     * shouldOverrideUrlLoading. It stays null until a request carrying that header passes through.
     */
    private String savedHeader;//从请求头中记录的值

    public WebViewActivity() {
        context = this;
    }


    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Passes this activity's enter and exit animation resources before the layout is set.
        overridePageTransition();
        setContentView(AppResources.layout.qfq_activity_ext_web);
        //适配statusbar,适配时应该注意考虑ui情况
        StatusBarUtil.setStatusColor(this,
                getResources().getColor(AppResources.color.qfq_colorSdkBg), 0);
        // Must run before applyConfig and loadUrl, since both use the view fields it assigns.
        initViews();

        String stringExtra = null;
        // A non-null bundle means the activity is being recreated, so both values come from the
        // keys written in onSaveInstanceState instead of the intent extras.
        if (bundle != null) {
            stringExtra = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            stringExtra = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }

        // A blank or missing JSON leaves config null, and applyConfig then keeps the layout
        // defaults.
        if (!AppUtils2.isBlank(stringExtra)) {
            config = new Gson().fromJson(stringExtra, PageUiConfig.class);
        }

        applyConfig(config);//初始化配置
        webView.loadUrl(url);//加载指定的url
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null config is stored as the JSON text null. On restore, that text is not blank and
        // Gson parses it back to null, so the round trip keeps the null.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    /**
     * Each config section is optional, and a missing section leaves its views as laid out.
     * Color.parseColor throws on a malformed string such as "#12". The catch then ends the method,
     * so a bad status bar color also skips the toolbar and button settings.
     */
    public void applyConfig(PageUiConfig config) {
        if (config == null) return;
        try {
            if (config.getStatusbar() != null) {
                if (!AppUtils2.isBlank(config.getStatusbar().getStatusbarColor())) {
                    StatusBarUtil.setStatusColor(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                }
            }

            if (config.getToolbar() != null) {

                // Whenever a toolbar section exists, a background is set, falling back to the SDK
                // background color resource when no color is given.
                if (AppUtils2.isBlank(config.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }

                // Without a configured title, the view keeps its layout visibility, although
                // onReceivedTitle still fills in its text.
                if (!AppUtils2.isBlank(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                }

            }

            if (config.getButtonInfo() != null) {
                // INVISIBLE rather than GONE keeps each button's space, so toggling buttons does
                // not shift the toolbar.
                if (config.getButtonInfo().isHasBack()) {
                    backView.setVisibility(View.VISIBLE);
                } else {
                    backView.setVisibility(View.INVISIBLE);
                }

                if (config.getButtonInfo().isHasClose()) {
                    closeView.setVisibility(View.VISIBLE);
                } else {
                    closeView.setVisibility(View.INVISIBLE);
                }

                if (config.getButtonInfo().isHasRefresh()) {
                    refreshView.setVisibility(View.VISIBLE);
                } else {
                    refreshView.setVisibility(View.INVISIBLE);
                }


            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initViews() {
        webView = (RefreshWebView) findViewById(AppResources.id.tbsWebview);
        backView = (ImageView) findViewById(AppResources.id.back_iv);
        closeView = (ImageView) findViewById(AppResources.id.close_iv);
        titleView = (TextView) findViewById(AppResources.id.title_tv);
        progressBar = (ProgressBar) findViewById(AppResources.id.tbsProgress);
        refreshView = (ImageView) findViewById(AppResources.id.refresh_iv);
        toolbarLayout = (RelativeLayout) findViewById(AppResources.id.toolbar_rl);
        // The layout's error view is handed to the RefreshWebView for showLoadError, and its
        // reload button gets the retry listener.
        webView.errorView = (NetworkErrorView) findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        refreshView.setOnClickListener(createRefreshListener());
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                // A new page start hides the error view, so a successful retry clears an earlier
                // error screen.
                progressBar.setVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Only reads the headers to update savedHeader, then lets the URL-only overload
                // decide the response.
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    savedHeader = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch returns true, so WebView never loads a URL on its own. URLs with a
                // matching prefix are reloaded here with an extra-headers map, which holds the
                // saved header when there is one and is empty otherwise. Other URLs go to an
                // activity resolved for the decoded action, or are silently dropped when none
                // resolves.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder.decode(
                        new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(savedHeader)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), savedHeader);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                } else {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // Opens the handling activity in its own task rather than on top of this
                        // browser.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int responseCode, String description, String failingUrl) {
                super.onReceivedError(view, responseCode, description, failingUrl);
                // Two overloads are kept: the older one reports errors by code and URL, while the
                // newer one receives a request object and is also called for failing subresources.
                webView.showLoadError(context, responseCode, failingUrl);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.showLoadError(context, error.getErrorCode(), request.getUrl().toString());
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // newProgress runs from 0 to 100, matching the progress bar's scale.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                titleView.setText(title);
            }
        });

    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation is only feedback on the tapped icon; the reload starts at the same
                // moment.
                Animation rotateAnim = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first walks the WebView history and only closes the screen when no page is
                // left to return to, then calls the inherited exitWithFade.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    exitWithFade();
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close leaves at once, ignoring page history and without calling exitWithFade.
                finish();
            }
        };
    }

    private void overridePageTransition() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter,
                AppResources.anim.qfq_alpha_out);
    }
}
