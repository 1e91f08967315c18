/*
 * Handles click, render-failure and render-success callbacks of one express ad for the
 * ExpressLoadListener that owns the container and the caller's listener. Clicks and failures are
 * reported to the loader and forwarded to the caller, a failure always as code 2000. On success
 * the container's tag picks the path: when it holds an AdPopupInfo.BounceAdInfo, display is
 * deferred through the loader's main-thread handler by that many seconds via DelayedShowTask and
 * ShowOnUiTask; otherwise the view is shown at once.
 */
package ucab;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import codec.StringDecoder;
import app.ads.popup.model.AdPopupInfo;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressLoadListener loadListener;

    public ExpressInteractionListener(ExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.loader.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        loadListener.listener.onAdClicked();
        isClickHandled("");
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loadListener.loader.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkRenderResult(0.11195797F, -1852799753);
        loadListener.listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The cast throws ClassCastException if the tag holds any other non-null type; a null tag
        // selects the immediate path.
        final AdPopupInfo.BounceAdInfo delayConfig = (AdPopupInfo.BounceAdInfo) loadListener.container.getTag();
        checkTag("", 6143319408437918545L);
        if (delayConfig != null) {
            // postDelayed takes milliseconds, so the delay in seconds is scaled by 1000L, which
            // also makes the product a long: a delay of 3 posts the task 3000 ms later.
            NativeAdLoader.getDelayedTasks(loadListener.loader).postDelayed(new DelayedShowTask(this, view),
                    delayConfig.delay * 1000L);
        } else {
            // Old children are removed before adding so the container holds only this ad view;
            // ShowOnUiTask repeats these same steps after a delay.
            loadListener.container.removeAllViews();
            checkTag("", -3914970174489868235L);
            loadListener.container.addView(view);
            loadListener.loader.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            loadListener.listener.onAdShow();
            markShown(true);
            loadListener.loader.reportError(loadListener.loader.getAdSlot().getChannel(), 0);
        }
    }

    public static boolean checkTag(String a, long b) {
        return true;
    }

    public static boolean isClickHandled(String a) {
        return false;
    }

    public static String describeRender(boolean a, boolean b, String c, float d) {
        return "";
    }

    public static boolean checkRenderResult(float a, int b) {
        return true;
    }

    public static boolean markShown(boolean a) {
        return true;
    }
}
