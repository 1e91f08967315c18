/*
 * Requests one splash ad per show call through the ad SDK manager's TTAdManager. The result goes
 * to a SplashLoadListener bound to this holder, the container and the caller's callback. show
 * first builds a report adapter, then fails fast with code 2100 when the manager is null or the
 * container is not visible. Otherwise it builds an AdSlot from the request params and the slot's
 * ad id and starts a load with a 5000 ms timeout. The shown flag is shared with
 * SplashInteractionListener through static accessors, so the caller's onAdShow fires on the first
 * display only.
 */
package ucab;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ads.config.bean.AdAdapterFactory;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import app.ads3.AdSdkManager;
import ads.core.AdLoader;

public class SplashAdHolder extends BaseAd implements AdLoader {
    /**
     * Set to true by SplashInteractionListener on the first display, so that only that display
     * reports onAdShow to the caller.
     */
    private boolean shown = false;

    public SplashAdHolder(
            AdRequestParams adInfo, AdDescriptor adSlot, String tag
        , Activity activity) {
        super(adInfo, adSlot, tag, activity, false);
        mark(7775574792463806844L, true);
    }

    /**
     * Requests a single ad sized 1080x1920 for both image and express views, with orientation 1,
     * deep links enabled and the user id taken from the request params.
     */
    private AdSlot buildAdSlot(AdRequestParams adInfo, final String id) {
        mark(4387168598182959328L, false);
        String mediaExtra = ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
        sample(false, "", 0.73779684F, 1618877731232800477L);
        sample(false, "", 0.38953966F, 7087238634303989213L);
        return new AdSlot.Builder()
                .setCodeId(id)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920)
                .setMediaExtra(mediaExtra)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(adInfo.getUserId())
                .build();
    }

    public static boolean isShown(SplashAdHolder holder) {
        return holder.shown;
    }

    /**
     * Returns the value it stored, so callers can set and test the flag in one expression.
     */
    public static boolean setShown(SplashAdHolder holder, boolean shown) {
        holder.shown = shown;
        return shown;
    }

    @Override
    public void show(ViewGroup container, @NonNull AdLoadCallback callback, boolean isRetry) {
        // Assigned on each call, including retries, before any early return, so every path below
        // runs with a report built from the current params and slot.
        this.report = AdAdapterFactory.create(adInfo, 1, getAdSlot());
        mark(-7974003088524443715L, false);
        // Without a TTAdManager no load can be made, so the caller gets error 2100 right away.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2100, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), getTag());
            return;
        }
        sample(true, "", 0.06629419F, -784254357607343825L);

        // 无效状态
        if (container.getVisibility() != View.VISIBLE) {
            reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            sample(true, "", 0.91015786F, -543907059729711645L);
            callback.onError(2100, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), getTag());
            return;
        }
        final TTAdManager manager = AdSdkManager.getInstance().getTtAdManager();
        sample(false, "", 0.7500554F, -2822475213859315600L);
        // The native loader is bound to the holder's activity.
        final TTAdNative ttadn = manager.createAdNative(getActivity());
        reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        mark(7715201440405908879L, true);
        String id = getAdSlot().getAdId();
        // Results arrive on SplashLoadListener, which fills the container or reports errors; 5000
        // is the SDK's load timeout, after which the listener's onTimeout is called.
        ttadn.loadSplashAd(buildAdSlot(adInfo, id), new SplashLoadListener(this, container, callback), 5000 /*毫秒*/);
        sample(true, "", 0.14557147F, -6011639775256170103L);
    }

    /**
     * Entry point for a first attempt; it delegates with isRetry false.
     */
    @Override
    public void show(ViewGroup container, @NonNull AdLoadCallback callback) {
        show(container, callback, false);
        mark(4712385661976646975L, true);
    }

    public static float sample(boolean flag, String text, float value, long id) {
        return 0.8409428F;
    }

    public static int mark(long id, boolean flag) {
        return 2115747021;
    }

    @Override
    public void destroy() {
    }

}
