/*
 * Embeds a web page in an activity and links it to native features: the "QFQ_SYSTEM" bridge asks
 * for battery readings, handlePageLoaded relays a login-state result, and applyResult places ad
 * overlays. Readings are sent only while resumed is true, which onResume sets and onPause clears;
 * one held back is replayed on resume. While visible is true, back presses go to the page's
 * onBack() instead of closing the activity. All page calls go through evaluateJs, and resources
 * are served with a font scale of 1.
 */
package app.web.bridge;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.example.app.R;
import ads.overlay.BannerAdOverlay;
import ads.overlay.NativeAdOverlay;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.sdk.web.BaseWebActivity;

import app.helper.StringCallback;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;

import app.jsbridge.DeviceJsBridge;

import app.common.ToastUtil;

import media.MediaItem;

import app.cleaner2.CleanManager;

import ads.core.BannerAd;
import ads.core.BannerAd2;

import app.wxshare.LoginStateHolder;

public class WebActivity extends BaseWebActivity {
	/**
	 * Back-interception flag read by isBackIntercepted: refresh sets it and finishPage clears it.
	 */
	public boolean visible;
	private BannerAdOverlay bannerAdView;
	private NativeAdOverlay nativeAdView;
	/**
	 * True between onResume and onPause; notifyLoginState sends only while it is true.
	 */
	public boolean resumed;
	public Handler mainHandler;

	public WeakReference<WebActivity> activityRef;

	/**
	 * Latest reading that arrived while paused; each newer one replaces it, and it is cleared when
	 * sent.
	 */
	private BatteryInfo pendingState;
	private final BatteryListener batteryListener = batteryInfo -> notifyLoginState(batteryInfo);
	/**
	 * Name of the page function called with battery readings, set by the bridge message.
	 */
	private String currentUrl;

	private boolean bindInProgress;
	private boolean skipBindResult;
	
	/**
	 * Held by applyResult so that overlay replacement is never interleaved.
	 */
	private Object lock = new Object();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Created before super.onCreate so they already exist for anything super.onCreate calls.
		mainHandler = new Handler(getMainLooper());
		activityRef = new WeakReference<>(this);
		super.onCreate(savedInstanceState);
		// File access is enabled after super.onCreate; if no WebView exists yet, the setting is
		// skipped.
		WebView webView = getWebView();
		if (webView != null) {
			webView.getSettings().setAllowFileAccess(true);
		}
	}

	@Override
	public void onDestroy() {
		// Detaches the login observer, removes the battery listener and clears queued handler work
		// before the activity goes away.
		LoginStateHolder.getInstance().detach(this);
		CleanManager.getInstance().removeListener(batteryListener);
		if (mainHandler != null) {
			mainHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		resumed = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		resumed = true;
		// Sends the reading that arrived while the activity was paused.
		if (pendingState != null) {
			notifyLoginState(pendingState);
		}
	}

	@Override
	public void onBackPressed() {
		// While visible is true, the page handles back through onBack() and the activity stays
		// open; otherwise normal back handling runs.
		if (isBackIntercepted())
			evaluateJs("javascript:onBack()");
		else
			super.onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key so the default handling does not also close the
		// activity.
		if (keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted()) {
			evaluateJs("javascript:onBack()");
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void addJsInterfaces() {
		super.addJsInterfaces();
		// onMessage stores the function to call with battery readings and re-registers the
		// listener; removing it first keeps repeated requests from stacking registrations.
		getWebView().addJavascriptInterface(new DeviceJsBridge(this, new StringCallback() {
			@Override
			public void onMessage(String callback) {
				currentUrl = callback;
				CleanManager.getInstance().removeListener(batteryListener);
				CleanManager.getInstance().addListener(batteryListener);
			}
		}), "QFQ_SYSTEM");
	}

	private void notifyLoginState(BatteryInfo batteryInfo) {
		if (!resumed) {
			pendingState = batteryInfo;
			return;
		}
		pendingState = null;
		// Locale.ENGLISH keeps '.' as the decimal separator. For example, a current of 1234.56 is
		// sent as 1234.6, and the technology is sent as a quoted string.
		evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
				currentUrl,
				batteryInfo.getHealth(),
				batteryInfo.getTemperature(),
				batteryInfo.getVoltage(),
				batteryInfo.getLevel(),
				batteryInfo.getStatus(),
				batteryInfo.getTechnology(),
				batteryInfo.getDesignCapacity(),
				batteryInfo.getCurrentMah()));
	}

	public void refresh() {
		visible = true;
	}

	public void finishPage() {
		// Clearing visible first makes onBackPressed take the normal path instead of calling the
		// page's onBack().
		visible = false;
		onBackPressed();
	}

	public void handlePageLoaded(String callback) {
		// Ignored while an earlier observation waits. If logged in, nothing is observed and
		// skipBindResult stays true; if not, any earlier observation by this activity is detached
		// before a new one is made.
		if (bindInProgress) {
			return;
		} else {
			bindInProgress = !LoginStateHolder.getInstance().isLoggedIn();
			skipBindResult = true;
			if (!LoginStateHolder.getInstance().isLoggedIn()) {
				LoginStateHolder.getInstance().detach(this);
				LoginStateHolder.getInstance().observe(this, bound -> {
					onWechatBound(callback, bound);
				});
				// Cleared only after observe returns, so a call of onWechatBound made from inside
				// observe is dropped and later results are delivered.
				skipBindResult = false;
			}
		}
	}

	private void onWechatBound(String callbackFunction, Boolean result) {
		// The value handed over while subscribing is ignored
		if (skipBindResult) {
			skipBindResult = false;
			return;
		}
		if (result != null && result) {
			ToastUtil.showToast(getApplicationContext(), "微信绑定成功");
		}
		// An empty name or "bindWechatResult" gives bindWechatResult(1 or 0).
		// "afterBindAuthPlatform" gives afterBindAuthPlatform("0","") on failure. Any other name
		// cb gets cb("{\"result\":\"0\"}"), JSON text passed as one quoted string. A null result
		// counts as failure.
		if (!TextUtils.isEmpty(callbackFunction) && !"bindWechatResult".equals(callbackFunction)) {
			if ("afterBindAuthPlatform".equals(callbackFunction)) {
				evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", result != null && result ? "1" : "0", ""));
			} else {
				JSONObject data = new JSONObject();
				try {
					data.put("result", result != null && result ? "1" : "0");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callbackFunction, JSONObject.quote(data.toString())));
			}
		} else {
			evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", (result != null && result) ? 1 : 0));
		}
		// Ends the observation so the next handlePageLoaded can start another.
		LoginStateHolder.getInstance().detach(this);
		bindInProgress = false;
	}

	public boolean isBackIntercepted(){
		return visible;
	}

	public boolean isUnavailable(){
		// True once the activity is finishing or destroyed.
		return isFinishing()||isDestroyed();
	}

	public void applyResult(MediaItem mediaItem) {
		synchronized (lock){
			// The view with id root is tried first; otherwise the content view's first child is
			// used if it is a ViewGroup, and nothing is placed if neither exists.
			ViewGroup rootView = (ViewGroup) findViewById(R.id.root);
			// Fall back to the first child of the content view
			if (rootView == null) {
				ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
				if (content.getChildCount() > 0) {
					View child0 = content.getChildAt(0);
					if (child0 instanceof ViewGroup) rootView = (ViewGroup) child0;
				}
			}
			if (rootView == null)
				return;
			// Only "banner" and "feed" are handled. Each type keeps one overlay: the previous one
			// is removed, and an item marked hidden stops there.
			switch (mediaItem.type) {
				case "banner":
					if (bannerAdView != null) {
						rootView.removeView(bannerAdView);
						bannerAdView = null;
					}
					if (!mediaItem.hidden) {
						// The final local lets the listener measure this exact overlay even after
						// bannerAdView is replaced or cleared.
						final BannerAdOverlay bannerView = new BannerAdOverlay(activityRef.get(), mediaItem);
						bannerAdView = bannerView;
						bannerAdView.setListen(new BannerAd.BannerAdListener() {
							@Override
							public void onAdShow() {
								// Posting defers measuring until the overlay has been laid out, so
								// the size sent to the page is real.
								bannerView.post(() -> {
									placeAd(mediaItem);
								});
							}

							@Override
							public void onAdClicked() {
							}

							@Override
							public void onError(int i, String s) {

							}

							@Override
							public void onClose() {
							}

							// Stores the overlay's size in the item and passes the item's string
							// form to the page's loadAdvertViewInPosOnBack.
							private void placeAd(MediaItem mediaItem) {
								mediaItem.setSize(bannerView.getWidth(), bannerView.getHeight());
								evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", mediaItem.toString()));
							}
						});
						rootView.addView(bannerAdView);
					}
					break;
				case "feed":
					if (nativeAdView != null) {
						rootView.removeView(nativeAdView);
						nativeAdView = null;
					}
					if (!mediaItem.hidden) {
						// Same flow as the banner; feedView is captured so the listener measures
						// this overlay.
						final NativeAdOverlay feedView = new NativeAdOverlay(activityRef.get(), mediaItem);
						nativeAdView = feedView;
						nativeAdView.setListen(new BannerAd2.BannerAdListener() {
							@Override
							public void onAdShow() {
								feedView.post(() -> placeAd(mediaItem));
							}

							@Override
							public void onAdClicked() {
							}

							@Override
							public void onError(int i, String s) {

							}

							private void placeAd(MediaItem mediaItem) {
								mediaItem.setSize(feedView.getWidth(), feedView.getHeight());
								evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", mediaItem.toString()));
							}
						});
						rootView.addView(nativeAdView);
					}
					break;
			}
		}
	}

	public void handleMessage(String js) {
		evaluateJs(js);
	}

	public void evaluateJs(final String js) {
		// Only javascript: URLs are run; null, empty or other text is dropped. post runs loadUrl
		// on the view's thread, so bridge callbacks may call this from any thread; without a
		// WebView nothing happens.
		if (TextUtils.isEmpty(js) || !js.startsWith("javascript:"))
			return;

		final WebView webView = getWebView();

		if (webView != null) {
			webView.post(() -> webView.loadUrl(js));
		}
	}

	// Ignore the system font scale
	@Override
	public Resources getResources() {
		Resources res = super.getResources();
		// For example, a system font scale of 1.3 gives resources from a context built on a
		// default Configuration, whose scale is 1, so text sizes ignore the setting; at scale 1
		// the normal resources are returned.
		if (res.getConfiguration().fontScale != 1) {
			Configuration newConfig = new Configuration();
			newConfig.setToDefaults();
			Context newContext = createConfigurationContext(newConfig);
			res = newContext.getResources();
		}
		return res;
	}
}
