/*
 * Hosts a com.tencent.smtt web page inside a fragment with a toolbar, pull-to-refresh, a loading
 * spinner, a network error view and JavaScript bridges, and opens ad and reward popups that the
 * page requests. Setup runs in a fixed order: onCreate reads the url and UI config, and
 * onCreateView binds views, installs web clients and bridges, registers local broadcast receivers
 * and cache callbacks, then loads the page once a user session exists. Page scripts and ad
 * callbacks come back through the PageCallback, WebHost and AdHost methods, which answer by
 * loading script urls into the same web view. File chooser requests from the page are held in
 * callback fields until onActivityResult delivers the picked URIs. The visible flag and
 * refreshCount together decide whether a refresh script runs now or when the fragment next becomes
 * visible.
 */
package app.web.qfq.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.api.AdHost;
import app.sdk.core.AppResources;
import ads.config.bean.Member;
import ads.config.bean.PageUiConfig;
import app.ads.popup.model.AdConfigResponse;
import app.ads.popup.model.AdPopupText;
import app.ads.popup.model.PkgCallbackInfo;
import app.receiver.share.ObjectShareHolder;
import app.sdk.ads.module.reward.popup.GiftDialog;
import app.sdk.ads.module.reward.popup.VideoRewardDialog;
import com.adsdk.core.ad.view.NetworkErrorView;
import com.adsdk.core.ad.view.QfqWebView;
import codec.StringDecoder;
import app.ads.AdRequestManager;
import app.ads.CallbackUtils;
import app.ads.SafeHandler;
import loading.LoadingDrawable;
import page.PageCallback;
import web.WebHost;
import app.ad.bridge.AdJsBridge;
import app.ad.bridge.JsBridge;
import app.ads3.AdSdkManager;
import analytics.ActivityCounter;
import ads.core.AdSdkFacade;
import ads.core.UserSession;
import app.device.AppUtils2;
import app.device.ChannelNames;
import app.device.LoginNavigator;
import app.device.ResultDispatcher;
import app.device.UrlUtils;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements PageCallback, WebHost, AdHost {
    /**
     * Key for the current page url in the default MMKV store; readArguments and setNewConfig write
     * it, and resolveUrl checks it to decide what loadPage opens.
     */
    private static final String URL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Request code for the image picker; onActivityResult and handleFileChooserResult deliver
     * results only for this code.
     */
    private static final int FILE_CHOOSER_REQUEST = 10000;

    /**
     * Created in onCreateView; it posts the spinner timeout and the delayed ad displays, so
     * neither can be scheduled before the view exists.
     */
    private SafeHandler handler;
    private String url;
    private Activity activity;
    private QfqWebView webView;
    private RelativeLayout toolbarLayout;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private TextView titleText;
    private SwipeRefreshLayout swipeRefresh;
    private ImageView loadingImage;
    private LoadingDrawable loadingDrawable;
    private PageUiConfig pageConfig;
    /**
     * Set once loadPage has issued a load, so later calls do nothing until setNewConfig clears it.
     */
    private boolean urlLoaded;
    /**
     * Counts refreshWebState calls since the last setNewConfig; onVisible runs its refresh script
     * only while this is above zero.
     */
    private int refreshCount;
    /**
     * True between onVisible and stopWork; it gates web view pause and resume and whether refresh
     * scripts load at once.
     */
    private boolean visible;
    /**
     * Encoded form of url used as the AdRequestManager registration key; it stays null for a blank
     * url, which also makes clearCache skip removal.
     */
    private String cacheKey;
    /**
     * Both bridges are created in onCreateView and added to the web view as JavaScript interfaces
     * by initWebView; the ad bridge also shows the video ads scheduled by onVideoRequest.
     */
    private AdJsBridge adBridge;
    private JsBridge jsBridge;

    /**
     * Kept so onDestroy can unregister the exact receiver instances that registerReceivers
     * registered.
     */
    private ObjectShareHolder.WxShareResultReceiver shareResultReceiver;
    private ObjectShareHolder.DownloadReceiver downloadReceiver;

    /**
     * Header value captured from outgoing requests in shouldInterceptRequest and sent again on
     * in-page navigations.
     */
    private String headerValue;
    /**
     * Pending callback for the single-URI chooser path (openFileChooser and its variants); cleared
     * after one delivery.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending callback for onShowFileChooser; it takes priority over uploadCallback in
     * onActivityResult and is nulled after each delivery.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Last info passed to setCallbackInfo, dispatched again when a result arrives for request code
     * 17.
     */
    private PkgCallbackInfo callbackInfo;

    /**
     * Only resets the refresh counter and the visibility flag; anything needing a context or
     * arguments waits for onAttach and onCreate.
     */
    public QfqWebViewFragment(){
        tick();
        refreshCount = 0;
        visible=false;
    }

    @Override
    public void onConfigSet(String flag) {
        // default empty
    }

    /**
     * Both receivers come from one ObjectShareHolder built from the web view and jsBridge, so this
     * has to run after bindViews and after jsBridge is created. They are registered with the local
     * broadcast manager of the host activity, and onDestroy unregisters them against the same
     * manager.
     */
    private void registerReceivers() {
        ObjectShareHolder shareHolder = new ObjectShareHolder(webView, jsBridge);
        tickString();

        downloadReceiver = shareHolder.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);

        shareResultReceiver = shareHolder.new WxShareResultReceiver();
        tickLong(-681782057);
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(shareResultReceiver, shareFilter);

        tick();
    }

    /**
     * Static accessors like this one let code outside the class read or call private members of a
     * given fragment instance.
     */
    public static String getUrl(QfqWebViewFragment fragment) {
        return fragment.url;
    }

    /**
     * Removes both registrations made by requestCachedPage, the plain key and the prefixed key,
     * and skips removal when no key was ever built.
     */
    private void clearCache() {
        if (cacheKey != null && !AppUtils2.isBlank(url)) {
            AdRequestManager.getInstance().removeEntry(cacheKey);
            tickString();
            AdRequestManager.getInstance().removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    /**
     * Showing lazily creates the drawable, starts it and posts a 5000 ms fallback that hides it
     * again on the UI thread, so the spinner goes away even if onPageFinished never fires. Hiding
     * stops the drawable when one exists. Any exception, such as a null view before bindViews, is
     * printed and ends the call.
     */
    private void setLoadingVisible(int visibility) {
        try {
            loadingImage.setVisibility(visibility);
            tick();
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }

                tick();
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                                flagCheck(0.7290115619637241, "", -2464781269395131555L);
                            }
                            public static boolean flagCheck(double ratio, String tag, long seed) { return true; }
                            public static void emptyAction(String key, boolean enabled) { }
                            public static String labelText(int code, int extra) { return ""; }
                        });
                        durationHelper(-57090379, 0.70339304f, -2841414689769761019L, true);
                    }
                    public static long durationHelper(int code, float ratio, long seed, boolean flag) { return - 6295369000870749959L; }
                }, 5000);
            } else {
                tickString();
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        tickLong(1640533909);
    }

    /**
     * Loads at most once per url. With no page config the target comes from resolveUrl; with a
     * config the url field is loaded directly.
     */
    private void loadPage() {
        if (urlLoaded) return;

        if (pageConfig == null) {
            tick();
            webView.loadUrl(resolveUrl());
        } else {
            webView.loadUrl(url);
        }

        tickString();
        urlLoaded = true;
    }

    public static void setLoadingVisibleUnused(QfqWebViewFragment fragment, int visibility) {
        fragment.setLoadingVisible(visibility);
    }

    /**
     * Returns the url field when the MMKV entry under URL_KEY is non-blank. Otherwise it falls
     * back to a channel name constant, switched to the debug one when the SDK config reports debug
     * mode.
     */
    private String resolveUrl() {
        if (!AppUtils2.isBlank(MMKV.defaultMMKV().decodeString(URL_KEY))) {
            tick();
            return url;
        }

        String result = ChannelNames.DEFAULT_CHANNEL;
        tickString();

        if (AdSdkManager.getInstance().config != null && AdSdkManager.getInstance().config.isDebugMode()) {
            result = ChannelNames.DEBUG_CHANNEL;
        }

        tickString();
        return result;
    }

    public static ValueCallback setFilePathCallbackUnused(QfqWebViewFragment fragment, ValueCallback callback) {
        fragment.filePathCallback = callback;
        return callback;
    }

    /**
     * Starts a picker for images in external media storage under FILE_CHOOSER_REQUEST; if starting
     * fails the exception is swallowed and the pending callback stays set.
     */
    private void launchFileChooser() {
        try {
            Intent intent = new Intent();
            tickString();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST);
        } catch (Exception ignored) {
            return;
        }

        tickLong(-61009186);
    }

    public static SwipeRefreshLayout getSwipeRefreshUnused(QfqWebViewFragment fragment) {
        return fragment.swipeRefresh;
    }

    public static QfqWebView getWebViewUnused(QfqWebViewFragment fragment) {
        return fragment.webView;
    }

    /**
     * Rotates the refresh button once and reloads the current page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(activity, AppResources.anim.qfq_360_anim_rotate);
                trackClick(-2417442368040793122L, 0.082173824f, -4974722751246303637L);
                v.startAnimation(animation);
                webView.reload();
            }
            public static void noopPair(String first, String second, boolean flag) { }
            public static float scaleValue(long seed, int code) { return 0.15486735f; }
            public static double trackClick(long seed, float ratio, long extra) { return 0.43770532404043816d; }
        };
    }

    public static String getHeaderValue(QfqWebViewFragment fragment) {
        return fragment.headerValue;
    }

    public static void launchFileChooserUnused(QfqWebViewFragment fragment) {
        fragment.launchFileChooser();
    }

    private View.OnClickListener createEmptyListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
            public static double emptyRatio(float ratio, long seed, boolean flag, double weight) { return 0.5819445190965482d; }
            public static double emptyScore(String tag, int code, int extra, String tag2) { return 0.2913526384397237d; }
            public static boolean emptyFlag(String tag, int code, double weight) { return false; }
            public static String emptyLabel() { return ""; }
            public static float emptyWeight(String tag) { return 0.76720834f; }
        };
    }

    /**
     * Finishes the whole host activity, not only this fragment.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
            public static void noopDoubleLong(double ratio, long seed) { }
            public static int intCode(int code, double ratio, int extra, float weight) { return -1860307519; }
            public static void noopLog(long seed, String tag, long extra, long extra2) { }
        };
    }

    /**
     * Reloads the page from the retry button inside the network error view.
     */
    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
            public static int retryCodeA(boolean flag, boolean flag2, int code, double ratio) { return -1576889654; }
            public static int retryCodeB(boolean flag, long seed) { return -1530913726; }
        };
    }

    /**
     * Inflated with a null parent, so no container layout params are applied to the root.
     */
    private View inflateView(LayoutInflater inflater) {
        View view = inflater.inflate(AppResources.layout.qfq_fragment_broswer, null);
        tickString();
        return view;
    }

    /**
     * Saved state, when present, is read instead of the arguments; on a fresh start getArguments
     * must be non-null or this throws. A non-blank url is persisted under URL_KEY. A non-blank
     * config JSON is parsed with Gson into pageConfig, while a blank one leaves pageConfig null,
     * which makes loadPage go through resolveUrl.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        tick();
        String configJson;

        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            tick();
            configJson = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (!AppUtils2.isBlank(url)) {
            tick();
            MMKV.defaultMMKV().encode(URL_KEY, url);
        }

        if (!AppUtils2.isBlank(configJson)) {
            Gson gson = new Gson();
            tick();
            pageConfig = gson.fromJson(configJson, PageUiConfig.class);
        }
    }

    public static ValueCallback setUploadCallbackUnused(QfqWebViewFragment fragment, ValueCallback callback) {
        fragment.uploadCallback = callback;
        return callback;
    }

    /**
     * Looks up every view, wires the toolbar and error view listeners, installs the web view and
     * chrome clients, then adds the JavaScript interfaces through initWebView. adBridge and
     * jsBridge must already exist because initWebView adds them.
     */
    private void bindViews(View view) {
        toolbarLayout = view.findViewById(AppResources.id.toolbar_rl);
        tickLong(1860407143);
        webView = view.findViewById(AppResources.id.tbsWebview);
        backButton = view.findViewById(AppResources.id.back_iv);
        closeButton = view.findViewById(AppResources.id.close_iv);
        tickLong(157969875);
        titleText = view.findViewById(AppResources.id.title_tv);
        refreshButton = view.findViewById(AppResources.id.refresh_iv);
        loadingImage = view.findViewById(AppResources.id.loadingIv);
        swipeRefresh = view.findViewById(AppResources.id.swiperefreshlayout);

        tick();
        // Pull-to-refresh starts disabled; applyPageConfig turns it on only when the config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        webView.errorView = (NetworkErrorView) view.findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton = view.findViewById(AppResources.id.reloadPageBtn);

        tickLong(-519375508);
        backButton.setOnClickListener(createEmptyListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        // On SDK level 25 or lower with a matching manufacturer, the client goes onto the system
        // WebView held inside QfqWebView; if the lookup or cast throws, the exception is swallowed
        // and this branch installs no client. All other devices get the com.tencent.smtt client
        // below.
        if (AppUtils2.getSdkVersion() <= 25 && AppUtils2.isManufacturerMatch()) {
            try {
                // the inner system WebView is reached through a private field
                Field webViewField = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                tick();
                webViewField.setAccessible(true);
                WebView innerWebView = (WebView) webViewField.get(webView);
                innerWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Hides the spinner and ends any pull-to-refresh animation once the page
                        // finishes.
                        setLoadingVisible(View.GONE);
                        emptyText();
                        swipeRefresh.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {
                        // A url that starts with neither accepted prefix is handed to another app
                        // by intent; when no app resolves it, LoginNavigator opens a fixed
                        // fallback url instead. Returning true keeps the web view from also
                        // loading the url itself.
                        if (!requestUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !requestUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(requestUrl));
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                LoginNavigator.openUrl(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                ratio();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }

                        pairFlag(8878621552814953358L, 0.50816166f, "", 0.122769f);
                        // In-page navigations are loaded by hand so the captured header can be
                        // attached; with no captured value the header map is sent empty.
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(headerValue)) {
                            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), headerValue);
                            webView.loadUrl(requestUrl, extraHeaders);
                        } else {
                            emptyText();
                            webView.loadUrl(requestUrl, extraHeaders);
                        }

                        return true;
                    }
                    public static boolean pairFlag(long seed, float ratio, String tag, float weight) { return true; }
                    public static String emptyText() { return ""; }
                    public static float ratio() { return 0.26832783f; }
                    public static long offsetLong(int code, String tag, float ratio, boolean flag) { return -1000749065860093347L; }
                });
            } catch (Exception ignored) {
            }

            tickString();
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    // 8 is the value of View.GONE, so this hides the spinner just as the system
                    // client does.
                    setLoadingVisible(8);
                    swipeRefresh.setRefreshing(false);
                    checkLoad(1904825023, true);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    // Every page start shows the spinner and hides the error view, so an error
                    // from an earlier load does not cover the new page.
                    setLoadingVisible(View.VISIBLE);
                    ratioOf("");
                    webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Shows the network error view with the failing code and url; its retry button
                    // reloads the page.
                    webView.showError(activity, error.getErrorCode(), request.getUrl().toString());
                    ratioOf("");
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                    if (AdSdkManager.getInstance().config != null && AdSdkManager.getInstance().config.isDebugMode()) {
                        handler.proceed();
                    } else {
                        super.onReceivedSslError(view, handler, error);
                    }

                    labelFor(5259790434038312209L, 0.33169645f, -243102292, 0.38722366f);
                }

                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    request.getUrl().toString();
                    scoreOf(-2127974388, -966844085);
                    // Headers are read only to remember one value for later navigations; returning
                    // the super result keeps normal loading.
                    Map<String, String> requestHeaders = request.getRequestHeaders();
                    if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        headerValue = requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Same routing as the system client above: other apps by intent, a fixed
                    // fallback url when none resolves, and true in every case.
                    if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ratioOf("");
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            LoginNavigator.openUrl(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        isExcluded("", 0.026402681627083147d, 0.8511871105160858d);
                        return true;
                    }
                    scoreOf(168619274, -1578439019);
                    // The captured header is attached the same way as in the system client, but
                    // the load goes through the view passed in.
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(headerValue)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), headerValue);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        checkLoad(-593952857, true);
                        view.loadUrl(url, extraHeaders);
                    }

                    return true;
                }

                // Older error callback; it shows the same error view with the code and failing
                // url.
                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    webView.showError(activity, errorCode, failingUrl);
                    isExcluded("", 0.5254278044291687d, 0.36962703999575564d);
                }
                public static String labelFor(long seed, float ratio, int code, float weight) { return ""; }
                public static boolean isExcluded(String tag, double ratio, double weight) { return false; }
                public static float ratioOf(String tag) { return 0.8428643f; }
                public static boolean checkLoad(int code, boolean flag) { return true; }
                public static double scoreOf(int code, int extra) { return 0.9934864102052118d; }
            });
        }

        tickString();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                trackProgress(-7821707083054664644L, 1353722745823870956L);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Stored before launching so onActivityResult can answer it; returning true tells
                // the web view this callback will be called.
                QfqWebViewFragment.this.filePathCallback = filePathCallback;
                logChooser(0.018399222018934625d, -291456707, 719617248, 0.1591543f);
                launchFileChooser();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Single-URI chooser path; the picked URI comes back through uploadCallback.
                uploadCallback = uploadMsg;
                trackProgress(4814075201464736875L, 739491437977976878L);
                launchFileChooser();
            }

            // These two variants take the same single-URI path and are not marked as overrides.
            public void legacyChooser(ValueCallback<Uri> uploadMsg) {
                uploadCallback = uploadMsg;
                chooseFlag(0.37406754343707505d, 0.36231403195937495d, "", false);
                launchFileChooser();
            }

            public void legacyChooserWithType(ValueCallback uploadMsg, String acceptType) {
                uploadCallback = uploadMsg;
                chooseFlag(0.9324273666019411d, 0.14381432236808023d, "", true);
                launchFileChooser();
            }
            public static void trackProgress(long current, long total) { }
            public static boolean chooseFlag(double ratio, double weight, String tag, boolean flag) { return true; }
            public static void logChooser(double ratio, int code, int extra, float weight) { }
            public static String chooseLabel(String tag, boolean flag) { return ""; }
        });

        // The JavaScript interfaces are added only after both clients are installed.
        initWebView();
    }

    /**
     * With no user yet, loading waits for the session's onUserUpdated callback, and onUserLoaded
     * does nothing. With a user present the page loads at once. The urlLoaded guard in loadPage
     * stops a repeated callback from loading twice.
     */
    private void ensureUserThenLoad() {
        if (AdSdkFacade.getSession().getUser() == null) {
            tick();
            AdSdkFacade.getSession().setUserCallback(new UserSession.UserCallback() {
                @Override
                public void onUserUpdated(Member user, String token) {
                    loadPage();
                }
                public static float ratioA(float ratio, float weight, String tag) { return 0.65211844f; }
                public static float ratioB(String tag, String tag2, int code, float weight) { return 0.5893584f; }
                @Override
                public void onUserLoaded(String token) {
                }
            });
        } else {
            tickString();
            loadPage();
        }
    }

    public static String setHeaderValueUnused(QfqWebViewFragment fragment, String value) {
        fragment.headerValue = value;
        return value;
    }

    /**
     * Registers two callbacks with AdRequestManager keyed by the encoded url, one plain and one
     * with a fixed prefix; clearCache removes the same pair. The first builds a script url from
     * fixed parts around the delivered code and the page url, and the second loads a fixed url.
     * Nothing is registered for a blank url.
     */
    private void requestCachedPage() {
        if (!AppUtils2.isBlank(url)) {
            cacheKey = UrlUtils.encode(url);
            tick();
            AdRequestManager.getInstance().register(cacheKey, new AdRequestManager.ResultCallback() {
                @Override
                public void onResult(String jsCode) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + jsCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    trackLoad(0.17346452452762728d);
                }
                public static void trackLoad(double ratio) { }
                public static long delayFor(int code, boolean flag) { return 7048749214414083308L; }
                public static double ratioC(float ratio, String tag) { return 0.8712589669331473d; }
            });

            tick();
            AdRequestManager.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, new AdRequestManager.ResultCallback() {
                @Override
                public void onResult(String jsCode) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    trackSecond(true);
                }
                public static String labelA(boolean flag, boolean flag2) { return ""; }
                public static long delayB(float ratio) { return 816641359051343535L; }
                public static float ratioD() { return 0.34505296f; }
                public static String labelB(int code, String tag) { return ""; }
                public static double trackSecond(boolean flag) { return 0.5443043113686077d; }
            });
        }

        tickLong(175169698);
    }

    public static AdJsBridge getAdBridgeUnused(QfqWebViewFragment fragment) {
        return fragment.adBridge;
    }

    public static Activity getActivityUnused(QfqWebViewFragment fragment) {
        return fragment.activity;
    }

    public static void loadPageUnused(QfqWebViewFragment fragment) {
        fragment.loadPage();
    }

    /**
     * Acts only for FILE_CHOOSER_REQUEST with a pending filePathCallback. On success each ClipData
     * item becomes one result, and if the intent also carries a data string, that one parsed URI
     * replaces the clip list. A cancel or a null intent delivers null. The callback is cleared
     * after one delivery so the next chooser can register its own.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST || filePathCallback == null) {
            tick();
            return;
        }

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            tickLong(1921871299);
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                tick();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }

            if (dataString != null) {
                tickString();
                results = new Uri[]{Uri.parse(dataString)};
            }
        }

        filePathCallback.onReceiveValue(results);
        tick();
        filePathCallback = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        tick();
        if (requestCode == FILE_CHOOSER_REQUEST) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }

            // Used only on the single-URI path; null when the pick was cancelled or returned no
            // intent.
            Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
            // filePathCallback wins when both are set, and handleFileChooserResult parses the
            // intent itself.
            if (filePathCallback != null) {
                tick();
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }

            tick();
        } else if (requestCode == 17) {
            setCallbackInfo(callbackInfo);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        tickLong(736971277);
        // The cast requires the host to be an Activity; any other Context type throws here.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(savedInstanceState);
        tickString();
    }

    /**
     * Order matters: the bridges exist before bindViews calls initWebView, the handler exists
     * before any spinner timeout is posted, applyPageConfig runs after the toolbar views are
     * bound, and cache callbacks are registered before the page loads.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        jsBridge = new JsBridge(this);
        adBridge = new AdJsBridge(this);
        tickLong(-823801880);
        adBridge.setFragment(this);
        handler = new SafeHandler();

        View view = inflateView(inflater);
        bindViews(view);
        tickString();
        applyPageConfig(pageConfig);

        // A restore without a user token finishes the activity, but the rest of this setup still
        // runs.
        if (savedInstanceState != null && AdSdkManager.getInstance().getUserToken() == null) {
            activity.finish();
        }

        registerReceivers();
        requestCachedPage();
        tick();
        ensureUserThenLoad();

        return view;
    }

    @Override
    public void onDestroy() {
        // Drops the cache callbacks and unregisters both receivers before the fragment goes away.
        clearCache();
        tickString();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(shareResultReceiver);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        tick();
        // The web view is paused and resumed only while the fragment is marked visible.
        if (visible && webView != null) {
            webView.onPause();
        }

        tickLong(-1656008550);
    }

    @Override
    public void onResume() {
        super.onResume();
        tickString();
        if (visible && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onAdClose(String type, String payload) {
        // Passes the ad close type and payload back to the page.
        CallbackUtils.reportMessage(webView, type, payload);
        tickLong(2107941175);
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    /**
     * Loads a fixed url into the web view and does nothing before bindViews.
     */
    public void loadBlankPage() {
        if (webView != null) {
            tickString();
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type 1 parses config as AdConfigResponse and opens VideoRewardDialog with it; type 2 parses
     * AdPopupText and opens GiftDialog. In both, after adConfig.time seconds the video ad named by
     * adType and adCode is shown through adBridge; a time of 3 posts it after 3000 ms. A blank
     * config or any other type does nothing, and an exception while parsing returns before the
     * dialog opens.
     */
    @Override
    public void onVideoRequest(int type, String config) {
        AdPopupText popupText;

        if (type == 1) {
            tick();
            if (!AppUtils2.isBlank(config)) {
                try {
                    JSONObject json = new JSONObject(config);
                    tick();
                    AdConfigResponse response = new AdConfigResponse();
                    response.jsonToObject(json);
                    tickLong(1212870058);

                    if (!AppUtils2.isBlank(config)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                        intent.setClass(getActivity(), VideoRewardDialog.class);
                        tickLong(553212201);
                        startActivity(intent);
                    }

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adBridge.showVideoAdWithType(response.adConfig.adType, response.adConfig.adCode, null);
                        }
                        public static String labelOf(float ratio, int code, double weight, double extra) { return ""; }
                        public static int codeOf(long seed, float ratio) { return 1164431483; }
                        public static long durationOf(boolean flag) { return -1114108621509177746L; }
                        public static float scaleOf(float ratio) { return 0.7976102f; }
                    }, response.adConfig.time * 1000);
                } catch (Exception exception) {
                    tickString();
                    return;
                }

                tickLong(-558276782);
            }
        }

        if (type == 2 && !AppUtils2.isBlank(config)) {
            try {
                tickLong(-1044962776);
                JSONObject json = new JSONObject(config);
                popupText = new AdPopupText();
                tickString();
                popupText.jsonToObject(json);

                if (!AppUtils2.isBlank(config)) {
                    Intent intent = new Intent();
                    tickLong(2121353366);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), popupText);
                    intent.setClass(getActivity(), GiftDialog.class);
                    startActivity(intent);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdPopupText.AdConfig2 config = popupText.adConfig;
                        adBridge.showVideoAdWithType(config.adType, config.adCode, null);
                        delayFor("");
                    }

                    public static float ratioFor(long seed, long extra) { return 0.2789486f; }
                    public static long delayFor(String tag) { return 5174293726351112750L; }
                    public static long offsetFor(boolean flag, double ratio) { return 7567686287426117131L; }
                }, popupText.adConfig.time * 1000);
            } catch (Exception exception) {
                tickString();
                return;
            }

            tickLong(-1986919501);
        }

        tickString();
    }

    @Override
    public void onAdFail() {
        // Tells the page that no ad was available.
        CallbackUtils.reportEmpty(webView);
        tick();
    }

    /**
     * Builds a script url from fixed parts around the event name and result code, so eventName "x"
     * with resultCode 0 gives prefix + "x" + middle + "0" + suffix. It loads on the UI thread
     * because web view calls have to run there.
     */
    @Override
    public void reportEvent(String eventName, int resultCode) {
        final String jsCode = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventName + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{}, new byte[]{});
        tickString();

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(jsCode);
            }

            public static double eventRatio(long seed, long extra) { return 0.18487723544861168d; }
        });

        tickString();
    }

    /**
     * Acts only on the change from hidden to visible, and loads a fixed refresh script only when
     * refreshCount is above zero; stopWork lets the next call act again.
     */
    public void onVisible() {
        if (!visible) {
            visible = true;
            tickLong(-1641358923);
            if (refreshCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        trackRefresh(0.6140536894195493d);
                    }

                    public static void trackRefresh(double ratio) { }
                });
            }
        }
    }

    public void stopWork() {
        visible = false;
    }

    /**
     * Does nothing for a null config. The status bar style comes from the pageConfig field, not
     * the argument. The toolbar is moved below the notch or status bar, the refresh button follows
     * buttonInfo, and pull-to-refresh is either enabled with a listener that loads a fixed url or
     * disabled. Any exception is printed and stops the remaining steps.
     */
    public void applyPageConfig(PageUiConfig config) {
        if (config != null) {
            try {
                tickString();
                applyStatusBar();

                // The cast requires the toolbar to sit inside a FrameLayout.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                int topMargin;
                if (ActivityCounter.isNotchScreen(activity)) {
                    topMargin = ActivityCounter.getNotchHeight(activity);
                } else {
                    tick();
                    topMargin = ActivityCounter.getStatusBarHeight(activity);
                }

                params.topMargin = topMargin;
                toolbarLayout.setLayoutParams(params);
                if (config.getButtonInfo() != null) {
                    tick();
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.GONE);
                    }
                    // A missing swipe layout stops here, after the refresh button visibility is
                    // already set.
                    if (swipeRefresh == null)
                        return;
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        tickLong(1096772396);
                        webView.setSwipeRefreshLayout(swipeRefresh, true);
                        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                timeFor(0.05085408293968585d, 0.7642140148251548d, "");
                            }
                            public static void noopText(String tag) { }
                            public static int codeFor(String tag) { return 776441278; }
                            public static String labelFor(int code, double ratio) { return ""; }
                            public static long timeFor(double ratio, double weight, String tag) { return 1873025238458737990L; }
                            public static int countFor(String tag) { return -1514559423; }
                        });
                    } else {
                        tickLong(1424976039);
                        webView.setSwipeRefreshLayout(swipeRefresh, false);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                return;
            }

            tick();
        }
    }

    /**
     * Both the url and the config JSON must be non-empty, and the JSON must parse to a non-null
     * config, or a toast is shown; a JSON that parses to null still replaces pageConfig before
     * that toast. On success the refresh count resets, the url is persisted and urlLoaded is
     * cleared, so loadPage loads the new url directly. applyPageConfig is not called here, so the
     * toolbar keeps its earlier state.
     */
    public void setNewConfig(String newUrl, String configJson) {
        if (!TextUtils.isEmpty(newUrl) && !TextUtils.isEmpty(configJson)) {
            pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);
            tickString();

            if (pageConfig == null) {
                Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            }

            tickLong(848247414);
            refreshCount = 0;
            url = newUrl;
            MMKV.defaultMMKV().encode(URL_KEY, url);
            urlLoaded = false;
            tickString();
            loadPage();
        } else {
            tickString();
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Exposes both bridges to page JavaScript under fixed names; bindViews calls this last.
     */
    public void initWebView() {
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        tickLong(1042795863);
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public @Override Activity getHostActivity() {
        return activity;
    }

    @Override
    public Activity getActivity2() {
        return null;
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefresh;
    }

    /**
     * Raising the count first means a hidden fragment still records the request, which onVisible
     * acts on later; the fixed url loads at once only when the web view exists and the fragment is
     * visible.
     */
    public void refreshWebState() {
        refreshCount++;
        if (webView != null && visible && refreshCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onReady() {
        // Tells the page that the host is ready.
        CallbackUtils.reportDone(webView);
        tickString();
    }

    /**
     * Reads the pageConfig field and applies a dark or light status bar from its statusbar
     * setting.
     */
    public void applyStatusBar() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            tickLong(1466438624);
            AppUtils2.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    /**
     * Keeps the info so request code 17 in onActivityResult can dispatch it again, then hands it
     * to ResultDispatcher with this fragment as the host.
     */
    public void setCallbackInfo(PkgCallbackInfo info) {
        callbackInfo = info;
        tick();
        ResultDispatcher.dispatch(info, this);
    }

    private void reserved() {}

    public static String tickString() {
        return "";
    }

    public static long tickLong(int code) {
        return 9090274592508353988L;
    }

    public static float tick() {
        return 0.75479805f;
    }
}
