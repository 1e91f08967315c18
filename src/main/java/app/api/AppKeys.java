/*
 * getAppId returns ApiConfig.getBaseUrl unchanged, so both always give the same value.
 */
package app.api;

import app.user.ApiConfig;

/**
 * Keys of the show API. getAppId is the base URL that ShowRepository sends its requests to: the
 * app backend's base URL.
 */
public class AppKeys {

    public static String getAppId() {
        return ApiConfig.getBaseUrl();
    }
}
