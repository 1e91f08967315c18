/*
 * Receives the outcome of one splash load started by SplashAdHolder.show and acts on the caller's
 * container and callback. On success it replaces the container's children with the ad's splash
 * view and attaches download and interaction listeners built from this object. On an SDK error, a
 * null ad or a timeout it reports to the holder and ends with callback.onError code 2100. Only the
 * SDK error path posts that call to the container instead of making it directly.
 */
package ucab;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import ads.core.AdLoader;

public class SplashLoadListener implements TTAdNative.SplashAdListener {
    /**
     * Shared with the download and interaction listeners, which reach the holder and callback
     * through this object.
     */
    public final SplashAdHolder holder;
    public final ViewGroup group;
    public final AdLoader.AdLoadCallback callback;

    public SplashLoadListener(SplashAdHolder h, ViewGroup v, final AdLoader.AdLoadCallback cb) {
        this.holder = h;
        this.group = v;
        this.callback = cb;
    }

    @Override
    public void onError(final int code, final String message) {
        holder.reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        sequenceId();
        group.post(new ErrorPostRunnable(this, message));
        sequenceId();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A load can complete with a null ad; this counts as a failure, with code 2100 delivered
        // directly rather than posted.
        if (ad == null) {
            holder.reportSimple(
                    ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2100, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), holder.getTag());
            sequenceId();
            return;
        }

        // Clears earlier content, such as a splash view from a previous load into the same
        // container, so only the new ad is shown.
        group.removeAllViews();
        sequenceId();

        // 添加视图
        View splashView = ad.getSplashView();
        group.addView(splashView);
        sequenceId();

        // 添加回调
        ad.setDownloadListener(new SplashDownloadListener(this));
        sequenceId();
        ad.setSplashInteractionListener(new SplashInteractionListener(this));
        sequenceId();
    }

    @Override
    public void onTimeout() {
        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
        sequenceId();
        holder.reportSimple(
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
        callback.onError(2100, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), holder.getTag());
    }

    public static long sequenceId() {
        return -3107462302219465532L;
    }
}
