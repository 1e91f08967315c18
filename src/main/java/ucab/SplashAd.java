/*
 * Wraps a unified splash ad SDK behind AdLoader. The constructor builds the report prototype with
 * type 1 and the SDK request params. show() creates a splash ad, loads it into the given container
 * and forwards SDK callbacks to AdLoadCallback. The params are built once and reused by every show
 * call, and destroy releases only the most recently created splash ad.
 */
package ucab;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.config.bean.AdAdapterFactory;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import ads.core.AdLoader;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class SplashAd extends BaseAd implements AdLoader {

    private AdParams adLoader;
    /**
     * Replaced on each show call, so destroy reaches only the latest one.
     */
    private UnifiedVivoSplashAd splashView;

    public SplashAd(AdRequestParams adInfo, AdDescriptor adSlot, String tag, Activity activity) {
        super(adInfo, adSlot, tag, activity, false);

        // Assigned here because the base constructors leave report unset, and reportEvent ignores
        // events until it exists.
        report = AdAdapterFactory.create(adInfo, 1, getAdSlot());
        requestAd();
    }

    /**
     * Builds the request params without fetching: a 5000 ms fetch timeout, the app label and
     * version name taken from the activity, back-url info and orientation 1.
     */
    private void requestAd() {
        String adId = getAdSlot().getAdId();
        AdParams.Builder builder = new AdParams.Builder(adId);
        builder.setFetchTimeout(5000);
        builder.setAppTitle(AdPlatformUtils.getAppLabel(getActivity()));
        builder.setAppDesc(AdPlatformUtils.getVersionName(getActivity()));
        builder.setBackUrlInfo(new BackUrlInfo(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCodec.Decoder.decode(new byte[]{}, new byte[]{})));
        builder.setSplashOrientation(1);
        adLoader = builder.build();
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull AdLoadCallback callback, final boolean b) {

        // A missing container fails at once with code 2100 and sends no report.
        if (viewGroup == null) {
            callback.onError(2100, StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), getTag());
            return;
        }

        // An invisible container is reported and then fails with the same code 2100, so nothing is
        // loaded into a view the user cannot see.
        if (viewGroup.getVisibility() != View.VISIBLE) {
            reportSimple(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                    StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                    StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2100, StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), getTag());
            return;
        }

        splashView = new UnifiedVivoSplashAd(getActivity(), new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdReady(@NonNull View view) {
                // Cleared first so the splash view is the container's only child.
                viewGroup.removeAllViews();
                viewGroup.addView(view);
            }

            @Override
            public void onAdShow() {
                // The price is read from the splash ad and turned into a string.
                callback.onAdShow(getAdSlot().getAdId(), getSplashView(SplashAd.this).getPrice() + "");
            }

            @Override
            public void onAdClick() {
                callback.onAdClicked();
            }

            @Override
            public void onAdSkip() {
                // A skip is passed on as success, while running out of time is passed on as a
                // timeout.
                callback.onAdSuccess();
            }

            @Override
            public void onAdTimeOver() {
                callback.onTimeout();
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError error) {
                callback.onError(error.getCode(), error.getMsg(), getTag());
            }
        }, adLoader);
        // Loading starts only after the listener is attached, and results arrive through its
        // callbacks.
        splashView.loadAd();
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull AdLoadCallback callback) {
        // Delegates with the flag set to false.
        show(viewGroup, callback, false);
    }

    @Override
    public void destroy() {
        // Still null if show never got past its container checks.
        if (splashView != null) {
            splashView.destroy();
        }
    }

    /**
     * Static accessor that the anonymous listener uses to reach the current splash ad.
     */
    public static UnifiedVivoSplashAd getSplashView(SplashAd ad) {
        return ad.splashView;
    }
}
