/*
 * Hosts a single web page in the bundled WebView, with a toolbar (back, close and refresh
 * buttons), a loading spinner, an error view and optional pull-to-refresh. onCreate reads a
 * PageUiConfig JSON string and the page URL from the saved state or the intent, builds the views,
 * applies the config, registers two local broadcast receivers and two URL-keyed result callbacks
 * with AdRequestManager, and then loads the URL. Script in the page reaches the activity through
 * two bridge objects, whose callbacks (ad results, video and gift popups, events, config changes)
 * mostly answer by loading a built script URL back into the same WebView. The exiting flag keeps
 * the shutdown done by exitBrowser and onDestroy from running twice.
 */
package com.adsdk.core.ad.webbrowser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.adsdk.core.AppResources;
import app.receiver.share.ObjectShareHolder;
import app.ads.popup.model.AdConfigResponse;
import app.ads.popup.model.AdPopupText;
import app.ads.popup.model.PkgCallbackInfo;
import ads.config.bean.BrowserOptions;
import ads.config.bean.PageUiConfig;
import app.sdk.ads.module.reward.popup.GiftDialog;
import app.sdk.ads.module.reward.popup.VideoRewardDialog;
import ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.adbase.OrientationActivity;
import com.adsdk.core.ad.view.QfqWebView;

import app.device.AppUtils2;
import app.device.LoginNavigator;
import app.device.ResultDispatcher;
import app.device.JsonUtils;
import app.device.UrlUtils;

import app.ad.bridge.AdJsBridge;
import app.ad.bridge.JsBridge;

import analytics.ActivityCounter;

import ads.api.AdHost;

import app.ads.AdRequestManager;
import app.ads.CallbackUtils;
import app.ads.SafeHandler;

import app.ads3.AdSdkManager;

import page.PageCallback;

import web.WebHost;

import text.StringDecoder;

import loading.LoadingDrawable;

public class WebBrowserActivity extends OrientationActivity implements PageCallback, WebHost, AdHost {
    /**
     * Ties startActivityForResult in openImagePicker to the branch in onActivityResult that
     * answers the pending file-chooser callback.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    private QfqWebView webView;
    private AdJsBridge jsBridge;
    private String url;
    private TextView titleView;
    private ImageView refreshView;
    private ImageView backView;
    private ImageView closeView;
    private ImageView loadingView;
    private Context context;
    private PageUiConfig config;
    private LoadingDrawable loadingDrawable;
    /**
     * Set once by refreshWebState. After that, every onResume loads a fixed decoded URL into the
     * page.
     */
    private boolean reloadOnResume = false;
    private SafeHandler handler;
    private JsBridge wxJsBridge;
    /**
     * Pending answer for a multi-file chooser request. It is cleared after delivery so the next
     * request starts fresh.
     */
    private ValueCallback<Uri[]> multiFileCallback;
    /**
     * Pending answer for a single-file chooser request. It is used only when no multi-file
     * callback is waiting.
     */
    private ValueCallback<Uri> singleFileCallback;
    /**
     * Last value seen for one decoded request header in shouldInterceptRequest. It is sent again
     * on loads that shouldOverrideUrlLoading keeps in the WebView.
     */
    private String referer;
    private ObjectShareHolder.DownloadReceiver downloadReceiver;
    /**
     * Kept so that a result for request code 17 can dispatch the same share data again.
     */
    private PkgCallbackInfo shareData;
    private RelativeLayout toolbarLayout;
    /**
     * URL after UrlUtils.encode, used as the key for the AdRequestManager callbacks. It stays null
     * unless prepareUrl saw a non-blank URL.
     */
    private String processedUrl;
    /**
     * Set by the first exitBrowser call so its cleanup runs once, and so onDestroy skips the same
     * cleanup.
     */
    private boolean exiting = false;
    private ObjectShareHolder.WxShareResultReceiver wxShareResultReceiver;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Builds new options from scratch and copies only the title (a missing one becomes "") and the
     * URL. It forces portrait, shows back, hides refresh and close, and sets toolbar status 1. The
     * built options and the raw URL go under two decoded extra keys, which readIntentData reads
     * back with getStringExtra.
     */
    public static void startActivity(Activity activity, BrowserOptions options) {
        Intent intent = new Intent();
        BrowserOptions.Builder builder = new BrowserOptions.Builder();
        builder.title(JsonUtils.isEmpty(options.getTitle())?"":options.getTitle()).url(options.getUrl()).orientation(Configuration.ORIENTATION_PORTRAIT).hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), options.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Handles the toolbar refresh button: it spins the tapped view one full turn and reloads the
     * page. The error view's button uses createRefreshListener, which reloads without the
     * animation.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                webView.reload();
            }
        };
    }

    /**
     * Needs setContentLayout to have run first, or the findViewById calls have no views to find.
     * It wires the buttons and both WebView clients, and ends by exposing the bridges before
     * anything is loaded.
     */
    private void initViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        webView = findViewById(AppResources.id.tbsWebview);
        swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyBrowserConfig turns it on only when there is no
        // toolbar config and the button info asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout,false);
        backView = findViewById(AppResources.id.back_iv);
        closeView=findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        refreshView = findViewById(AppResources.id.refresh_iv);
        loadingView = findViewById(AppResources.id.loadingIv);
        // The error view is stored on the WebView itself so that showError and the page-start
        // hiding below can reach it.
        webView.errorView = findViewById(AppResources.id.netErrorView);
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createReloadListener());
        webView.errorView.reloadButton.setOnClickListener(createRefreshListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String urlString) {
                // URLs that begin with either of two decoded prefixes stay in this WebView. Any
                // other URL is handed to another app, so the method returns true in every case and
                // the WebView never follows a link on its own.
                if (urlString.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || urlString.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                {
                    // Extra headers for the load. When no header value has been captured the map
                    // stays empty, so both branches call the same loadUrl.
                    HashMap<String, String> map = new HashMap<>();

                    if (!TextUtils.isEmpty(referer)) {
                        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        webView.loadUrl(urlString, map);
                    } else {
                        webView.loadUrl(urlString, map);
                    }
                    return true;
                } else {
                    // Builds an intent with a decoded action for the URL. If no installed activity
                    // can resolve it, LoginNavigator is sent to a decoded target instead of
                    // starting the intent.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(urlString));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        LoginNavigator.navigateTo(WebBrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView webView, String urlString, Bitmap bitmap) {
                // 0 is View.VISIBLE and 8 is View.GONE. The error view is hidden at each page
                // start so that a failure on an earlier load does not stay on screen.
                setLoadingVisible(0);
                WebBrowserActivity.this.webView.errorView.setVisibility(8);
                super.onPageStarted(webView, urlString, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String urlString) {
                setLoadingVisible(8);
                // Ends the pull-to-refresh spinner as well, since a pull reload finishes through
                // this same callback.
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, urlString);

            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String urlString) {
                // Older error overload. Both overloads pass the error code and the failing URL to
                // showError.
                super.onReceivedError(webView, errorCode, description, urlString);
                WebBrowserActivity.this.webView.showError(context, errorCode, urlString);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Newer overload. The code and URL are read from the error and request objects.
                WebBrowserActivity.this.webView.showError(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // Called for each resource request. When a request carries the decoded header, its
                // value replaces referer, so the last request seen wins. The super result is
                // returned, so loading itself is not changed.
                webResourceRequest.getUrl().toString();
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return super.shouldInterceptRequest(webView, webResourceRequest);
            }


        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                    FileChooserParams fileChooserParams) {
                // Stores the callback and opens the image picker. Returning true means the WebView
                // waits for onActivityResult to answer through this callback.
                multiFileCallback = valueCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // Older single-file chooser entry points. All of them share singleFileCallback and
                // the same image picker.
                singleFileCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                singleFileCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                singleFileCallback = valueCallback;
                openImagePicker();
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);

            }
        });
        registerJsInterfaces();
    }

    private void registerReceivers() {
        // Both receivers are inner instances of one ObjectShareHolder bound to the WebView and the
        // second bridge, so this must run after initViews. They are registered with the local
        // broadcast manager only, and onDestroy unregisters them.
        ObjectShareHolder shareHolder = new ObjectShareHolder(webView, wxJsBridge);
        downloadReceiver = shareHolder.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
        wxShareResultReceiver = shareHolder.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, shareFilter);
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes with cleanup through exitBrowser, then runs exitWithFade.
                exitBrowser();
                exitWithFade();

            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a config the back button does nothing.
                if (config == null) {
                    return;
                }
                if (config.getButtonInfo() != null) {
                    // History comes first. Only when there is none does the intercept flag decide
                    // between loading a decoded URL, which leaves the page to handle back, and
                    // closing.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        if (config.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            exitBrowser();
                            exitWithFade();
                        }
                    }
                } else {
                    // Without button info, back walks the page history and closes once there is
                    // none left.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        exitBrowser();
                        exitWithFade();
                    }
                }
            }
        };
    }

    /**
     * Uses the View visibility constants. The drawable is created lazily on the first show, and
     * every show also posts a hide after 5 × 1000 = 5000 ms, so the spinner goes away even if no
     * page-finished callback arrives. Exceptions are caught and printed.
     */
    private void setLoadingVisible(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task hops to the UI thread before touching the view.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5 * 1000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the enter animation. onCreate calls it right after the blank-URL check, before the
     * layout is set.
     */
    private void applyEnterTransition() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Saved state takes priority over the intent, and the keys must match those written in
     * onSaveInstanceState. A blank or missing JSON string leaves config null, and every
     * config-dependent path checks for that.
     */
    private void readIntentData(@Nullable Bundle savedInstanceState) {
        String browserOptionsJson = "";
        if (savedInstanceState != null) {
            browserOptionsJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            browserOptionsJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!AppUtils2.isBlank(browserOptionsJson)) {
            config = new Gson().fromJson(browserOptionsJson, PageUiConfig.class);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes config back as JSON, together with the URL, so that readIntentData can restore
        // both after the activity is recreated.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    private void refreshCookies() {
        // Schedules an update under the prefixed key first. The two callbacks that prepareUrl
        // registered are removed only when processedUrl exists and the URL is not blank, which
        // matches the condition under which they were registered.
        AdRequestManager.getInstance().scheduleUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}) + processedUrl, null);
        if (processedUrl != null && !AppUtils2.isBlank(url)) {
            AdRequestManager.getInstance().removeEntry(processedUrl);
            AdRequestManager.getInstance().removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + processedUrl);
        }
    }

    /**
     * Registers two callbacks keyed by the encoded URL: one plain and one under a decoded prefix.
     * The first builds a script URL from the returned args and the original URL between decoded
     * pieces. The second loads a fixed decoded URL. A blank URL registers nothing.
     */
    private void prepareUrl() {
        if (!AppUtils2.isBlank(url)) {
            processedUrl = UrlUtils.encode(url);
            AdRequestManager.getInstance().register(processedUrl, new AdRequestManager.ResultCallback() {
                @Override
                public void onResult(String args) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + args + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            AdRequestManager.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + processedUrl, new AdRequestManager.ResultCallback() {
                @Override
                public void onResult(String args) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Chooses the second layout when the config carries toolbar settings. applyBrowserConfig's
     * toolbar branch expects the views that layout provides.
     */
    private void setContentLayout() {
        if (config != null && config.getToolbar() != null) {
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        }
    }

    /**
     * The first call turns off JavaScript, so the page cannot run during shutdown, and removes the
     * URL callbacks. finish is called on every call, repeated ones included.
     */
    private void exitBrowser() {
        if (!exiting) {
            exiting = true;
            webView.getSettings().setJavaScriptEnabled(false);
            refreshCookies();
        }
        finish();
    }

    /**
     * Opens an image picker with a decoded action and type over external images. The request code
     * links the result back to onActivityResult. Any exception from starting the picker is caught.
     */
    private void openImagePicker() {
        try {
            Intent i = new Intent();
            i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    /**
     * Loads the URL read in readIntentData. onCreate calls this last, after the bridges, receivers
     * and callbacks are in place.
     */
    private void loadInitialPage() {
        webView.loadUrl(url);
    }

    /**
     * Handles the error view's reload button: a plain reload without the rotation animation.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * Handles only the multi-file callback. The result stays null when the pick was cancelled or
     * returned no data, which the WebView treats as no file chosen. Clip data becomes one URI per
     * item, but a non-null data string then replaces that array. For example, three clip items
     * plus a data string give a one-element array.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && multiFileCallback != null) {
            Uri[] result = null;

            if (resultCode == RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        result[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    result = new Uri[]{Uri.parse(dataString)};
            }

            multiFileCallback.onReceiveValue(result);
            // Cleared so that a later chooser request is not answered with this result.
            multiFileCallback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // A result arriving with no pending callback is dropped.
            if (null == singleFileCallback && null == multiFileCallback) return;
            // The single-file result is null on cancel or missing data, otherwise the intent's
            // data URI.
            Uri result = data == null || resultCode != RESULT_OK ? null
                    : data.getData();

            // A pending multi-file callback wins, and the single-file callback is left untouched
            // in that case.
            if (multiFileCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (singleFileCallback != null) {
                singleFileCallback.onReceiveValue(result);
                singleFileCallback = null;
            }
        } else if (requestCode == 17) {
            // Request code 17 dispatches the stored share data again through setShareData.
            setShareData(shareData);
        }
    }

    /**
     * Closes without walking history. onKeyDown handles back itself whenever the config has button
     * info, so this runs only when onKeyDown hands the key to the default handling.
     */
    @Override
    public void onBackPressed() {
        exitBrowser();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bridges and the handler are created before initViews and setLoadingVisible, which
        // use them.
        context = this;
        wxJsBridge = new JsBridge(this);
        jsBridge = new AdJsBridge(this);
        handler = new SafeHandler();
        readIntentData(savedInstanceState);
        // Without a URL there is nothing to show, so the activity finishes before any view is
        // built.
        if (AppUtils2.isBlank(url)) {
            finish();
            return;
        }
        applyEnterTransition();
        setContentLayout();
        initViews();
        applyBrowserConfig(config);
        if (savedInstanceState != null) {
            // On re-creation without a user token the activity finishes. finish does not stop this
            // method, so setup continues after it.
            if (AdSdkManager.getInstance().getUserToken() == null) finish();
        }
        registerReceivers();
        prepareUrl();
        loadInitialPage();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before it is stopped, cleared and destroyed. It
        // is null when onCreate returned early.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // The receivers are null when onCreate returned before registerReceivers, so both are
        // checked before unregistering.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        // Runs the callback cleanup only when exitBrowser has not already done it.
        if (!exiting) refreshCookies();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A missing config or missing button info leaves every key to the default handling.
        if (config == null) return super.onKeyDown(keyCode, event);
        if (config.getButtonInfo() != null) {
            // With the intercept flag, each back press loads a decoded URL, even when there is
            // page history. The toolbar back button, by contrast, walks history first.
            if (keyCode == KeyEvent.KEYCODE_BACK && config.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } else {
                // Without the flag, back walks page history and closes once there is none. Other
                // keys fall through to super.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitBrowser();
                    exitWithFade();
                    return true;
                }
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Resumes the WebView before the optional reload that refreshWebState enabled.
            webView.onResume();
            if (reloadOnResume) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    @Override
    public void onAdClose(String functionName, String token) {
        // Reports an ad close back to the page under the given function name and token.
        CallbackUtils.reportMessage(webView, functionName, token);
    }

    /**
     * Type 1 parses an AdConfigResponse and opens VideoRewardDialog. Type 2 parses an AdPopupText
     * and opens GiftDialog. Either way, after adConfig.time seconds the bridge shows a video ad
     * with that config's type and code; a time of 3 gives a 3000 ms delay. Parse errors are caught
     * and dropped, and other types do nothing.
     */
    @Override
    public void onVideoRequest(int type, String message) {
        if (type == 1) {
            if (!AppUtils2.isBlank(message)) {
                try {
                    JSONObject param = new JSONObject(message);
                    AdConfigResponse adConfigResponse = new AdConfigResponse();
                    adConfigResponse.jsonToObject(param);
                    if (!AppUtils2.isBlank(message)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfigResponse);
                        intent.setClass(this, VideoRewardDialog.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(adConfigResponse.adConfig.adType, adConfigResponse.adConfig.adCode, null);
                        }
                    }, adConfigResponse.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        } else if (type == 2) {
            if (!AppUtils2.isBlank(message)) {
                try {
                    JSONObject param = new JSONObject(message);
                    AdPopupText popupText = new AdPopupText();
                    popupText.jsonToObject(param);
                    if (!AppUtils2.isBlank(message)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), popupText);
                        intent.setClass(this, GiftDialog.class);
                        startActivity(intent);
                    }

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(popupText.adConfig.adType, popupText.adConfig.adCode, null);
                        }
                    }, popupText.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onAdFail() {
        // Tells the page that no ad was available.
        CallbackUtils.reportEmpty(webView);
    }

    @Override
    public void reportEvent(String eventId, int time) {
        // Builds a script URL from the event id and the time between decoded pieces. Loading is
        // posted to the UI thread because callers may arrive on another thread.
        final String jsToCall = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventId + StringDecoder.decode(new byte[]{}, new byte[]{}) + time + StringDecoder.decode(new byte[]{}, new byte[]{});

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(jsToCall);
            }
        });
    }

    /**
     * Only the first call does anything: it loads a decoded URL at once and makes every later
     * onResume load it too.
     */
    @Override
    public void refreshWebState() {
        if (!reloadOnResume) {
            reloadOnResume = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public Fragment getFragment() {
        // There is no fragment here, so callers get null.
        return null;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Stores the share data before dispatching it, so a later result for request code 17 can send
     * it again.
     */
    public void setShareData(PkgCallbackInfo DataToShare) {
        shareData = DataToShare;
        ResultDispatcher.dispatch(shareData, this);
    }

    public WebView getWebViewInstance() {
        return webView;
    }

    /**
     * A blank string is ignored. Otherwise the new config replaces the old one right away, which
     * also changes back-key handling, while the view changes are posted to the UI thread.
     */
    @Override
    public void onConfigSet(String configJson) {
        if (AppUtils2.isBlank(configJson)) return;
        config = new Gson().fromJson(configJson, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyBrowserConfig(config);
            }
        });
    }

    @Override
    public void onReady() {
        // Tells the page that the host is ready.
        CallbackUtils.reportDone(webView);
    }

    /**
     * With toolbar settings it applies the toolbar colour, title, status bar and buttons, hiding
     * buttons as INVISIBLE so they keep their space. Without them it applies the status bar mode,
     * hides buttons as GONE and sets pull-to-refresh. Exceptions are caught and printed, for
     * example Color.parseColor rejecting a badly formed colour string.
     */
    public void applyBrowserConfig(PageUiConfig config) {
        if (config == null) {
            return;
        }
        try {
            if (config.getToolbar() != null) {
                // Toolbar configuration
                if (AppUtils2.isBlank(config.getToolbar().getToolbarBgColor())) {
                    // A blank toolbar colour falls back to the SDK background colour, and the
                    // status bar then gets a decoded default colour.
                    toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }
                // The title is hidden when blank rather than showing empty text.
                if (!AppUtils2.isBlank(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }

                if (AppUtils2.isBlank(config.getToolbar().getToolbarBgColor())) {
                    AppUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    AppUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                }

                if (config.getButtonInfo() != null) {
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

                    // In the toolbar layout pull-to-refresh is kept off, whatever the button info
                    // asks.
                    if (swipeRefreshLayout != null) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout,false);
                    }
                }
            } else {
                if (config.getStatusbar() != null) {
                    // Penetrable mode draws under the status bar, so the toolbar is pushed down by
                    // the notch height when there is a notch and by the status bar height
                    // otherwise.
                    if (config.getStatusbar().isPenetrable()) {
                        // Penetrating
                        AppUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        if (ActivityCounter.hasNotch(this)) {
                            params.topMargin = ActivityCounter.getNotchHeight(this);
                        } else {
                            params.topMargin = ActivityCounter.getStatusBarHeight(this);
                        }
                        toolbarLayout.setLayoutParams(params);

                    } else {
                        // Change the status bar color
                        if (!AppUtils2.isBlank(config.getStatusbar().getStatusbarColor())) {
                            AppUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        params.topMargin = 0;
                        toolbarLayout.setLayoutParams(params);
                    }
                }

                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.GONE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.GONE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }

                    if (swipeRefreshLayout != null) {
                        // Pull-to-refresh loads a decoded URL rather than calling reload.
                        // onPageFinished stops the spinner afterwards.
                        if (config.getButtonInfo().hasPullToRefresh()) {
                            // Indicates support for pull-down refresh
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            });

                        } else {
                            // Indicates that pulldown refresh is not supported
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Exposes both bridges to page script under two decoded names. initViews calls this before the
     * first load, so the page can use them from its start.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(wxJsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
