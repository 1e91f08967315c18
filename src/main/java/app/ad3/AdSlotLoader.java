/*
 * The level-0 source of a multi-source request. load builds AdRequestParams for the config's
 * posId, sized to the screen width. It asks AdTypes for a banner-with-refresh ad, attaches it to
 * the inherited container and reports each error or show to onResult. release detaches the ad, and
 * subclasses reuse the same flow under another level number.
 */
package app.ad3;

import android.app.Activity;

import ads.AdTypes;
import ads.config.bean.AdRequestParams;
import ads.core.BannerAd2;
import app.adcore.AdRequestConfig;
import app.ads2.ToastHelper;

/**
 * 第 0 级来源：按代码位请求信息流广告，放进自己的容器，展示即算有广告。
 */
public class AdSlotLoader extends SingleAdLoader {
    /**
     * This is passed first to every ToastHelper this loader reports, so subclasses change it only
     * through the protected constructor.
     */
    private final int level;
    private BannerAd2 ad;

    public AdSlotLoader(Activity activity, AdRequestConfig adRequestConfig) {
        this(activity, adRequestConfig, 0);
    }

    protected AdSlotLoader(Activity activity, AdRequestConfig adRequestConfig, int level) {
        super(activity, adRequestConfig);
        this.level = level;
    }

    @Override
    public void load() {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(requestConfig.getPosId())
                .adViewAcceptedSize(activity.getResources().getDisplayMetrics().widthPixels, 0)
                .build();
        ad = AdTypes.createBannerWithRefresh(params, activity);
        // A null ad is reported at once as a failure, so the batch still hears from this source.
        if (ad == null) {
            onResult(new ToastHelper(level, false, 0, "no ad loader"));
            return;
        }
        ad.attachBanner(container, new BannerAd2.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                // Every result reports price 0, and clicks report nothing, so a click never
                // changes the outcome.
                onResult(new ToastHelper(level, false, 0, message));
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
                onResult(new ToastHelper(level, true, 0, null));
            }
        });
    }

    @Override
    public void release() {
        // The null guard lets release run even when load never created an ad, or has not been
        // called.
        if (ad != null) {
            ad.detachBanner();
        }
    }
}
