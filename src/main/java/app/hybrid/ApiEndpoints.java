/*
 * Gives the app its endpoint URLs and its ways to open pages, through RiskService. Each URL getter
 * returns ApiConfig.getBaseUrl(), so all the bases are one string and change together. openPage
 * turns a UrlBuilder into an Intent for a page class, and openWithdraw builds its own request. The
 * other page methods hand off to WebPageRouter helpers. appendQuery adds the common request
 * parameters from UrlUtils.buildParams to a URL. Call setActivityClass before openPage or
 * openWithdraw, or openPage falls back to ActivityCounter.openWebPage and openWithdraw passes a
 * null target.
 */
package app.hybrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.login.LoginManager;

import app.device.UrlUtils;
import app.user.ApiConfig;

import app.service.RiskService;
import service.ChapterInfo;

import app.common.ActivityUtil;
import app.common.WebPageRouter;

import web.UrlBuilder;

import analytics.ActivityCounter;

/**
 * 接口地址配置
 */
public class ApiEndpoints implements RiskService {

    /**
     * Default Activity for web pages; null until setActivityClass is called, and read again by
     * openPage and openWithdraw on each call.
     */
    private Class activityClass;

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    @Override
    public Class getActivityClass() {
        return activityClass;
    }

    @Override
    public String getName() {
        // The name is worked out by ChapterInfo from this instance, not stored.
        return ChapterInfo.getInterfaceName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getApiBaseUrl() {
        // Every host of the app is the backend that the setting "backend.url" names (ApiConfig).
        return ApiConfig.getBaseUrl();
    }

    @Override
    public String getWebServiceUrl() {
        return ApiConfig.getBaseUrl();
    }

    @Override
    public String getWebAppUrl() {
        return ApiConfig.getBaseUrl();
    }

    @Override
    public String getWithdrawUrl() {
        return ApiConfig.getBaseUrl();
    }

    @Override
    public String getMainUrl() {
        return ApiConfig.getBaseUrl();
    }

    @Override
    public String getHongbaoUrl() {
        return ApiConfig.getBaseUrl();
    }

    @Override
    public String getStaticUrl() {
        return ApiConfig.getBaseUrl();
    }

    @Override
    public String getCommonUrl() {
        return ApiConfig.getBaseUrl();
    }

    @Override
    public String getWebUrl() {
        return ApiConfig.getBaseUrl();
    }

    /**
     * The look of the pages that a page's script opens: the default web page's.
     */
    @Override
    public UrlBuilder getWebConfig() {
        return new UrlBuilder();
    }

    private boolean isDebugEnv() {
        return LoginManager.getInstance().getSdkConfig().isDebug();
    }

    @Override
    public void openPage(Context context, UrlBuilder urlBuilder) {
        // The default target is filled in only when the caller left it unset, so a target class
        // already on the builder wins over activityClass.
        if (urlBuilder.getTargetClass() == null) {
            checkFlag(0.945590904415792, 1525075912, -817352683872615220L, 1528222042);
            urlBuilder.setTargetClass(activityClass);
        }
        // Checked again because activityClass may itself be null; only then does the page go to
        // ActivityCounter.openWebPage instead of an Intent.
        if (urlBuilder.getTargetClass() != null) {
            // Both the bare URL and the builder's whole toString() form are passed, so the opened
            // page gets the URL apart from its display options.
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", urlBuilder.getUrl());
            traceTag();
            bundle.putString("ext_webView_pageconfig", urlBuilder.toString());
            Intent intent = new Intent(context, urlBuilder.getTargetClass());
            intent.putExtras(bundle);
            ActivityUtil.startActivity(context, intent);
            traceTag();
        } else {
            // This branch casts context to Activity, so calling openPage with a non-Activity
            // Context and no target class throws ClassCastException.
            ActivityCounter.openWebPage(0, urlBuilder.getUrl(), urlBuilder.toString(), (Activity) context);
        }
    }

    @Override
    public void openMemberBind(Activity activity) {
        WebPageRouter.openMemberBind(activity);
        traceTag();
    }

    @Override
    public void openPrivacyProtocol(Activity activity) {
        WebPageRouter.openPrivacyProtocol(activity);
        traceTag();
    }

    @Override
    public void openUserProtocol(Activity activity) {
        WebPageRouter.openUserProtocol(activity);
        checkFlag(0.28215270938978687, -1320372054, 1504999578112360230L, 1419286117);
    }

    @Override
    public void openWithdraw(Activity activity) {
        // The path "account/newwithdraw" is joined to the base URL with no separator, e.g. base
        // "B/" gives "B/account/newwithdraw". The toolbar and status bar are hidden, and the
        // target is activityClass even when it is null.
        UrlBuilder pageRequest = new UrlBuilder();
        traceStep(0.2839026F, true, 208261495404053909L);
        WebPageRouter.openPage(activity,
                pageRequest.setUrl(getStaticUrl() + "account/newwithdraw")
                        .setShowToolbar(false)
                        .setShowStatusBar(false)
                        .setTargetClass(activityClass));
    }

    @Override
    public void openCashoutList(Activity activity) {
        WebPageRouter.openCashoutList(activity);
        traceStep(0.035537124F, true, -6910411008289163447L);
    }

    @Override
    public void openSpeedTest(Activity activity) {
        WebPageRouter.openSpeedTest(activity);
        traceTag();
    }

    @Override
    public void openFeedback(Activity activity) {
        WebPageRouter.openFeedback(activity);
    }

    @Override
    public void openPrivacyPolicy(Activity activity) {
        WebPageRouter.openPrivacyPolicy(activity);
        checkFlag(0.33246535327482307, -1985884262, -8216090790127734973L, 596482430);
    }

    @Override
    public void openAboutPage(Activity activity) {
        WebPageRouter.openAboutPage(activity);
        traceStep(0.2463941F, true, 7989583378168060563L);
    }

    @Override
    public String appendQuery(String url) {
        // url must be non-null. The separator depends on whether a query already exists: "a/b"
        // becomes "a/b?k=v" and "a/b?x=1" becomes "a/b?x=1&k=v". With no parameters the result
        // ends in a bare "?" or "&".
        StringBuilder urlBuilder = new StringBuilder(url);
        urlBuilder.append(url.indexOf("?") >= 0 ? "&" : "?").append(buildQueryString());
        traceTag();
        return urlBuilder.toString();
    }

    /**
     * Turns the JSON text from UrlUtils.buildParams(null) into a "k=v&k=v" string. If that text
     * fails to parse, the stack trace is printed and an empty object is used, so the result is ""
     * rather than an exception.
     */
    private String buildQueryString() {
        JSONObject params;
        try {
            params = new JSONObject(UrlUtils.buildParams(null));
        } catch (JSONException e) {
            checkFlag(0.9511306279387886, -699889999, 4226712701552875968L, 1973642633);
            e.printStackTrace();
            params = new JSONObject();
        }
        markState(true);
        StringBuilder allParams = new StringBuilder();
        for (Iterator<String> it = params.keys(); it.hasNext(); ) {
            String key = it.next();
            traceStep(0.08937651F, false, -5870275883474498974L);
            Object param = params.opt(key);
            // Only the _token value is URL-encoded as UTF-8; every other value is appended as its
            // plain string form. Example: {"a":1,"_token":"x y"} yields "a=1&_token=x+y", with key
            // order following the JSONObject's iteration.
            if ("_token".equals(key)) {
                String encodeVal = String.valueOf(param);
                try {
                    encodeVal = URLEncoder.encode(encodeVal, "utf-8");
                    traceTag();
                } catch (Exception ignored) {
                    // the raw value is used when encoding fails
                }
                allParams.append("&").append(key).append("=").append(encodeVal);
            } else {
                allParams.append("&").append(key).append("=").append(param);
            }
            traceTag();
        }
        String paramStr = allParams.toString();
        // Each pair was prefixed with "&", so the first character is dropped; an empty builder is
        // returned as "".
        if (paramStr.length() > 0) paramStr = paramStr.substring(1);
        return paramStr;
    }

    /**
     * These helpers return fixed values and do nothing else, so the calls to them in this class
     * change no state.
     */
    public static String traceTag() {
        return "noaefbgq";
    }

    public static boolean checkFlag(double weight, int code, long stamp, int seed) {
        return false;
    }

    public static int traceStep(float weight, boolean enabled, long stamp) {
        return -1607848389;
    }

    public static int markState(boolean state) {
        return -439715141;
    }
}
