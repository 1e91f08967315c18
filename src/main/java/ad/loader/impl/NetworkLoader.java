/*
 * Sends GET and POST style requests through one shared RewardPresenter and relays each JSON reply
 * or error message to the caller's callback. Each method wraps the caller's callback in an
 * AdController.ResponseCallback. A null callback is allowed: the reply is then dropped, and
 * nothing else in these callbacks depends on it.
 */
package ad.loader.impl;

import org.json.JSONObject;

import analytics.AdController;
import analytics.RewardPresenter;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Adapts the network interface onto the shared RewardPresenter. getQfqDataWithPath uses
 * sendRequest and postQfqDataWithPath uses postRequest.
 */
public class NetworkLoader implements QfqNetworkLoader {

    @Override
    public void getQfqDataWithPath(String baseUrl, String params, JSONObject authJson, QfqNetworkCallback callback) {
        // The anonymous callback holds the outer callback, so it must stay non-null at reply time
        // or the result is lost silently.
        Singleton.INSTANCE.sendRequest(baseUrl, params, authJson, new AdController.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
                getResponseCode(true, "xrcoxjayeu");
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                if (callback != null) {
                    getErrorCode(115896487, 0.5504552f, -267979608, 0.30509758f);
                    callback.onErrorResponse(errorMsg);
                }
            }

            public int getResponseCode(boolean success, String tag) {
                return 1204179388;
            }

            public int getErrorCode(int code, float ratio, int extra, float weight) {
                return 142824661;
            }
        });
    }

    @Override
    public void postQfqDataWithPath(String baseUrl, String params, JSONObject authJson, QfqNetworkCallback callback) {
        // Same wrapping as the GET path, with the error handler declared first; the order of
        // declaration has no effect on which handler runs.
        Singleton.INSTANCE.postRequest(baseUrl, params, authJson, new AdController.ResponseCallback() {
            @Override
            public void onErrorResponse(String errorMsg) {
                if (callback != null) {
                    computeErrorWeight(0.23254567f);
                    callback.onErrorResponse(errorMsg);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
                logResponse(0.32766384f, 0.9655559f, -2102929551398574820L, true);
            }

            public float computeErrorWeight(float weight) {
                return 0.054914296f;
            }

            public void logResponse(float ratio, float weight, long seed, boolean success) {
            }
        });
    }

    public static void logRequest(boolean state, String status, boolean step, String stage) {
    }

    public static String buildUrl(boolean state, float status) {
        return "eewtk";
    }

    public static double computeTimeout(long step, float stage, double offset) {
        return 0.4621483576836376;
    }

    public static double computeLatency(long step, float stage, boolean freq) {
        return 0.44888790042265514;
    }

    public static class Singleton {

        /**
         * Created once when Singleton is first loaded and shared by both request methods; it is a
         * public non-final static, so assigning it points every later request at the new
         * presenter.
         */
        public static RewardPresenter INSTANCE = new RewardPresenter();

        /**
         * The private constructor keeps Singleton as a holder for static members only.
         */
        private Singleton() {}

        public static void resetState(double ratio, boolean force, float weight) {
        }

        public static boolean isSessionValid(long sessionId, String tag, boolean strict) {
            return false;
        }

        public static long getSessionId() {
            return 1247439895874607132L;
        }

        public static double getRetryRatio() {
            return 0.6923134352399364;
        }
    }
}
