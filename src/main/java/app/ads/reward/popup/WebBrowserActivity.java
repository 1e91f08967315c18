/*
 * Hosts an in-app WebView page with a configurable toolbar and links page JavaScript to native ad,
 * video-reward, share and file-picker flows. onCreate reads the page URL and a JSON UI config from
 * the saved state or the launch intent. It then picks a layout, wires the views and WebView
 * clients, registers two local broadcast receivers and starts loading. Page scripts reach native
 * code through two JavaScript interfaces, and native code answers by loading constant or built
 * URLs into the same WebView. Closing goes through requestClose, whose isExiting flag makes the
 * cache cleanup run once, and onDestroy releases the WebView and the receivers.
 */
package app.ads.reward.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.core.AppResources;
import app.receiver.share.ObjectShareHolder;
import app.ads.popup.model.PkgCallbackInfo;
import app.ads.popup.model.AdConfigResponse;
import app.ads.popup.model.AdPopupText;
import ads.config.bean.PageUiConfig;
import ads.config.bean.BrowserOptions;
import app.sdk.ads.module.reward.popup.VideoRewardDialog;
import app.sdk.ads.module.reward.popup.GiftDialog;
import ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.adbase.OrientationActivity;
import com.adsdk.core.ad.view.RefreshWebView;

import app.ads.SafeHandler;
import app.ads.CallbackUtils;
import app.ads.AdRequestManager;

import app.device.UrlUtils;
import app.device.LoginNavigator;
import app.device.ResultDispatcher;
import app.device.JsonUtils;
import app.device.AppUtils2;

import app.ad.bridge.AdJsBridge;
import app.ad.bridge.JsBridge;

import page.PageCallback;
import web.WebHost;

import ads.api.AdHost;

import loading.LoadingDrawable;

import app.ads3.AdSdkManager;

import analytics.ActivityCounter;

public class WebBrowserActivity extends OrientationActivity implements PageCallback, WebHost, AdHost {

	/**
	 * Request code that onActivityResult matches to send picker results back to the WebView's
	 * pending upload callback.
	 */
	private static final int REQUEST_CODE_FILE_CHOOSER = 10000;
	private ObjectShareHolder.WxShareResultReceiver wxShareResultReceiver;
	private RelativeLayout toolbarLayout;
	private RefreshWebView webView;
	private String url;
	private PageUiConfig pageConfig;
	/**
	 * Set by refreshWebState. Once true, every onResume loads a constant URL into the page.
	 * Nothing here resets it, so later refreshWebState calls do nothing.
	 */
	private boolean needReloadOnResume = false;
	private Context context;
	private JsBridge jsInterface;
	private AdJsBridge adBridge;
	private ImageView backImageView;
	private ImageView closeImageView;
	private ImageView refreshImageView;
	private ImageView loadingImageView;
	private SafeHandler delayedTaskRunner;
	private SwipeRefreshLayout swipeRefreshLayout;
	private TextView titleTextView;
	/**
	 * Encoded form of url. It keys two AdRequestManager registrations, and clearCachedResource
	 * removes them again.
	 */
	private String cachedUrl;
	private ObjectShareHolder.DownloadReceiver downloadReceiver;
	/**
	 * Header value taken from intercepted requests and sent back as a header when links matching
	 * the two prefixes in shouldOverrideUrlLoading are reloaded.
	 */
	private String referer;
	/**
	 * Pending upload callbacks. onActivityResult answers at most one per picker result, the array
	 * form first, and each is nulled after use so it is never invoked twice.
	 */
	private ValueCallback<Uri> uploadMessage;
	private ValueCallback<Uri[]> filePathCallback;
	private LoadingDrawable loadingDrawable;

	/**
	 * Last share request, kept so that a result for request code 17 can replay it through
	 * handleShare.
	 */
	private PkgCallbackInfo shareInfo;
	/**
	 * Guards requestClose so cleanup runs once, and tells onDestroy whether cleanup has already
	 * happened.
	 */
	private boolean isExiting = false;


	/**
	 * Spins the tapped view once with a rotate animation while the current page reloads.
	 */
	private View.OnClickListener createRefreshListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Animation animation = AnimationUtils
						.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
				view.startAnimation(animation);
				webView.reload();
			}
		};
	}

	private View.OnClickListener createReloadListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				webView.reload();

			}
		};
	}

	/**
	 * Showing lazily creates the drawable, starts it and schedules a hide after 5000 ms, so the
	 * spinner goes away even if onPageFinished never arrives. Each show schedules its own hide.
	 * Exceptions are caught and printed.
	 */
	private void showLoading(int visibility) {
		try {
			loadingImageView.setVisibility(visibility);
			if (loadingImageView.getVisibility() == View.VISIBLE) {
				if (loadingDrawable == null) {
					loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
				}
				loadingImageView.setImageDrawable(loadingDrawable);
				loadingDrawable.start();
				delayedTaskRunner.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Moves to the UI thread before touching the view, whatever thread the
						// handler runs on.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showLoading(View.GONE);
							}
						});
					}
				}, 5000L);
			} else {
				loadingDrawable.stop();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	private void loadUrl2() {
		webView.loadUrl(url);
	}

	/**
	 * Registers two AdRequestManager callbacks, one keyed by the encoded URL and one by a prefixed
	 * form of it. The first loads a URL built from the returned file path and the original url.
	 * The second loads a constant URL. A blank url registers nothing.
	 */
	private void loadUrlWithCache() {

		if (!AppUtils2.isBlank(url)) {
			cachedUrl = UrlUtils.encode(url);
			AdRequestManager.getInstance().register(cachedUrl, new AdRequestManager.ResultCallback() {
				@Override
				public void onResult(String filePath) {
					webView.loadUrl(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}) + filePath
							+ u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}) + url
							+ u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
				}
			});
			AdRequestManager.getInstance().register(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}) + cachedUrl, new AdRequestManager.ResultCallback() {
				@Override
				public void onResult(String filePath) {
					webView.loadUrl(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));

				}
			});
		}
	}

	@Override
	public void onAdFail() {
		CallbackUtils.reportEmpty(webView);
	}

	@Override
	public void onAdClose(String type, String message) {
		CallbackUtils.reportMessage(webView, type, message);
	}

	/**
	 * Builds a URL from the event name and id, then loads it through runOnUiThread so callers on
	 * any thread can use it.
	 */
	@Override
	public void reportEvent(final String name, final int id) {
		final String script = u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{})
				+ name + u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}) + id
				+ u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{});
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				webView.loadUrl(script);
			}
		});
	}

	/**
	 * Only the first call does anything: it sets needReloadOnResume and loads a constant URL once.
	 * After that, onResume repeats that load on each resume.
	 */
	@Override
	public void refreshWebState() {
		if (!needReloadOnResume) {
			needReloadOnResume = true;

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					webView.loadUrl(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
				}
			});
		}
	}

	/**
	 * Clears the cache through requestClose, then leaves with the fade animation.
	 */
	private View.OnClickListener createCloseListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				requestClose();
				exitWithFade();
			}
		};
	}


	/**
	 * With button info, the tap goes back in history when it can. Otherwise it loads a constant
	 * URL if back interception is on, or else closes. Without button info it goes back in history
	 * or closes. With no page config at all the tap does nothing.
	 */
	private View.OnClickListener createBackListener() {
		return new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (pageConfig != null) {
					if (pageConfig.getButtonInfo() != null) {
						if (webView.canGoBack()) {
							webView.goBack();
						} else {
							if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
								webView.loadUrl(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
							} else {
								requestClose();
								exitWithFade();
							}
						}
					} else {
						if (webView.canGoBack()) {
							webView.goBack();
						} else {
							requestClose();
							exitWithFade();
						}
					}
				}
			}
		};

	}

	/**
	 * Must run after setContentView, because every lookup depends on the chosen layout. It also
	 * installs the clients and the JavaScript interfaces, so both bridges must already exist,
	 * which onCreate ensures.
	 */
	private void initViews() {
		toolbarLayout = findViewById(AppResources.id.toolbar_rl);
		webView = findViewById(AppResources.id.tbsWebview);
		swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
		webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
		backImageView = findViewById(AppResources.id.back_iv);
		closeImageView = findViewById(AppResources.id.close_iv);
		titleTextView = findViewById(AppResources.id.title_tv);
		refreshImageView = findViewById(AppResources.id.refresh_iv);
		loadingImageView = findViewById(AppResources.id.loadingIv);
		webView.errorView = findViewById(AppResources.id.netErrorView);
		backImageView.setOnClickListener(createBackListener());
		closeImageView.setOnClickListener(createCloseListener());
		refreshImageView.setOnClickListener(createRefreshListener());
		webView.errorView.reloadButton.setOnClickListener(createReloadListener());
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// URLs with either prefix stay in this WebView and are reloaded with a header map.
				// The map holds the captured header when there is one and is empty otherwise.
				if (url.startsWith(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))
						|| url.startsWith(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
					HashMap<String, String> localHashMap = new HashMap<>();
					if (!TextUtils.isEmpty(referer)) {
						localHashMap.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), referer);
						view.loadUrl(url, localHashMap);
					} else {
						view.loadUrl(url, localHashMap);
					}

					return true;
				}
				Intent localIntent = new Intent(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), Uri.parse(url));
				// Other schemes are handed to an external app, if one can handle them
				if (localIntent.resolveActivity(getPackageManager()) == null) {
					// No handler is found, so an error message is shown, and returning true below
					// still consumes the load.
					LoginNavigator.showError(WebBrowserActivity.this, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));

				} else {
					// NEW_TASK lets the external app start in its own task, outside this
					// activity's stack.
					localIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(localIntent);
				}
				return true;

			}

			@Nullable
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
				request.getUrl().toString();
				// Records the header from each request that carries it, so the latest such request
				// wins.
				Map<String, String> headers = request.getRequestHeaders();
				if (headers.containsKey(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
					referer = headers.get(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
				}
				return super.shouldInterceptRequest(view, request);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Each page start shows the spinner and hides any error view left from an earlier
				// failed load.
				showLoading(View.VISIBLE);
				webView.errorView.setVisibility(View.GONE);
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				// Both error overloads pass the error code and the failing URL to the WebView's
				// error display. This one takes them from the request and error objects.
				webView.showLoadError(context, error.getErrorCode(), request.getUrl().toString());
			}

			@TargetApi(21)
			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
				super.onReceivedHttpError(view, request, errorResponse);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Finishing stops the spinner and ends any pull-to-refresh animation.
				showLoading(View.GONE);
				swipeRefreshLayout.setRefreshing(false);
				super.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				webView.showLoadError(context, errorCode, failingUrl);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Any certificate error cancels the load instead of going on.
				handler.cancel();
			}

		});
		webView.setWebChromeClient(new WebChromeClient() {
			// The openFileChooser overloads store the single-Uri callback, while onShowFileChooser
			// stores the array callback. All of them open the same image picker.
			public void openFileChooser(ValueCallback<Uri> valueCallback) {
				uploadMessage = valueCallback;
				openImagePicker();
			}

			public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
				uploadMessage = valueCallback;
				openImagePicker();
			}

			@Override
			public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
				uploadMessage = valueCallback;
				openImagePicker();
			}

			@Override
			public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
				WebBrowserActivity.this.filePathCallback = filePathCallback;
				openImagePicker();
				// Returning true tells the WebView the callback will be answered, which
				// onActivityResult does.
				return true;
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);

			}
		});
		addJsInterfaces();
	}

	/**
	 * Starts an image picker under REQUEST_CODE_FILE_CHOOSER. Any exception from starting it is
	 * ignored.
	 */
	private void openImagePicker() {
		try {
			Intent intent = new Intent();
			intent.setAction(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
			startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
		} catch (Exception e) {
		}
	}

	/**
	 * Exposes both bridge objects to page scripts under two constant names. initViews calls this
	 * after onCreate has built the bridges.
	 */
	public void addJsInterfaces() {
		webView.addJavascriptInterface(adBridge, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
		webView.addJavascriptInterface(jsInterface, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
	}

	/**
	 * The array callback is answered through handleFileChooserResult. Otherwise the single-Uri
	 * callback gets the picked Uri, or null on cancel. Request code 17 replays the saved share
	 * info.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
			if (uploadMessage == null && filePathCallback == null) {
				return;
			}
			Uri uri = null;
			// A cancelled or empty result leaves uri null, which is still delivered so the
			// callback gets an answer.
			if (data != null && resultCode == RESULT_OK) {
				uri = data.getData();
			}

			if (filePathCallback != null) {
				handleFileChooserResult(requestCode, resultCode, data);
			} else if (uploadMessage != null) {

				uploadMessage.onReceiveValue(uri);
				uploadMessage = null;
			}

		} else if (requestCode == 17) {
			handleShare(shareInfo);
		}
	}

	/**
	 * Schedules an update with null for the prefixed key. Then, when a cache key exists, it
	 * removes both registrations made by loadUrlWithCache.
	 */
	private void clearCachedResource() {
		AdRequestManager.getInstance().scheduleUpdate(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}) + cachedUrl, null);
		if (cachedUrl != null && !AppUtils2.isBlank(url)) {
			AdRequestManager.getInstance().removeEntry(cachedUrl);
			AdRequestManager.getInstance().removeEntry(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}) + cachedUrl);
		}
	}

	public WebView getWebView() {
		return webView;
	}

	public SwipeRefreshLayout getSwipeRefreshLayout() {
		return swipeRefreshLayout;
	}

	@TargetApi(21)
	private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE_FILE_CHOOSER || filePathCallback == null) {
			return;
		}
		Uri[] results = null;
		if (resultCode == RESULT_OK && data != null) {
			String dataString = data.getDataString();
			ClipData clipData = data.getClipData();
			if (clipData != null) {
				results = new Uri[clipData.getItemCount()];
				for (int i = 0; i < clipData.getItemCount(); i++) {
					ClipData.Item item = clipData.getItemAt(i);
					results[i] = item.getUri();
				}
			}
			if (dataString != null)
				results = new Uri[]{Uri.parse(dataString)};
		}
		filePathCallback.onReceiveValue(results);
		filePathCallback = null;
	}

	/**
	 * Both receivers share one ObjectShareHolder over the WebView and JsBridge. They are
	 * registered with LocalBroadcastManager, so only in-process broadcasts reach them, and
	 * onDestroy unregisters them.
	 */
	private void registerReceivers() {
		ObjectShareHolder objectManager = new ObjectShareHolder(webView, jsInterface);
		downloadReceiver = objectManager.new DownloadReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
		LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);
		wxShareResultReceiver = objectManager.new WxShareResultReceiver();
		IntentFilter wxShareResultFilter = new IntentFilter();
		wxShareResultFilter.addAction(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
		LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, wxShareResultFilter);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		jsInterface = new JsBridge(this);
		adBridge = new AdJsBridge(this);
		delayedTaskRunner = new SafeHandler();
		restoreState(savedInstanceState);
		if (AppUtils2.isBlank(url)) {
			finish();
		} else {
			applyEnterAnimation();
			setContentLayout();
			initViews();
			applyPageConfig(pageConfig);
			if (savedInstanceState != null) {
				if (AdSdkManager.getInstance().getUserToken() == null) {
					finish();
				}
			}
			registerReceivers();
			// The cache registrations are made before the plain load of url.
			loadUrlWithCache();
			loadUrl2();
		}

	}


	private void applyEnterAnimation() {
		overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
	}

	/**
	 * A toolbar section in the config selects the second layout, which applyPageConfig then
	 * styles.
	 */
	private void setContentLayout() {
		if (pageConfig != null && pageConfig.getToolbar() != null) {
			setContentView(AppResources.layout.qfq_activity_broswer2);
		} else {
			setContentView(AppResources.layout.qfq_activity_broswer);
		}
	}

	/**
	 * Saved state takes priority over the launch intent. Gson parses the config only when the
	 * string is not blank; otherwise pageConfig stays null.
	 */
	private void restoreState(@Nullable Bundle savedInstanceState) {
		String browserOptionStr;
		if (savedInstanceState != null) {
			browserOptionStr = savedInstanceState.getString(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
			url = savedInstanceState.getString(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
		} else {
			browserOptionStr = getIntent().getStringExtra(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
			url = getIntent().getStringExtra(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
		}
		if (!AppUtils2.isBlank(browserOptionStr)) {
			pageConfig = new Gson().fromJson(browserOptionStr, PageUiConfig.class);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored as JSON so restoreState can parse it the same way it parses the intent extra.
		outState.putString(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
		outState.putString(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), url);
	}

	@Override
	public void onDestroy() {
		// The WebView is detached from its parent before it is stopped and destroyed. If no close
		// went through requestClose, cache cleanup runs here instead.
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
		if (downloadReceiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
		}
		if (wxShareResultReceiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
		}
		if (!isExiting) {
			clearCachedResource();
		}
		super.onDestroy();
	}

	/**
	 * Builds fixed options from the given title and url: orientation 1, back button only, no
	 * refresh, toolbar status 1 and a constant status bar color. A blank title becomes an empty
	 * string. The built options and the url go in as two extras.
	 */
	public static void startActivity(Activity activity, BrowserOptions options) {
		Intent intent = new Intent();
		BrowserOptions.Builder builder = new BrowserOptions.Builder();
		builder.title(JsonUtils.isEmpty(options.getTitle())? "":options.getTitle())
				.url(options.getUrl())
				.orientation(1)
				.hasRefresh(false)
				.hasBack(true)
				.hasClose(false)
				.toolbarStatus(1)
				.statusBarColor(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
		intent.putExtra(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), builder.build());
		intent.putExtra(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), options.getUrl());
		intent.setClass(activity, WebBrowserActivity.class);
		activity.startActivity(intent);
	}

	/**
	 * Resumes the WebView and, once refreshWebState has run, loads its constant URL on every
	 * return.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (webView != null) {
			webView.onResume();
			if (needReloadOnResume) {
				webView.loadUrl(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
			}
		}
	}


	/**
	 * There are two modes. With a toolbar section, it sets the toolbar and status bar colors,
	 * falling back to a resource color when blank, shows the title if present, and hides unused
	 * buttons as INVISIBLE, which keeps their space. Without a toolbar, the status bar section
	 * controls insets and unused buttons are GONE. Any exception, such as a bad color string in
	 * Color.parseColor, is caught and printed.
	 */
	public void applyPageConfig(PageUiConfig config) {
		if (config != null) {
			try {
				if (config.getToolbar() != null) {
					if (AppUtils2.isBlank(config.getToolbar().getToolbarBgColor())) {
						toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
					} else {
						toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
					}
					if (!AppUtils2.isBlank(config.getToolbar().getTitle())) {
						titleTextView.setText(config.getToolbar().getTitle());
						titleTextView.setVisibility(View.VISIBLE);
					} else {
						titleTextView.setVisibility(View.GONE);
					}
					if (AppUtils2.isBlank(config.getToolbar().getToolbarBgColor())) {
						AppUtils2.setStatusBarStyle(this, false, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), false);
					} else {
						AppUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
					}
					if (config.getButtonInfo() != null) {
						if (config.getButtonInfo().isHasBack()) {
							backImageView.setVisibility(View.VISIBLE);
						} else {
							backImageView.setVisibility(View.INVISIBLE);
						}
						if (config.getButtonInfo().isHasClose()) {
							closeImageView.setVisibility(View.VISIBLE);
						} else {
							closeImageView.setVisibility(View.INVISIBLE);
						}
						if (config.getButtonInfo().isHasRefresh()) {
							refreshImageView.setVisibility(View.VISIBLE);
						} else {
							refreshImageView.setVisibility(View.INVISIBLE);
						}
						if (swipeRefreshLayout != null) {
							webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
						}
					}
				} else {
					if (config.getStatusbar() != null) {
						if (config.getStatusbar().isPenetrable()) {
							AppUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
							FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
							// The page draws under a penetrable status bar, so the toolbar is
							// pushed down by the notch height or, without a notch, the status bar
							// height.
							layoutParams.topMargin = ActivityCounter.hasNotch(this) ? ActivityCounter.getNotchHeight(this) : ActivityCounter.getStatusBarHeight(this);
							toolbarLayout.setLayoutParams(layoutParams);
						} else {
							if (!AppUtils2.isBlank(config.getStatusbar().getStatusbarColor())) {
								AppUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
							}
							FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
							layoutParams.topMargin = 0;
							toolbarLayout.setLayoutParams(layoutParams);
						}
					}
					if (config.getButtonInfo() != null) {


						if (config.getButtonInfo().isHasBack()) {
							backImageView.setVisibility(View.VISIBLE);
						} else {
							backImageView.setVisibility(View.GONE);
						}
						if (config.getButtonInfo().isHasClose()) {
							closeImageView.setVisibility(View.VISIBLE);
						} else {
							closeImageView.setVisibility(View.GONE);
						}
						if (config.getButtonInfo().isHasRefresh()) {
							refreshImageView.setVisibility(View.VISIBLE);
						} else {
							refreshImageView.setVisibility(View.GONE);
						}
						if (swipeRefreshLayout != null) {
							// Pull-to-refresh loads a constant URL instead of reloading the page.
							if (config.getButtonInfo().hasPullToRefresh()) {
								webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
								swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
									@Override
									public void onRefresh() {
										webView.loadUrl(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
									}
								});
							} else {
								webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public void onBackPressed() {
		requestClose();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (pageConfig != null) {
			if (pageConfig.getButtonInfo() != null) {
				if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
					webView.loadUrl(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
					return true;
				} else {
					if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
						webView.goBack();
						return true;
					} else if (keyCode == KeyEvent.KEYCODE_BACK) {
						requestClose();
						exitWithFade();
						return true;
					}
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onReady() {
		CallbackUtils.reportDone(webView);
	}


	@Override
	public Fragment getFragment() {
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

	@Override
	public void onVideoRequest(int type, String configJson) {

		try {
			if (type == 1) {
				if (!AppUtils2.isBlank(configJson)) {
					JSONObject jsonObject = new JSONObject(configJson);
					final AdConfigResponse config = new AdConfigResponse();
					config.jsonToObject(jsonObject);
					if (!AppUtils2.isBlank(configJson)) {
						Intent intent = new Intent();
						intent.putExtra(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), config);
						intent.setClass(WebBrowserActivity.this, VideoRewardDialog.class);
						startActivity(intent);
					}

					delayedTaskRunner.postDelayed(new Runnable() {
						@Override
						public void run() {
							adBridge.showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
						}
					}, config.adConfig.time * 1000);
				}
			} else if (type == 2) {
				if (!AppUtils2.isBlank(configJson)) {
					JSONObject jsonObject = new JSONObject(configJson);
					final AdPopupText config = new AdPopupText();
					config.jsonToObject(jsonObject);
					if (!AppUtils2.isBlank(configJson)) {
						Intent intent = new Intent();
						intent.putExtra(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), config);
						intent.setClass(WebBrowserActivity.this, GiftDialog.class);
						startActivity(intent);
					}
					delayedTaskRunner.postDelayed(new Runnable() {
						@Override
						public void run() {
							adBridge.showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
						}
					}, config.adConfig.time * 1000);
				}
			}

		} catch (Exception e) {

		}


	}

	/**
	 * Parses on the caller's thread but applies on the UI thread, because applyPageConfig touches
	 * views. Blank JSON keeps the current config.
	 */
	@Override
	public void onConfigSet(String configJson) {
		if (AppUtils2.isBlank(configJson)) return;
		pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				applyPageConfig(pageConfig);
			}
		});
	}


	/**
	 * The first call disables JavaScript and clears the cache entries. finish is called on every
	 * call.
	 */
	private void requestClose() {
		if (!isExiting) {
			isExiting = true;
			webView.getSettings().setJavaScriptEnabled(false);
			clearCachedResource();
		}
		finish();
	}


	/**
	 * Saves the info before dispatching so that a request code 17 result can run it again.
	 */
	public void handleShare(PkgCallbackInfo data) {
		this.shareInfo = data;
		ResultDispatcher.dispatch(data, this);

	}

}
