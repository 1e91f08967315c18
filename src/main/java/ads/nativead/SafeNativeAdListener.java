/*
 * Wraps another NativeAdListener so that any Throwable thrown from one of its four callbacks is
 * caught and logged at debug level, keeping the code that fires the callback running.
 */
package ads.nativead;

import java.util.List;

import app.ads.error.AdError2;
import app.ads2.OpenAdLog;

public class SafeNativeAdListener implements NativeAdListener {
    private NativeAdListener delegate;

    public SafeNativeAdListener(NativeAdListener listener) {
        delegate = listener;
    }

    @Override
    public void onADLoaded(List<NativeAd> list) {
        try {
            delegate.onADLoaded(list);
        } catch (Throwable e) {
            // Only the message is logged, after an empty-string prefix so a null message prints as
            // "null" instead of failing; the stack trace is dropped.
            OpenAdLog.debug("SafeNativeAdListener", "" + e.getMessage());
        }
    }

    @Override
    public void onAdError(AdError2 error) {
        try {
            delegate.onAdError(error);
        } catch (Throwable e) {
            OpenAdLog.debug("SafeNativeAdListener", "" + e.getMessage());
        }
    }

    @Override
    public void onAdClicked(NativeAd ad) {
        try {
            delegate.onAdClicked(ad);
        } catch (Throwable e) {
            OpenAdLog.debug("SafeNativeAdListener", "" + e.getMessage());
        }
    }

    @Override
    public void onAdExposed(NativeAd ad) {
        try {
            delegate.onAdExposed(ad);
        } catch (Throwable e) {
            OpenAdLog.debug("SafeNativeAdListener", "" + e.getMessage());
        }
    }
}
