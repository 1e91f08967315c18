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

public class SplashAd extends BaseAd implements AdLoader {

    private AdLoadHolder.AdLoader adLoader;
    private SplashViewHolder.SplashView splashView;

    public SplashAd(AdRequestParams adInfo, AdDescriptor adSlot, String tag, Activity activity) {
        super(adInfo, adSlot, tag, activity, false);

        report = AdAdapterFactory.create(adInfo, 1, getAdSlot());
        requestAd();
    }

    private void requestAd() {
        String adId = getAdSlot().getAdId();
        AdLoadHolder.AdLoader.Builder builder = new AdLoadHolder.AdLoader.Builder(adId);
        builder.setTimeout(5000);
        builder.setAppName(AdPlatformUtils.getAppLabel(getActivity()));
        builder.setAppVersion(AdPlatformUtils.getVersionName(getActivity()));
        builder.setBackUrlInfo(new BackUrlInfo(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCodec.Decoder.decode(new byte[]{}, new byte[]{})));
        builder.setMode(1);
        adLoader = builder.build();
    }

    public void showAd(ViewGroup viewGroup, @NonNull AdLoadCallback callback, final boolean b) {

        if (viewGroup == null) {
            callback.onError(2100, StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), getTag());
            return;
        }

        if (viewGroup.getVisibility() != View.VISIBLE) {
            reportSimple(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                    StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                    StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2100, StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), getTag());
            return;
        }

        splashView = new SplashViewHolder.SplashView(getActivity(), new SplashViewHolder.SplashViewListener() {
            @Override
            public void onViewReady(@NonNull View view) {
                viewGroup.removeAllViews();
                viewGroup.addView(view);
            }

            @Override
            public void onAdShow() {
                callback.onAdShow(getAdSlot().getAdId(), getSplashView(SplashAd.this).getPrice() + "");
            }

            @Override
            public void onAdClick() {
                callback.onAdClicked();
            }

            @Override
            public void onAdSkip() {
                callback.onAdSuccess();
            }

            @Override
            public void onAdTimeOver() {
                callback.onTimeout();
            }

            @Override
            public void onAdFailed(@NonNull AdLoadHolder.LoadError error) {
                callback.onError(error.getCode(), error.getMessage(), getTag());
            }
        }, adLoader);
        splashView.start();
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull AdLoadCallback callback) {
        showAd(viewGroup, callback, false);
    }

    @Override
    public void destroy() {
        if (splashView != null) {
            splashView.destroy();
        }
    }

    public static SplashViewHolder.SplashView getSplashView(SplashAd ad) {
        return ad.splashView;
    }
}
