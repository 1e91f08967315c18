/*
 * Builds page URLs by appending fixed paths to ApiConfig's base URL and hands them, with a Chinese
 * title, to ActivityCounter.openWebPage as type 0; the about and debug screens are plain activity
 * starts. openPage is the entry for UrlBuilder pages and chooses between a dedicated activity and
 * the generic web page. Every entry point ignores a null activity rather than throwing.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;

import analytics.ActivityCounter;
import app.core.sdk.debug.DebugInfoActivity;
import app.ui.permission.AboutActivity;
import app.user.ApiConfig;
import web.UrlBuilder;

/**
 * Opens the app's pages: the web pages (agreements, feedback, binding, cash-out list, speed
 * test) on the backend host, and the about and debug screens.
 */
public class WebPageRouter {

    public static void openFeedback(Activity activity) {
        // The path is appended as is, with no slash added, so the base URL supplies the separator.
        openWebPageWithTitle(activity, ApiConfig.getBaseUrl() + "h5/feedback", "意见反馈");
    }

    public static void openMemberBind(Activity activity) {
        openWebPageWithTitle(activity, ApiConfig.getBaseUrl() + "h5/member/bind", "账号绑定");
    }

    public static void openPrivacyProtocol(Activity activity) {
        openWebPageWithTitle(activity, ApiConfig.getBaseUrl() + "h5/agreement/privacy", "隐私协议");
    }

    public static void openUserProtocol(Activity activity) {
        openWebPageWithTitle(activity, ApiConfig.getBaseUrl() + "h5/agreement/user", "用户协议");
    }

    public static void openPrivacyPolicy(Activity activity) {
        openWebPageWithTitle(activity, ApiConfig.getBaseUrl() + "h5/privacy/policy", "隐私政策");
    }

    public static void openCashoutList(Activity activity) {
        openWebPageWithTitle(activity, ApiConfig.getBaseUrl() + "h5/cashout/list", "提现记录");
    }

    public static void openSpeedTest(Activity activity) {
        openWebPageWithTitle(activity, ApiConfig.getBaseUrl() + "h5/speedtest", "网络测速");
    }

    public static void openAboutPage(Activity activity) {
        start(activity, AboutActivity.class);
    }

    public static void openDebugPage(Activity activity) {
        start(activity, DebugInfoActivity.class);
    }

    public static void openWebPageWithTitle(Activity activity, String url, String title) {
        // A null activity or a null or empty URL is dropped silently; a null title is sent as
        // empty, so the page never receives null.
        if (activity != null && url != null && url.length() > 0) {
            ActivityCounter.openWebPage(0, url, title == null ? "" : title, activity);
        }
    }

    /**
     * Opens the page in its own activity, which gets the url and the page config as extras, or
     * else in the web browser page.
     */
    public static void openPage(Activity activity, UrlBuilder page) {
        if (activity == null || page == null) {
            return;
        }
        // Pages with no target class fall back to the generic web page, always with an empty
        // title.
        if (page.getTargetClass() == null) {
            openWebPageWithTitle(activity, page.getUrl(), "");
            return;
        }
        Intent intent = new Intent(activity, page.getTargetClass());
        intent.putExtra("ext_webView_from_url", page.getUrl());
        // The page config travels as the builder's toString output, so the receiving activity has
        // to parse that format.
        intent.putExtra("ext_webView_pageconfig", page.toString());
        ActivityUtil.startActivity(activity, intent);
    }

    private static void start(Activity activity, Class<?> screen) {
        if (activity != null) {
            // Unlike openPage, this starts the screen directly rather than through ActivityUtil.
            activity.startActivity(new Intent(activity, screen));
        }
    }
}
