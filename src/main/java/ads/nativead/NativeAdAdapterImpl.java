/*
 * Loads one native ad for unitId through AdTypes.createNativeAd and turns its NativeAdContract
 * events into NativeAdListener calls. The most recently shown ad is kept so that click reports can
 * name it.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

import ads.AdTypes;
import ads.config.bean.AdRequestParams;
import app.ads.config.AdConfig2;
import app.ads.error.AdError2;
import core.NativeAdContract;

/**
 * 按代码位请求一条自渲染信息流广告，结果交给 NativeAdListener。需要 Activity 作为上下文。
 */
public class NativeAdAdapterImpl extends NativeAdAdapter {
    private NativeAd current;

    public NativeAdAdapterImpl(Context context, AdConfig2 config, NativeAdListener listener) {
        // The given listener is wrapped in SafeNativeAdListener before the base class stores it.
        super(context, config, new SafeNativeAdListener(listener));
    }

    @Override
    public void loadAd() {
        // With a context that is not an Activity, no ad object is created and the load fails with
        // 404.
        NativeAdContract ad = context instanceof Activity
                ? AdTypes.createNativeAd(new AdRequestParams.Builder().adCode(unitId).build(), (Activity) context) : null;
        if (ad == null) {
            listener.onAdError(new AdError2(404, "no native ad loader"));
            return;
        }
        // loadNative is called only from inside the callback handed to showAd.
        ad.showAd(() -> ad.loadNative(new NativeAdContract.Listener() {
            @Override
            public <T> void onAdShow(T loaded) {
                // A single show event both delivers the loaded list and reports the ad as exposed;
                // a later show replaces current.
                current = new NativeAd(loaded);
                listener.onADLoaded(Collections.singletonList(current));
                listener.onAdExposed(current);
            }

            @Override
            public void onAdClicked() {
                // Reports the latest ad, which is null if a click arrives before any show.
                listener.onAdClicked(current);
            }

            @Override
            public void onError(int code, String message) {
                listener.onAdError(new AdError2(code, message));
            }
        }));
    }
}
