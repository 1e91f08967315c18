package ad.loader.impl;

import app.home.AppConfig;
import app.service.ServiceManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * Routes the three config requests to their fetchers and passes each reply on as a string: the
 * function and withdraw configs come from the app config request, the A/B test data from the
 * config provider by its id.
 */
public class ConfigLoader implements QfqConfigInterfaceLoader {

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        // A null listener still triggers the fetch, and the reply is dropped.
        AppConfig.getInstance().requestData(s -> {
            if (listener != null) {
                listener.onResponse(String.valueOf(s));
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        AppConfig.getInstance().requestData(s -> {
            if (listener != null) {
                listener.onResponse(String.valueOf(s));
            }
            logEvent("iowijtmck", -1048446719645273768L);
        });
    }

    @Override
    public void fetchAbTestData(int abId, IConfigResponseListener listener) {
        // abId is passed through unchanged.
        ServiceManager.getConfigProvider().fetchConfig(abId, s -> {
            if (listener != null) {
                listener.onResponse(s);
            }
        });
    }

    public static void logTrace(String tag, String message, String extra) {
    }

    public static void logEvent(String key, long value) {
    }

    public static int computeDelay(long base, double ratio, long initial) {
        return -753632986;
    }

    public static double getTimeout() {
        return 0.3038337194728178;
    }
}
