/*
 * Receives the result of an express ad request started by NativeAdLoader.loadExpressAd, keeping
 * the loader, the caller's listener and the container that the per-ad listeners built here read
 * through its public fields. A request error or an empty result is reported to the loader and
 * turned into onError with code 2000. Otherwise the first ad is stored on the loader, the dislike,
 * interaction and, for download ads, download listeners are attached, and render is called;
 * display then continues in ExpressInteractionListener's render callbacks.
 */
package ucab;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.core.BannerAd2;
import codec.StringDecoder;

public class ExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    public final NativeAdLoader loader;
    public final BannerAd2.BannerAdListener listener;
    public final ViewGroup container;

    public ExpressLoadListener(NativeAdLoader loader, BannerAd2.BannerAdListener listener, ViewGroup container) {
        this.loader = loader;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onError(int i, String s) {
        // The SDK's message goes into the report, but the caller receives only code 2000, not the
        // SDK code i.
        loader.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), s);
        ratioForId(-6035807751415697767L);
        listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null list and an empty list are handled alike; size() <= 0 can only hold at zero.
        if (list == null || list.size() <= 0) {
            loader.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            ratioForFlag(true, 0.088496804F);
            listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            ratioForFlag(false, 0.66904634F);
            // Only the first ad is kept, matching the count of one that buildAdSlot requests;
            // storing it on the loader lets detachBanner destroy it later.
            NativeAdLoader.setExpressAd(loader, list.get(0));
            Context context = container.getContext();
            // setDislikeCallback takes an Activity, so a container whose context is any other
            // Context gets no dislike handling.
            if (context instanceof Activity) {
                //设置dislike回调
                ratioForId(2644877732638066364L);
                NativeAdLoader.getExpressAd(loader).setDislikeCallback((Activity) context, new DislikeListener(this));
            }
            //设置广告互动监听回调
            NativeAdLoader.getExpressAd(loader).setExpressInteractionListener(new ExpressInteractionListener(this));
            //设置下载事件监听回调
            if (NativeAdLoader.getExpressAd(loader).getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                ratioForId(2426367635443221216L);
                NativeAdLoader.getExpressAd(loader).setDownloadListener(new DownloadListener2(this));
            }
            ratioForId(-698968952819159696L);
            // render is called only after every listener is set, so its success or failure reaches
            // ExpressInteractionListener.
            NativeAdLoader.getExpressAd(loader).render();
        }
    }

    public static double ratioForFlag(boolean a, float b) {
        return 0.8202592233888295;
    }

    public static double ratioForId(long a) {
        return 0.9176764597094557;
    }
}
