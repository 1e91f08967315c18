package app.service;

import android.app.Activity;
import android.content.Context;

import web.UrlBuilder;

/**
 * Contract for the app's server and web-page endpoints: the base URLs of its hosts and the pages
 * it opens (ServiceManager.getRequestProvider).
 */
public interface RiskService extends Versioned {

    @Override
    String getName();

    Class getActivityClass();

    String getApiBaseUrl();

    String getWebServiceUrl();

    String getWebAppUrl();

    String getWithdrawUrl();

    String getMainUrl();

    String getHongbaoUrl();

    String getStaticUrl();

    String getCommonUrl();

    String getWebUrl();

    /** A new builder with the look of the pages that a page's script opens. */
    UrlBuilder getWebConfig();

    /**
     * Opens the builder's URL in its target activity, else in the default web-page activity.
     */
    void openPage(Context context, UrlBuilder urlBuilder);

    void openMemberBind(Activity activity);

    void openPrivacyProtocol(Activity activity);

    void openUserProtocol(Activity activity);

    void openWithdraw(Activity activity);

    void openCashoutList(Activity activity);

    void openSpeedTest(Activity activity);

    void openFeedback(Activity activity);

    void openPrivacyPolicy(Activity activity);

    void openAboutPage(Activity activity);

    String appendQuery(String url);
}
