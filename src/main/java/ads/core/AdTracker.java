/*
 * Builds a video adapter through AdTypes for a fixed 1080 x 1920 request and starts it through
 * AdRequestHandler, ignoring the outcome.
 */
package ads.core;

import android.app.Activity;

import ads.AdTypes;
import ads.api.AdResultCallback;
import ads.config.bean.AdRequestParams;

/**
 * 视频广告预加载：建好激励视频（或全屏视频）的适配器后请求一次，广告进缓存供稍后展示。
 */
public class AdTracker {

    public void preload(Activity activity, String adCode, boolean video) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // true picks the reward-video factory and false the full-screen one; either factory may
        // return null.
        Object ad = video ? AdTypes.createRewardCallback(params, activity) : AdTypes.createFullScreen(params, activity);
        // instanceof also rejects null, so when there is no config, or the adapter is not an
        // AdRequestHandler, nothing is requested.
        if (ad instanceof AdRequestHandler) {
            ((AdRequestHandler) ad).onRequestComplete(new AdResultCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        }
    }
}
