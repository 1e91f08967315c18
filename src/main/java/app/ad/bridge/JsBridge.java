/*
 * Exposes methods to JavaScript in a WebView host so a page can copy text, launch other apps or
 * URLs, open in-app ad and web pages, read and write stored values, show reward videos and sync
 * cash and coin balances. Each bridge method reaches the host Activity through a weak reference to
 * the WebHost given to the constructor, so the host must still be alive when JavaScript calls in.
 * Some entry points first report the action through reportAction, which builds an event from
 * fields of the page's JSON and submits it. showRewardVideo posts loadRewardAd to the UI thread,
 * and a verified reward makes the host refresh its web state.
 */
package app.ad.bridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import ads.config.bean.AdAdapterFactory;
import ads.config.bean.AdRequestParams;
import app.ads.popup.model.PkgCallbackInfo;
import app.ads.reward.popup.AdPageActivity;
import app.ads.reward.popup.WebBrowserActivity;
import app.ads.reward.popup.WebViewActivity;
import ads.core.AdSdkFacade;
import ad.RewardAd;
import app.ads3.AdSdkManager;
import app.ads.AdRequestManager;
import app.device.AdJumpUtil;
import app.device.AdSelector;
import app.device.AesEncryptor;
import app.device.AppUtils2;
import app.device.LoginNavigator;
import app.device.UrlUtils;
import web.WebHost;

public class JsBridge {

	/**
	 * Public share fields hold the values from the most recent share() call for other code to
	 * read; they stay null until share() runs.
	 */
	public String shareTitle;
	public String shareContent;
	public String shareChannel;

	/**
	 * Held weakly so the bridge does not keep the host from being collected; the constructor
	 * always sets it, so only the referent can go away.
	 */
	private WeakReference<WebHost> activityRef;

	/**
	 * Builds a reward-ad request from adCode plus optional actionId and taskId read from the JSON
	 * in param, then creates the ad and listens for reward verification; reached only through
	 * showRewardVideo, which runs it on the UI thread.
	 */
	private void loadRewardAd(final String adCode, String param) {
		String actionId = "";
		String taskId = "";
		// A blank param skips parsing, so both ids are sent as empty strings.
		if (!AppUtils2.isBlank(param)) {
			try {
				JSONObject params = new JSONObject(param);
				actionId = params.optString(strings.StringDecoder.decode(new byte[] {},
						new byte[] {}));
				taskId = params.optString(strings.StringDecoder.decode(new byte[] {},
						new byte[] {}));
			} catch (JSONException e) {
				// If param is not valid JSON the constructor throws before any id is read, so the
				// request still goes out with both ids empty.
				e.printStackTrace();
			}
		}

		AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
		// The accepted size is fixed at 1080 by 1920 and the user id comes from the SDK manager's
		// ad id.
		AdRequestParams adInfo = builder.adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getAdId())
				.actionId(actionId).taskId(taskId).build();

		// With ads turned off, the page is refreshed at once so it can update without waiting for
		// a reward that will never come.
		if (!AppUtils2.isAdTurnOn()) {
			if (activityRef != null) {
				activityRef.get().refreshWebState();
			}
			return;
		}

		RewardAd rewardVideoAd = AdSdkFacade.getStore().createRewardAd(adInfo, getActivity());

		// When the store returns no ad, nothing is shown, no listener is set and the page is not
		// refreshed.
		if (rewardVideoAd == null) {
			return;
		}
		rewardVideoAd.setAdListener(new RewardAd.Callback() {
			@Override
			public void onError(int code, String desc) {
			}

			@Override
			public void onReward(int error, String message, String adCode, String posId) {
			}

			// This is the only callback that acts: a verified reward tells the host to refresh its
			// web page state.
			@Override
			public void onRewardVerify() {
				if (activityRef != null) {
					activityRef.get().refreshWebState();
				}
			}

			@Override
			public void onAdShow(String code) {
			}

			@Override
			public void onAdVideoBarClick() {
			}

			@Override
			public void onAdClose(String user) {
			}

			@Override
			public void onInstalled() {
			}

			@Override
			public void onSkippedVideo() {
			}

			@Override
			public void onDownloadFinished() {
			}
		});
	}

	public JsBridge(WebHost hostActivity) {
		this.activityRef = new WeakReference<>(hostActivity);
	}

	private Activity getActivity() {
		return activityRef != null ? activityRef.get().getHostActivity() : null;
	}

	@JavascriptInterface
	public void copyText(String text) {
		// Both branches fetch the same system service; API 11 and later set a plain-text ClipData,
		// older releases use setText. After copying, the user is sent through LoginNavigator to a
		// fixed target.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			android.content.ClipboardManager copy = (android.content.ClipboardManager) getActivity()
					.getSystemService(strings.StringDecoder.decode(new byte[] {}, new byte[] {}));
			ClipData clip = ClipData.newPlainText(null, text);
			copy.setPrimaryClip(clip);
		} else {
			android.content.ClipboardManager copy = (android.content.ClipboardManager) getActivity()
					.getSystemService(strings.StringDecoder.decode(new byte[] {}, new byte[] {}));
			copy.setText(text);
		}
		LoginNavigator.navigateTo(getActivity(),
				strings.StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	@JavascriptInterface
	public void openApp(String url, String json) {
		// The launch is reported before it is tried, with -1 so the event carries no return-value
		// flag.
		reportAction(json, strings.StringDecoder.decode(new byte[] {},
				new byte[] {}), url, -1);
		// A url containing the fixed marker is started as a URI intent; any other value is treated
		// as a package name to launch.
		if (url.contains(strings.StringDecoder.decode(new byte[] {},
				new byte[] {}))) {

			Intent intent = new Intent(
					strings.StringDecoder.decode(new byte[] {}, new byte[] {}));
			intent.setData(Uri.parse(url));
			// NEW_TASK puts the target in its own task, and RESET_TASK_IF_NEEDED resets that task
			// if it already exists.
			intent.setFlags(
					Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			try {
				getActivity().startActivity(intent);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		} else {
			PackageManager packageManager = getActivity().getPackageManager();
			// getLaunchIntentForPackage gives null when the package is missing or has no launcher
			// entry; then nothing happens and the page is not told.
			Intent pkgIntent = packageManager.getLaunchIntentForPackage(url);
			if (pkgIntent != null) {
				pkgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getActivity().startActivity(pkgIntent);
			}
		}
	}

	@JavascriptInterface
	public String getAppName() {
		String appName = null;
		try {
			PackageManager packageManager = getActivity().getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
			int labelRes = packageInfo.applicationInfo.labelRes;
			appName = getActivity().getResources().getString(labelRes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appName;
	}

	@JavascriptInterface
	public boolean hasInstall(String packageName, String type) {

		return AdJumpUtil.isPackageInstalled(getActivity(), packageName, type);
	}

	@JavascriptInterface
	public String sign(String params) {

		return AdJumpUtil.decodeUrl(params);
	}

	@JavascriptInterface
	public String getToken() {
		return AdJumpUtil.getChannel();
	}

	@JavascriptInterface
	public void openOuterUrl(String url, String json) {
		// Reported first, then opened with a fixed action; no task flags are set because it starts
		// from the host activity.
		reportAction(json, strings.StringDecoder.decode(new byte[] {}, new byte[] {}),
				url, -1);
		Intent intent = new Intent();
		intent.setData(Uri.parse(url));
		intent.setAction(strings.StringDecoder.decode(new byte[] {}, new byte[] {}));
		try {
			getActivity().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public void openPopAdWindow(String params) {

		AdJumpUtil.openJsonPage(getActivity(), params);
	}

	@JavascriptInterface
	public void openPageAd(String params) {
		try {
			// Reads a page id from the JSON and hands it to AdPageActivity as an extra; invalid
			// JSON means no page opens.
			JSONObject json = new JSONObject(params);
			String pageId = json.optString(strings.StringDecoder.decode(new byte[] {}, new byte[] {}));
			Intent intent = new Intent();
			intent.putExtra(strings.StringDecoder.decode(new byte[] {}, new byte[] {}), pageId);
			intent.setClass(getActivity(), AdPageActivity.class);
			getActivity().startActivity(intent);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
		// The details are handed on only when the host is a WebBrowserActivity; other hosts drop
		// the request.
		PkgCallbackInfo info = new PkgCallbackInfo();
		info.pkgName = pkgName;
		info.timestamp = timestamp;
		info.opt = opt;
		info.callback = callback;
		if (getActivity() instanceof WebBrowserActivity) {
			WebBrowserActivity activity = (WebBrowserActivity) getActivity();
			activity.handleShare(info);
		} else if (getActivity() instanceof WebViewActivity) {
			// 此类页面不做处理
		}
	}

	@JavascriptInterface
	public void removeData(String data) {
		// Stored-value calls pass the key and value from JavaScript through unchanged.
		AppUtils2.removeStoredValue(data);
	}

	@JavascriptInterface
	public void writeData(String key, String value) {
		AppUtils2.putStoredValue(key, value);
	}

	@JavascriptInterface
	public String readData(String key) {
		return AppUtils2.getStoredValue(key);
	}

	@JavascriptInterface
	public void gameAdWindowFinish(String params) {
		// The dispatch key is a fixed prefix plus the URL-encoded params, so characters in params
		// cannot break the key's format.
		AdRequestManager.getInstance().dispatchResult(strings.StringDecoder.decode(new byte[] {}, new byte[] {}) + UrlUtils.encode(params),
				strings.StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	@JavascriptInterface
	public void downloadApp(String url, String title, String policyText, String isFull) {

		AdJumpUtil.startWebPage(getActivity(), url, title, policyText, isFull);
	}

	/**
	 * 跳转插件
	 */
	@JavascriptInterface
	public void launchPluginType(String params) {
		AdJumpUtil.handleJsonAction(getActivity(), params);
	}

	@JavascriptInterface
	public void openWechatMicrApp(String types, String url) {
		// With no active session the call is dropped without error.
		if (AdSdkFacade.getSession() != null) {
			AdSdkFacade.getSession().updateProfile(types, url);
		}
	}

	@JavascriptInterface
	public void showRewardVideo(final String params, final String jsonData) {
		// JavaScript interface methods run on a WebView background thread, so ad loading is posted
		// to the UI thread.
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadRewardAd(params, jsonData);
			}
		});

	}

	@JavascriptInterface
	public void share(final String leChannel, String webUrl, final String title, final String content) {
		// The share fields are updated before the channel check, so they change even when the
		// channel matches neither branch.
		shareTitle = title;
		shareContent = content;
		shareChannel = leChannel;
		String userTag = strings.StringDecoder.decode(new byte[] {}, new byte[] {}) + AdSdkManager.getInstance().getAdId();
		// Each of the two channel names leads to a class loaded by reflection, whose declared
		// constructors are made accessible; an instance is created and a named method taking
		// (Context, int, String) is invoked with 100 here and 200 in the other branch.
		if (strings.StringDecoder.decode(new byte[] {}, new byte[] {}).equals(shareChannel)) {
			try {
				Class<?> jdClazz = Class.forName(strings.StringDecoder.decode(new byte[] {}, new byte[] {}));

				Constructor[] constructors = jdClazz.getDeclaredConstructors();
				AccessibleObject.setAccessible(constructors, true);

				for (Constructor co : constructors) {
					// After setAccessible(true) every constructor reports accessible, so each is
					// invoked with no arguments; any exception, such as from a constructor needing
					// arguments, ends the loop and is ignored.
					if (co.isAccessible()) {
						Object jdObj = co.newInstance();
						Method addMethod = jdClazz.getDeclaredMethod(strings.StringDecoder.decode(new byte[] {}, new byte[] {}),
								Context.class, int.class, String.class);

						addMethod.invoke(jdObj, getActivity(), 100, webUrl);
					}

				}


			}catch (Exception e){

			}

		} else if (strings.StringDecoder.decode(new byte[] {}, new byte[] {}).equals(shareChannel)) {
			try {
				Class<?> jdClazz = Class.forName(strings.StringDecoder.decode(new byte[] {}, new byte[] {}));
				Constructor[] constructors = jdClazz.getDeclaredConstructors();
				AccessibleObject.setAccessible(constructors, true);

				for (Constructor co : constructors) {
					if (co.isAccessible()) {
						Object jdObj = co.newInstance();
						Method addMethod = jdClazz.getDeclaredMethod(strings.StringDecoder.decode(new byte[] {}, new byte[] {}), Context.class, int.class, String.class);

						addMethod.invoke(jdObj, getActivity(), 200, webUrl);
					}

				}
			} catch (Exception e) {

			}

		}
	}

	@JavascriptInterface
	public void openX5InnerUrl(String mAddress, String shareUrl, String shareChannel) {
		AdJumpUtil.openX5Page(getActivity(), mAddress, shareUrl, shareChannel);
	}

	@JavascriptInterface
	public void openInnerUrl(String mAddress, String shareUrl, String shareChannel) {

		AdJumpUtil.openWebPageWithTitle(getActivity(), mAddress, shareUrl, shareChannel);

	}

	@JavascriptInterface
	public void popAdWindowFinish(String json) {
		AdJumpUtil.trackPageView(json);
	}

	@JavascriptInterface
	public String formatParams(String params) {

		return AesEncryptor.encryptOrNull(params);
	}

	@JavascriptInterface
	public void synchronizeCash(double cash) {
		// Ad info or its ext part may not be loaded yet; in that case the new value is dropped
		// rather than stored.
		if (AdSdkManager.getInstance().getAdInfo() == null || AdSdkManager.getInstance().getAdInfo().getExt() == null) {
			return;
		}

		AdSdkManager.getInstance().getAdInfo().getExt().setBonusCash(cash);
	}

	@JavascriptInterface
	public void synchronizeCoin(int coin) {
		// Same guard as synchronizeCash: the coin count is dropped while ad info or its ext part
		// is missing.
		if (AdSdkManager.getInstance().getAdInfo() == null || AdSdkManager.getInstance().getAdInfo().getExt() == null) {
			return;
		}
		AdSdkManager.getInstance().getAdInfo().getExt().setCoin(coin);
	}

	@JavascriptInterface
	public String getMemberId() {

		return AdJumpUtil.getModelId();
	}

	@JavascriptInterface
	public void exit() {
		// Finishes the host only when one is still attached.
		if (getActivity() != null) {
			getActivity().finish();
		}
	}

	@JavascriptInterface
	public boolean hasCheckAppStatePermission() {
		Context context = getActivity();
		if (context == null) {
			return false;
		}
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
			AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(strings.StringDecoder.decode(new byte[] {}, new byte[] {}));
			// checkOpNoThrow returns a mode code instead of throwing when the op is denied.
			int mode = appOpsManager.checkOpNoThrow(
					strings.StringDecoder.decode(new byte[] {},
							new byte[] {}),
					applicationInfo.uid, applicationInfo.packageName);
			return (mode == AppOpsManager.MODE_ALLOWED);
		} catch (PackageManager.NameNotFoundException e) {
			return true;
		}
	}

	@JavascriptInterface
	public int getVideoCountWithType(int type) {
		return AdSelector.getShowCount(type);
	}

	/**
	 * 采集广告事件
	 * @param data
	 *            JSON 参数
	 * @param methodName
	 *            方法名
	 * @param paramValue
	 *            参数值
	 * @param hasRetrunValue
	 *            >=0 时按是否大于 0 选择返回值标记, <0 不带返回值
	 */
	public void reportAction(String data, String methodName, String paramValue, int hasRetrunValue) {

		// optString returns an empty string for a missing key, so each id field ends up as its
		// value or empty. For the return flag, -1 gives an empty string, 0 gives the second fixed
		// flag and 1 the first; openApp and openOuterUrl pass -1.
		try {
			JSONObject json = new JSONObject(data);
			AdAdapterFactory.create()
					.actionId(json.optString(strings.StringDecoder.decode(new byte[] {},
							new byte[] {})) == null ? ""
							: json.optString(strings.StringDecoder.decode(
									new byte[] {},
									new byte[] {})))
					.taskId(json.optString(strings.StringDecoder.decode(new byte[] {},
							new byte[] {})) == null ? ""
									: json.optString(strings.StringDecoder.decode(
											new byte[] {},
											new byte[] {})))
					.code(json.optString(strings.StringDecoder.decode(new byte[] {},
							new byte[] {})) == null ? ""
									: json.optString(strings.StringDecoder.decode(new byte[] {},
											new byte[] {})))
					.className(strings.StringDecoder.decode(new byte[] {},
							new byte[] {}))
					.methodName(methodName)
					.paramValue(paramValue)
					.returnValue(hasRetrunValue >= 0
							? (hasRetrunValue > 0
									? strings.StringDecoder.decode(new byte[] {},
											new byte[] {})
									: strings.StringDecoder.decode(new byte[] {},
											new byte[] {}))
							: "")
					.report();
		} catch (JSONException e) {
			// Invalid JSON only skips the report; callers such as openApp still go on with their
			// launch.
			e.printStackTrace();
		} catch (Exception e) {
			// A null data string makes the JSONObject constructor throw a NullPointerException,
			// which lands here, so the report is skipped the same way.
			e.printStackTrace();
		}
	}

}
