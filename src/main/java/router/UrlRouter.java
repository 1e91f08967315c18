/*
 * One shared instance. handleUrl reports whether it took the address, so false lets the caller try
 * elsewhere.
 */
package router;

import android.text.TextUtils;

import app.service.RiskService;
import app.service.ServiceManager;

import web.UrlBuilder;

/**
 * Opens a web address that no home tab takes in the app's web page.
 */
public class UrlRouter {
    private static final UrlRouter INSTANCE = new UrlRouter();

    public static UrlRouter getInstance() {
        return INSTANCE;
    }

    public boolean handleUrl(String url) {
        // Only http and https prefixes are accepted, matched case-sensitively. An uppercase
        // scheme, null or an empty string returns false at once.
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        // With no endpoints service available, the call returns false and nothing is opened.
        RiskService endpoints = ServiceManager.getRequestProvider();
        if (endpoints == null) {
            return false;
        }
        // The application context is passed, so no activity is needed. True means the page was
        // handed over, not that it loaded.
        endpoints.openPage(ServiceManager.getInstance().getApplication(), new UrlBuilder().setUrl(url));
        return true;
    }
}
