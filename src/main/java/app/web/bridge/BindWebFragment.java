/*
 * Hosts a web page in a fragment and links it to native features: a JavaScript bridge registered
 * as "QFQ_SYSTEM" asks for battery readings, handlePageLoaded waits for a login-state result, and
 * handleAdResult lays ad overlays over the page. Every native-to-page call ends in evaluateJs,
 * which loads a "javascript:" URL on the WebView's thread. A reading that arrives while the
 * fragment is not visible is held in pendingState and sent when onFragmentVisible reports it
 * visible. onDestroy removes the login observation and the battery listener, and drops queued
 * handler work.
 */
package app.web.bridge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import ads.overlay.BannerAdOverlay;
import ads.overlay.NativeAdOverlay;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.sdk.web.CommonWebFragment;

import app.helper.StringCallback;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;

import app.jsbridge.DeviceJsBridge;

import app.common.ToastUtil;

import annotations.NonNullAnnotation;
import annotations.NonNull2;

import media.MediaItem;

import app.cleaner2.CleanManager;

import ads.core.BannerAd;
import ads.core.BannerAd2;

import app.wxshare.LoginStateHolder;

public class BindWebFragment extends CommonWebFragment{
	/**
	 * Read by isBackIntercepted; closePage sets it and reloadPage clears it.
	 */
	public boolean interceptBack;
	public BannerAdOverlay bannerAdView;
	public NativeAdOverlay nativeAdView;
	public Handler mainHandler;

	private View rootView;

	/**
	 * Created in onCreate and handed to the bridge in initWebView, so initWebView must run after
	 * onCreate.
	 */
	public WeakReference<BindWebFragment> selfRef;

	/**
	 * Latest reading that arrived while the fragment was not visible; each newer one overwrites
	 * it, and it is cleared once sent.
	 */
	private BatteryInfo pendingState;
	private final BatteryListener batteryListener = batteryInfo -> notifyLoginState(batteryInfo);
	/**
	 * Name of the page function that receives battery readings, set by the bridge message and used
	 * as the JS function name in notifyLoginState.
	 */
	private String currentUrl;

	/**
	 * True while an observation started by handlePageLoaded is waiting for its result.
	 */
	private boolean bindInProgress;
	/**
	 * Makes onWechatBound drop a call that arrives while observe is still running.
	 */
	private boolean skipBindResult;
	
	/**
	 * Held by handleAdResult so that two overlay swaps never interleave.
	 */
	public Object lock = new Object();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainHandler = new Handler(Looper.getMainLooper());
		selfRef = new WeakReference<>(this);
	}

	@Override
	public View onCreateView(@NonNull @NonNullAnnotation LayoutInflater inflater, @Nullable @NonNull2 ViewGroup container, @Nullable @NonNull2 Bundle savedInstanceState) {
		// rootView is kept for handleAdResult, which adds overlays to it; file access is switched
		// on for the WebView once super.onCreateView has returned.
		rootView = super.onCreateView(inflater,container,savedInstanceState);
		getWebView().getSettings().setAllowFileAccess(true);
		return rootView;
	}

	@Override
	public void onDestroy() {
		// Stops login results and battery readings from reaching a destroyed fragment, and drops
		// anything still queued on mainHandler.
		LoginStateHolder.getInstance().detach(this);
		CleanManager.getInstance().removeListener(batteryListener);
		if (mainHandler != null) {
			mainHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	@Override
	public void onFragmentVisible(boolean visible) {
		super.onFragmentVisible(visible);
		// Replays the last reading that notifyLoginState held back.
		if (visible && pendingState != null) {
			notifyLoginState(pendingState);
		}
	}

	public void closePage(){
		interceptBack = true;
	}

	public void reloadPage(){
		interceptBack = false;
		// Clears interception before asking the activity to go back; getActivity() must not be
		// null here.
		getActivity().onBackPressed();
	}

	public void handlePageLoaded(String callback) {
		// A repeat call while an observation is pending is ignored. Example: if logged in,
		// bindInProgress becomes false, skipBindResult stays true and nothing is observed; if not,
		// bindInProgress becomes true and a new observer calls onWechatBound.
		if (bindInProgress) {
			return;
		} else {
			bindInProgress = !LoginStateHolder.getInstance().isLoggedIn();
			skipBindResult = true;
			// Detaching before observe keeps a single registration for this fragment.
			// skipBindResult stays true during observe, so any call of onWechatBound made from
			// inside observe returns early; it is cleared afterwards so later results go through.
			if (!LoginStateHolder.getInstance().isLoggedIn()) {
				LoginStateHolder.getInstance().detach(this);
				LoginStateHolder.getInstance().observe(this, bound -> {
					onWechatBound(callback, bound);
				});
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
		// A null result counts as failure here and below.
		if (result != null && result) {
			ToastUtil.showToast(getContext(), "微信绑定成功");
		}
		// There are three reply shapes. An empty name or "bindWechatResult" gives
		// bindWechatResult(1) or (0). "afterBindAuthPlatform" gives afterBindAuthPlatform("1","").
		// Any other name cb gets one JSON string, e.g. cb("{\"result\":\"1\"}").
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
		// Ends the observation and clears bindInProgress so the next handlePageLoaded can start a
		// new one.
		LoginStateHolder.getInstance().detach(this);
		bindInProgress = false;
	}

	@Override
	public void initWebView() {
		super.initWebView();
		// When the page calls the bridge, onMessage stores the reply function name and
		// re-registers the listener; removing it first keeps repeated requests from stacking
		// registrations.
		getWebView().addJavascriptInterface(new DeviceJsBridge(selfRef.get(), new StringCallback() {
			@Override
			public void onMessage(String callback) {
				currentUrl = callback;
				CleanManager.getInstance().removeListener(batteryListener);
				CleanManager.getInstance().addListener(batteryListener);
			}
		}), "QFQ_SYSTEM");
	}

	private void notifyLoginState(BatteryInfo batteryInfo) {
		// visible is inherited state; while it is false, only the latest reading is kept for
		// onFragmentVisible.
		if (!visible) {
			pendingState = batteryInfo;
			return;
		}
		pendingState = null;
		// Locale.ENGLISH keeps '.' as the decimal separator so the numbers stay valid JS
		// arguments. For example, a level of 85.0 is sent as 85.000000 and a current of 1234.56 as
		// 1234.6.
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

	public void handleAdResult(MediaItem mediaItem) {
		synchronized (lock){
			// Overlays go on the fragment's root view; without a ViewGroup root nothing is shown.
			ViewGroup rootView = this.rootView != null && this.rootView instanceof ViewGroup ? (ViewGroup) this.rootView : null;
			if (rootView == null)
				return;
			// Only "banner" and "feed" are handled. Each type keeps at most one overlay: the old
			// one is removed first, and a hidden item only removes it.
			switch (mediaItem.type) {
				case "banner":
					if (bannerAdView != null) {
						rootView.removeView(bannerAdView);
						bannerAdView = null;
					}
					if (!mediaItem.hidden) {
						bannerAdView = new BannerAdOverlay(getActivity(), mediaItem);
						bannerAdView.setListen(new BannerAd.BannerAdListener() {
							@Override
							public void onAdShow() {
								// Posting waits until the overlay has been laid out, so its width
								// and height are real; the null checks skip the report once the
								// field has been cleared.
								if (bannerAdView != null) {
									bannerAdView.post(() -> {
										if (bannerAdView != null) {
											placeAd(mediaItem);
										}
									});
								}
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

							// Writes the overlay's measured size into the item and passes the
							// item's string form to the page's loadAdvertViewInPosOnBack.
							private void placeAd(MediaItem mediaItem) {
								mediaItem.setSize(bannerAdView.getWidth(), bannerAdView.getHeight());
								evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", mediaItem.toString()));

							}
						});
						rootView.addView(bannerAdView);

					}

					break;
				case "feed":
					// Same replace-or-remove flow as the banner, using nativeAdView.
					if (nativeAdView != null) {
						rootView.removeView(nativeAdView);
						nativeAdView = null;
					}
					if (!mediaItem.hidden) {
						nativeAdView = new NativeAdOverlay(getActivity(), mediaItem);
						nativeAdView.setListen(new BannerAd2.BannerAdListener() {
							@Override
							public void onAdShow() {
								if (nativeAdView != null) {
									nativeAdView.post(() -> {
										if (nativeAdView != null) {
											placeAd(mediaItem);
										}
									});
								}
							}

							@Override
							public void onAdClicked() {
							}

							@Override
							public void onError(int i, String s) {

							}

							private void placeAd(MediaItem mediaItem) {
								mediaItem.setSize(nativeAdView.getWidth(), nativeAdView.getHeight());
								evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", mediaItem.toString()));
							}
						});
						rootView.addView(nativeAdView);
					}
					break;
			}
		}
	}

	public boolean isBackIntercepted(){
		return interceptBack;
	}

	public boolean isUnavailable(){
		// True when the fragment is not attached, or its activity is missing, destroyed or
		// finishing.
		return isDetached()||isRemoving()||!isAdded()||getActivity()==null||getActivity().isDestroyed()||getActivity().isFinishing();
	}
	
	public void handleMessage(String js) {
		evaluateJs(js);
	}

	public void evaluateJs(final String js) {
		// Only javascript: URLs are run; null, empty or other text is dropped. post runs loadUrl
		// on the view's thread, so bridge callbacks need not be on the main thread; if there is no
		// WebView, nothing happens.
		if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
			return;
		} else {
			final WebView webView = getWebView();
			if (webView != null) {
				webView.post(() -> webView.loadUrl(js));
			}
		}
	}
}
