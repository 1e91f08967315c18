package app.device;

import android.app.Activity;

import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import ads.core.BannerAd2;
import ucab.NativeAdLoader;

/**
 * Creates the banner (express native) ad for a selected ad unit; null when there is no unit.
 */
public class AdFactory {

    public static BannerAd2 createAd(AdDescriptor descriptor, AdRequestParams params, Activity activity) {
        if (descriptor == null || AppUtils2.isBlank(descriptor.getAdId()) || activity == null) {
            return null;
        }
        return new NativeAdLoader(params, descriptor, activity);
    }
}
