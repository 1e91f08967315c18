/*
 * Receives native-ad results: a loaded list, a load error, and each ad's clicks and exposures.
 */
package ads.nativead;

import java.util.List;

import app.ads.error.AdError2;

public interface NativeAdListener {
    void onADLoaded(List<NativeAd> list);

    void onAdError(AdError2 error);

    void onAdClicked(NativeAd ad);

    void onAdExposed(NativeAd ad);
}
