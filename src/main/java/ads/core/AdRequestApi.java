/*
 * Declares the ad request contract. Operations such as request, load, preload, fetch, show, report
 * and destroy take a string and a RequestCallback and return an AdRequestApi, which lets calls be
 * chained. The boolean queries check state for a single string argument, and getError builds an
 * EcpmResult from a numeric code and message.
 */
package ads.core;

import ads.config.bean.EcpmResult;

/**
 * 广告请求接口
 */
public interface AdRequestApi {
    AdRequestApi destroyAd(String adInfo, RequestCallback callback);

    AdRequestApi requestAd(String adInfo, RequestCallback callback);

    AdRequestApi reportAd(String adInfo, RequestCallback callback);

    boolean isEnabled(String adInfo);

    boolean isExpired(String adInfo);

    AdRequestApi fetchAd(String description, RequestCallback callback);

    EcpmResult getError(int errorCode, String errorMessage);

    boolean isBlocked(String blackApp);

    boolean isReady(String appCnName);

    AdRequestApi showAd(String adInfo, RequestCallback callback);

    boolean isClosed(String prizeTaskTodayLastId);

    boolean isLoaded(String userId);

    boolean canShow(String adInfo);

    AdRequestApi preloadAd(String blackApp, RequestCallback callback);

    AdRequestApi loadAd(String adInfo, RequestCallback callback);

    /**
     * Reports the outcome of an operation: onSuccess carries no data, while onError carries a
     * numeric code and a message.
     */
    interface RequestCallback {
        void onSuccess();

        void onError(int code, String message);
    }
}
