package ad.loader.impl;

import remoteconfig.AbTestManager;
import remoteconfig.ConfigDispatcher;
import remoteconfig.ConfigFetcher;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * Routes the three config requests to their fetchers and passes each reply string through
 * unchanged.
 */
public class ConfigLoader implements QfqConfigInterfaceLoader {

    /**
     * One AbTestManager shared by every instance of this loader.
     */
    public static AbTestManager abTestManager = new AbTestManager();

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        // A null listener still triggers the fetch, and the reply is dropped.
        ConfigFetcher.getInstance().fetch(s -> {
            if (listener != null) {
                listener.onResponse(s);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        ConfigDispatcher.getInstance().fetch(s -> {
            if (listener != null) {
                listener.onResponse(s);
            }
            logEvent("iowijtmck", -1048446719645273768L);
        });
    }

    @Override
    public void fetchAbTestData(int abId, IConfigResponseListener listener) {
        // abId is passed through unchanged.
        abTestManager.fetch(abId, s -> {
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
