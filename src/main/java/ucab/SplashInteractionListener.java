/*
 * Turns the splash ad's user-facing events into reports on the holder and calls on the loader's
 * callback. A click becomes onAdClicked, a skip becomes onAdSuccess and the end of the countdown
 * becomes onTimeout. A display reaches the callback's onAdShow only while the holder's shown flag
 * is false, after which the flag is set. Repeated onAdShow events from the SDK therefore reach the
 * caller once per holder.
 */
package ucab;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashLoadListener loadListener;

    public SplashInteractionListener(SplashLoadListener l) {
        this.loadListener = l;
    }

    @Override // 点击事件回调
    public void onAdClicked(View view, int type) {
        loadListener.holder.reportSimple(
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), 
                type + "");
        sample(0.21401054F, "", -1908041085, 0.16018939F);
        loadListener.callback.onAdClicked();
    }

    @Override // 显示事件回调
    public void onAdShow(View view, int type) {
        loadListener.holder.reportSimple(
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), 
                type + "");
        check("", "", false);

        // 只在首次展示时回调成功
        if (!SplashAdHolder.isShown(loadListener.holder)) {
            loadListener.callback.onAdShow(null, null);
            SplashAdHolder.setShown(loadListener.holder, true);
        }
        check("", "", true);
        BaseAd holder = loadListener.holder;
        // Runs on every display, not only the first, passing the slot's channel and 1.
        holder.reportError(holder.getAdSlot().getChannel(), 1);
    }

    @Override // 点击“跳过”回调
    public void onAdSkip() {
        loadListener.holder.reportSimple(
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        sample(0.2054308F, "", 1151775133, 0.9296397F);
        loadListener.callback.onAdSuccess();
    }

    @Override // 倒计时结束事件回调
    public void onAdTimeOver() {
        loadListener.holder.reportSimple(
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        sample(0.38136977F, "", 1481691916, 0.45214212F);
        loadListener.callback.onTimeout();
    }

    public static boolean check(String text, String other, boolean flag) {
        return true;
    }

    public static float sample(float value, String text, int count, float other) {
        return 0.49323976F;
    }
}
