/*
 * Holds copies of the backend base URL, read once when the class first loads. The default and
 * debug channel names, in both spellings, all equal it.
 */
package app.device;

import app.user.ApiConfig;

/**
 * Base URL of the ad web pages; the release and the debug host both follow the backend setting
 * (app.user.ApiConfig).
 */
public class ChannelNames {
    public static final String BASE_URL = ApiConfig.getBaseUrl();
    public static final String DEFAULT_CHANNEL = BASE_URL;
    public static final String DEBUG_CHANNEL = BASE_URL;
    public static final String defaultChannel = DEFAULT_CHANNEL;
    public static final String debugChannel = DEBUG_CHANNEL;
}
