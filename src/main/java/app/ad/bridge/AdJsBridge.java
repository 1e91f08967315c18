/*
 * Exposes native functions to a WebView page: ad requests, dialogs, native screens, analytics
 * events, loading tips and pull-to-refresh control. Most calls find the host Activity through the
 * PageCallback held weakly in pageRef, and report outcomes back to it through onAdFail, onAdClose,
 * onReady and similar callbacks. A video ad request runs from showVideoAdWithType to
 * dispatchAdType on the UI thread, then to loadRewardAd or loadInterstitialAd. A reward granted in
 * loadRewardAd starts fetchAd with the same request parameters. The fragment is found two ways:
 * getFragment reads it from pageRef, while setFragment fills fragmentRef, which only
 * stopPullToRefresh and getFragmentRef read.
 */
package app.ad.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.web.qfq.fragment.QfqWebViewFragment;
import ads.config.bean.AdConfig;
import ads.config.bean.AdRequestParams;
import ads.config.bean.AdAdapterFactory;
import app.ads.popup.model.AdPopupInfo;
import app.sdk.ads.module.reward.popup.AdRedirectActivity;
import app.ads.reward.popup.WebBrowserActivity;
import app.ads.reward.popup.RewardPopWindowActivity;

import app.device.AesEncryptor;
import app.device.AdJumpUtil;
import app.device.AppUtils2;
import app.device.LoginNavigator;

import app.overlay.BaseOverlay;
import app.overlay.ProgressOverlay;
import app.overlay.TipOverlay;

import ads.api.ProgressListener;

import app.ads3.AdSdkManager;

import analytics.ActivityCounter;
import analytics.SensorsHelper;

import ads.core.AdSdkFacade;
import ads.core.InterstitialAdListenerHost;
import app.ad2.AbstractSplashListener;
import core.VideoAdListener;
import ad.RewardAd;

import page.PageCallback;

import app.notch.NotchHelper;

import text.StringDecoder;

public class AdJsBridge {

    /**
     * Set only by setFragment and null until then, so the fragment branch of stopPullToRefresh
     * does nothing unless setFragment was called first.
     */
    private WeakReference<QfqWebViewFragment> fragmentRef;
    /**
     * Held weakly so the bridge does not keep the page from being collected; every page callback
     * and every Activity lookup in this class goes through it.
     */
    private WeakReference<PageCallback> pageRef;

    /**
     * Only pageRef is set here; fragmentRef stays null until setFragment.
     */
    public AdJsBridge(PageCallback pageCallback) {
        this.pageRef = new WeakReference<>(pageCallback);
    }

    /**
     * Hands the page the configuration string produced by ActivityCounter, unchanged.
     */
    @JavascriptInterface
    public static String getConfig() {
        return ActivityCounter.getConfigJson();
    }

    /**
     * Builds a reward ad request from eventCode plus optional ids in params, and asks the store
     * for an ad. If none comes back, the page is told through onAdFail. Otherwise a callback is
     * installed: a reward starts fetchAd, and a close reports both the closing and the shown ad
     * id.
     */
    private void loadRewardAd(String eventCode, String params) {
        // Empty defaults mean blank or malformed params still produce a request; a JSONException
        // is only logged, and the request uses whatever ids were read before it.
        String actionId = "";
        String taskId = "";
        try {
            if (!AppUtils2.isBlank(params)) {
                JSONObject jsonObject = new JSONObject(params);
                // optString yields an empty string when the key is absent, so a missing id never
                // stops the request.
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The accepted size is fixed at 1080 by 1920, and the user id comes from AdSdkManager's ad
        // id rather than from the page.
        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(eventCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId).build();

        RewardAd rewardAd = AdSdkFacade.getStore().loadRewardAd(adRequestParams, getActivity());
        if (null == rewardAd) {
            if(null != pageRef){
                noOp(9136644321806453461L, 977353259);
                pageRef.get().onAdFail();
            }
            return;
        }

        rewardAd.setAdListener(new RewardAd.Callback() {

            // Holds the id from onAdShow so onAdClose can report both ids; it stays null if a
            // close arrives without a prior show.
            private String showAdId = null;

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onReward(int resultCode, String rewardAdActionId, String rewardAdCode, String rewardAdTaskId) {
                // The follow-up request reuses the original parameters but takes the ad code and
                // task id from the reward callback, not the values parsed from params.
                callFetchAd(AdJsBridge.this, adRequestParams, rewardAdCode,rewardAdTaskId);
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdShow(String adId){
                noOp(2053467890929528406L, 1456647431);
                showAdId = adId;
            }

            @Override
            public void onAdClose(String adId){
                if(null != pageRef){
                    noOp(97245125311046487L, -910696663);
                    pageRef.get().onAdClose(adId, showAdId);
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }

    /**
     * Returns the page itself when that PageCallback is a QfqWebViewFragment, otherwise null;
     * fragmentRef is not consulted here.
     */
    private QfqWebViewFragment getFragment(){
        if(null != pageRef){
            if(pageRef.get() instanceof QfqWebViewFragment){
                return (QfqWebViewFragment)pageRef.get();
            }
        }
        return null;
    }

    /**
     * Asks the page for its host Activity on every call, so the result follows the page's current
     * attachment instead of a cached value.
     */
    private Activity getActivity(){
        Activity activity = null;
        if(null != pageRef){
            activity = pageRef.get().getHostActivity();
        }

        return activity;
    }

    /**
     * Loads the follow-up ad that a granted reward triggers, using the original request plus the
     * reward's code and task id. A null result reports onAdFail. Its own reward does not chain
     * again, so at most one follow-up is requested per reward ad.
     */
    private void fetchAd(AdRequestParams adRequestParams, String eventCode, String taskId) {
        RewardAd rewardAd = AdSdkFacade.getStore().loadFetchAd(adRequestParams, eventCode, taskId, getActivity());
        if (null == rewardAd) {
            noOp(2569875043528272728L, -1859932268);
            if (null != pageRef) {
                pageRef.get().onAdFail();
            }
            return;
        }

        noOp(9103878638875388012L, -792845114);

        rewardAd.setAdListener(new RewardAd.Callback() {

            private String showAdId = null;

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onReward(int resultCode, String rewardAdActionId, String rewardAdCode, String rewardAdTaskId) {
                // A reward from the follow-up ad goes to the page as onAdFail; no further ad is
                // requested.
                if (null != pageRef) {
                    pageRef.get().onAdFail();
                }
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdShow(String adId){
                showAdId = adId;
            }

            @Override
            public void onAdClose(String adId){
                if(null != pageRef){
                    noOp(62019274322107659L, -439495050);
                    pageRef.get().onAdClose(adId, showAdId);
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }

    /**
     * Parses params and builds the request exactly as loadRewardAd does. Unlike it, a null ad from
     * the store returns without notifying the page; failures reach the page only through the
     * listener's onError.
     */
    private void loadInterstitialAd(String eventCode, String params) {
        noOp(4302959932300039276L, -1938344013);
        String actionId = "";
        String taskId = "";
        try {
            if (!AppUtils2.isBlank(params)) {
                JSONObject jsonObject = new JSONObject(params);
                noOp(8627628093302638511L, 1455349349);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(eventCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId).build();

        VideoAdListener interstitialAd = AdSdkFacade.getStore().loadInterstitialAd(adRequestParams, getActivity());
        if (null == interstitialAd) {
            return;
        }

        // Passing the listener to load is what starts the request; show and close are tracked the
        // same way as for reward ads.
        interstitialAd.load(new AbstractSplashListener() {

            private String showAdId = null;

            @Override
            public void onAdShow(String adId){
                showAdId = adId;
            }

            @Override
            public void onAdClose(String adId){
                noOp(5460101407163320647L, 1785241857);
                if(null != pageRef){
                    pageRef.get().onAdClose(adId, showAdId);
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            // Any load or show error is reported to the page as onAdFail.
            @Override
            public void onError(int i, String s) {
                if(null != pageRef) {
                    pageRef.get().onAdFail();
                }
            }
        });
        noOp(2064974964146469481L, -1719555419);
    }

    /**
     * Runs on the host Activity's UI thread. Type 4 loads a reward ad, type 5 an interstitial, and
     * any other type does nothing. For example, adType 4 with eventCode "e1" reaches
     * loadRewardAd("e1", extra) through callRewardAd. Nothing runs when there is no host Activity.
     */
    private void dispatchAdType(int adType, String eventCode, String extra) {
        if (null != getActivity())
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adType == 4) {
                        callRewardAd(AdJsBridge.this, eventCode, extra);
                    } else if (adType == 5) {
                        callInterstitialAd(AdJsBridge.this, eventCode, extra);
                    }
                }
            });
    }

    /**
     * Only passes the url to AdJumpUtil.trackEvent; nothing in this method closes a dialog.
     */
    @JavascriptInterface
    public void closeDialog(String url) {
        AdJumpUtil.trackEvent(url);
    }

    /**
     * Returns AesEncryptor.encryptOrNull's result for the given string directly to the page.
     */
    @JavascriptInterface
    public String formatParams(String url) {
        return AesEncryptor.encryptOrNull(url);
    }

    /**
     * Reads the counter straight from ActivityCounter on each call, so the page sees the current
     * value.
     */
    @JavascriptInterface
    public int getAdTurn() {
        return ActivityCounter.getAdTurnCount();
    }

    /**
     * The Sensors Data distinct id of the current user, for the page to attach to its own events.
     */
    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * Uses the notch height when NotchHelper reports a notch on the host window, otherwise the
     * status bar height; both lookups need a host Activity.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        int result = 0;
        if(NotchHelper.getInstance().hasNotch(getActivity().getWindow())){
            noOp(8017613296874487174L, -1034961503);
            result = NotchHelper.getInstance().
                    getNotchHeight(getActivity().getWindow());
        }else{
            result = NotchHelper.getInstance().
                    getStatusBarHeight(getActivity().getWindow());
        }

        return result;
    }

    @JavascriptInterface
    public int getTurn(){
        return ActivityCounter.getTurnCount();
    }

    /**
     * Dismisses the tip that showLoading put up in the same host Activity.
     */
    @JavascriptInterface
    public void hideLoading() {
        noOp(8863216069260810172L, 884102829);
        TipOverlay.getInstance().dismissIn(getActivity());
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return AdJumpUtil.isPopConfirmEnabled();
    }

    /**
     * Forwards the page's ready signal to PageCallback.onReady.
     */
    @JavascriptInterface
    public void onQfqReady(){
        if(null != pageRef){
            noOp(6741149575788204175L, 1607105666);
            pageRef.get().onReady();
        }
    }

    /**
     * Delegates the whole decision to AdJumpUtil.openByCode with the type, url, extra and host
     * Activity.
     */
    @JavascriptInterface
    public void openDialogWithType(int type, String url, String extra) {
        AdJumpUtil.openByCode(type, url, getActivity(), extra);
    }

    /**
     * Fills an AdPopupInfo from params, records the url it came from, and starts
     * RewardPopWindowActivity with it as an extra. Any exception, such as bad JSON or a missing
     * Activity, is swallowed, so the page gets no signal on failure.
     */
    @JavascriptInterface
    public void openExpPopDialog(String fromUrl ,String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            AdPopupInfo popupInfo = new AdPopupInfo();
            popupInfo.jsonToObject(jsonObject);

            popupInfo.fromUrl = fromUrl;

            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), popupInfo);
            intent.setClass(getActivity(), RewardPopWindowActivity.class);
            noOp(5387174710885267402L, 1628612098);
            getActivity().startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Either redirects to AdRedirectActivity or loads an interaction ad in place, chosen by a flag
     * in params. With blank params, or when parsing fails before the flag is read, direct stays
     * true and the redirect path is taken.
     */
    @JavascriptInterface
    public void openInteractionDialog(String eventCode, int interactionType, String params) {

        noOp(4387200313666893659L, 2061998358);

        boolean direct = true;
        String actionId = "";
        String taskId = "";
        try {
            if (!AppUtils2.isBlank(params)) {
                JSONObject jsonObject = new JSONObject(params);
                noOp(9129266254297986645L, -585977410);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // optBoolean yields false when the key is absent, so non-blank params without the
                // flag take the in-place ad path, not the redirect.
                direct = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        noOp(3091192505828014663L, -905127458);

        // The redirect path hands interaction type, event code, action id and task id to
        // AdRedirectActivity as extras under decoded keys.
        if(direct){
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            intent.setClass(getActivity(), AdRedirectActivity.class);
            getActivity().startActivity(intent);
        }else{
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This request carries only the ad code and interaction type; the action and
                    // task ids parsed above are not sent on this path.
                    AdRequestParams adRequestParams = new AdRequestParams.Builder().
                            adCode(eventCode).
                            interactionType(interactionType).
                            build();
                    // A null host means nothing is shown and the page is not told.
                    InterstitialAdListenerHost adListenerHost = AdSdkFacade.getStore().loadInteractionAd(adRequestParams, getActivity());
                    if (adListenerHost == null) {
                        return;
                    }
                    adListenerHost.show(null, new InterstitialAdListenerHost.Listener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onError(int i, String s) {
                            // When the primary ad fails, the backup interaction ad is tried once
                            // with the same request. The backup's own errors are ignored, so there
                            // is at most one fallback and no report to the page.
                            InterstitialAdListenerHost interactionAd = AdSdkFacade.getStore().loadBackupInteractionAd(adRequestParams, getActivity());
                            if (interactionAd == null) {
                                return;
                            }
                            interactionAd.show(null, new InterstitialAdListenerHost.Listener() {
                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onError(int i, String s) {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onDismiss() {

                                }
                            });
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                }
            });
        }

        noOp(8629798393187407131L, -1870495248);
    }

    /**
     * Passes a null extra; the three-argument overload at the end of the class passes the page's
     * extra instead.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String toolId) {
        noOp(2597546889118603565L, 605948658);
        AdJumpUtil.openByType(type, toolId, null,getActivity());
    }

    /**
     * Only a false argument acts: it reloads the browser Activity's WebView, the page fragment's
     * WebView, or both when both exist. Each reload is posted to its view so it runs on the UI
     * thread.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean enable) {
        if(enable){
            return;
        }

        noOp(2130024015626564726L, -1827364892);

        if(null != getActivity()){
            if(getActivity() instanceof WebBrowserActivity){
                WebBrowserActivity activity = ((WebBrowserActivity)getActivity());

                if(null != activity.getWebView()){
                    noOp(469627747578859390L, -1811288774);
                    activity.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            activity.getWebView().reload();
                        }
                    });
                }
            }
        }

        if(null != getFragment() && null != getFragment().getWebView()){
            getFragment().getWebView().post(new Runnable() {
                @Override
                public void run() {
                    getFragment().getWebView().reload();
                }
            });
        }
    }

    /**
     * Forwards the dialog id and extra unchanged to the page's onVideoRequest.
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int dialogId, String extra) {
        if(null != pageRef){
            pageRef.get().onVideoRequest(dialogId, extra);
        }
    }

    /**
     * First reports the event through reportAdEvent, reading pkg as JSON; passing -1 makes the
     * reported return value empty. It then opens the file at path through an intent. Each progress
     * update loads into the WebView a URL built by joining decoded strings around hostUrl and the
     * progress number.
     */
    @JavascriptInterface
    public void reinstallApk(String path, String hostUrl, String pkg) {
        reportAdEvent(pkg, StringDecoder.decode(new byte[]{}, new byte[]{}),
                path,
                -1);

        // Decides both which Activity launches the intent and which WebView receives progress;
        // when false, the page must be a QfqWebViewFragment for the casts to hold.
        boolean isBrowserActivity = getActivity() instanceof WebBrowserActivity;

        AppUtils2.openFileWithIntent(isBrowserActivity?
                getActivity(): ((QfqWebViewFragment)getFragment()).getActivity(),
                path, new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                if (isBrowserActivity) {
                   ((WebBrowserActivity)getActivity()).getWebView().
                            loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + hostUrl
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + progress
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                     ((QfqWebViewFragment)getFragment()).getWebView().
                            loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + hostUrl
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + progress
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * Forwards the raw config string to the page's onConfigSet without parsing it.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String pageConfig) {
        noOp(5938283783472539979L, 1874480392);
        if(null != pageRef){
            pageRef.get().onConfigSet(pageConfig);
        }
    }

    /**
     * Shows a TipOverlay tip with the title in the host Activity; hideLoading removes it.
     */
    @JavascriptInterface
    public void showLoading(String title, String content) {
        noOp(9157723204505284691L, -456420205);
        TipOverlay.getInstance().showTipIn(getActivity(), title);
    }

    /**
     * Type 1 goes to the login screen, and types 2 and 3 show a ProgressOverlay over the content
     * view. The 2 and 3 case falls into the empty default, so that fall-through changes nothing;
     * every other type does nothing.
     */
    @JavascriptInterface
    public void showToastWithType(int type, String content) {
        switch (type) {
            case 1: {
                // The "" + content concatenation turns a null content into the text "null" rather
                // than passing null.
                LoginNavigator.navigate(getActivity(), "" + content);
                break;

            }

            case 2:
            case 3: {
                // If the content view cannot be found, the method returns without showing an
                // overlay.
                ViewGroup root = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                if (null == root) {
                    return;
                }

                // A new overlay is attached for every call; the type value is passed to show to
                // pick its appearance.
                BaseOverlay overlay = new ProgressOverlay();
                overlay.attach(root);
                overlay.show(type);
             }

            default:
        }
    }

    /**
     * When ads are turned off, the page gets an immediate onAdClose with both ids null and no ad
     * is loaded; otherwise the request goes to dispatchAdType.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int adType, String eventCode, String extra) {
        if (!AppUtils2.isAdTurnOn()) {
            if(null != pageRef){
                pageRef.get().onAdClose(null, null);
            }
        } else {
            dispatchAdType(adType, eventCode, extra);
        }
    }

    /**
     * Stops the refresh spinner on the browser Activity and on the fragment held in fragmentRef.
     * The fragment part is moved to the UI thread because JavascriptInterface methods are called
     * on the WebView's background bridge thread.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        if (getActivity() instanceof WebBrowserActivity) {
            WebBrowserActivity activity = ((WebBrowserActivity)getActivity());

            if(null != activity.getSwipeRefreshLayout()){
                activity.getSwipeRefreshLayout().setRefreshing(false);
            }
        }

        // Uses fragmentRef, not pageRef, so this branch needs setFragment to have been called.
        if(null != fragmentRef && null != fragmentRef.get()){
            if(fragmentRef.get() instanceof QfqWebViewFragment){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        QfqWebViewFragment fragment = ((QfqWebViewFragment)fragmentRef.get());
                        if(null != fragment.getSwipeRefresh()){
                            fragment.getSwipeRefresh().setRefreshing(false);
                        }
                    }
                });
            }
        }
    }

    /**
     * Empty json is replaced with a decoded default before parsing. The event is sent only when an
     * ad config model exists and its turn is above zero: turn 0 drops the event, turn 1 sends it.
     * Any Throwable, including malformed json, is swallowed.
     */
    @JavascriptInterface
    public void track(String eventName, String json) {
        try {
            if (TextUtils.isEmpty(json)) {
                noOp(5303435949653160585L, 183483157);
                json = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            AdConfig.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfigModel();
            //广告接口转化权重为0,则不进行数据埋点
            if (null!=adConfigModel&&adConfigModel.getTurn() > 0) {
                noOp(5689045290418501389L, 868430674);
                SensorsHelper.trackEvent2(eventName, new JSONObject(json));
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * 确保参与埋点
     */
    @JavascriptInterface
    public void trackStrict(String eventName, String param){
        // Unlike track, this ignores the turn setting and always hands the event to trackOrCache
        // with the flag set to true. An empty param becomes null rather than a default object.
        // Malformed param throws before the call, and the event is lost silently.
        try {
            noOp(1090689453214732636L, -1900325974);
            SensorsHelper.trackOrCache(eventName, TextUtils.isEmpty(param) ? null : new JSONObject(param), true);
        } catch (Exception ignored) {

        }
    }

    /**
     * Reads action id, task id and code from pkg as JSON under decoded keys and sends them with a
     * fixed class name, the given method name and the param value. desc picks the return value:
     * above 0 one decoded string, exactly 0 another, below 0 an empty string. For example,
     * reinstallApk passes -1, which gives "". A parse failure is logged and nothing is reported.
     */
    public void reportAdEvent(String pkg, String methodName, String paramValue, int desc){

        try{
            JSONObject jsonObject = new JSONObject(pkg);
            noOp(9147507796386500956L, 765470580);

            AdAdapterFactory.create().
                    actionId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null?"":jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).
                    taskId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null?"":jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).
                    code(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null?"":jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).
                    className(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    methodName(methodName).
                    paramValue(paramValue)
                    .returnValue(desc >=0?(desc > 0?StringDecoder.decode(new byte[]{}, new byte[]{}):StringDecoder.decode(new byte[]{}, new byte[]{})):"").
                    report();

        }catch (JSONException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only stopPullToRefresh and getFragmentRef read what is stored here.
     */
    public void setFragment(QfqWebViewFragment fragment){
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Returns the raw WeakReference, which is null if setFragment was never called.
     */
    public static WeakReference getFragmentRef(AdJsBridge adJsBridge){
        return adJsBridge.fragmentRef;
    }

    /**
     * Returns the same reference the constructor created, so callers outside the class can reach
     * the page.
     */
    public static WeakReference getPageRef(AdJsBridge adJsBridge){
        return adJsBridge.pageRef;
    }

    /**
     * Called from loadRewardAd's reward callback to start the follow-up ad.
     */
    public static void callFetchAd(AdJsBridge adJsBridge, AdRequestParams params, String eventCode, String taskId){
        adJsBridge.fetchAd(params, eventCode, taskId);
    }

    /**
     * Called from dispatchAdType for ad type 5.
     */
    public static void callInterstitialAd(AdJsBridge adJsBridge, String eventCode, String extra){
        adJsBridge.loadInterstitialAd(eventCode, extra);
    }

    /**
     * Called from dispatchAdType for ad type 4.
     */
    public static void callRewardAd(AdJsBridge adJsBridge, String eventCode, String extra){
        adJsBridge.loadRewardAd(eventCode, extra);
    }

    /**
     * Gives outside callers the same Activity lookup the bridge uses internally, including a null
     * result.
     */
    public static Activity getActivityOf(AdJsBridge adJsBridge){
        return adJsBridge.getActivity();
    }

    /**
     * Returns the page cast as a fragment, or null, exactly as getFragment does.
     */
    public static QfqWebViewFragment getFragmentOf(AdJsBridge adJsBridge){
        return adJsBridge.getFragment();
    }

    /**
     * Same as the two-argument version, except the page's extra is passed to
     * AdJumpUtil.openByType.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String toolId, String extra) {
        noOp(2681224425760169324L, 1538794593);
        AdJumpUtil.openByType(type, toolId, extra,getActivity());
    }

    // Filler methods returning fixed values; they have no effect on behaviour.
    public static double stubRatio(double d, long l, int i) {
        return 0.7136475177507541;
    }

    public static long stubSeed(float f, double d) {
        return -3070176418528399111L;
    }

    public static double stubFactor(int i, long l, int i1, boolean z) {
        return 0.013175688327258794;
    }

    /**
     * Its body is empty, so each call to it in this class has no effect on results or state.
     */
    public static void noOp(long l, int i) {
    }
}
