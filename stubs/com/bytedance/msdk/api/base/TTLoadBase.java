/*
 * Stand-in for the GroMore ad SDK: what every GroMore ad shares. A load answers on the main
 * looper (an error for an empty unit id); a loaded ad is ready until shown, shows once, and
 * tells who served it.
 */
package com.bytedance.msdk.api.base;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.function.Consumer;

import standin.StandInAd;

public abstract class TTLoadBase {
    protected static final int COLOR = 0xFF00897B;
    protected final Context context;
    protected final String adUnitId;
    private GMAdEcpmInfo ecpm;
    private boolean ready;
    private boolean shown;
    private boolean destroyed;

    protected TTLoadBase(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    protected String label(String kind) {
        return "Ad · GroMore " + kind + " · " + adUnitId;
    }

    protected void loaded() {
        ecpm = new GMAdEcpmInfo("gromore", adUnitId, StandInAd.requestId(), "0");
        ready = true;
    }

    protected void answerLoad(Runnable done, Consumer<AdError> failed) {
        StandInAd.post(() -> {
            if (destroyed) {
                return;
            }
            // Any non-blank unit id loads here; the real GroMore SDK can also fail for lack of
            // fill or a network error.
            if (StandInAd.blank(adUnitId)) {
                failed.accept(new AdError(StandInAd.EMPTY_ID, StandInAd.EMPTY_ID_MSG));
            } else {
                loaded();
                done.run();
            }
        });
    }

    /** Marks the ready ad as shown; false when it isn't ready (not loaded, shown, destroyed). */
    protected boolean take() {
        if (!isReady()) {
            return false;
        }
        ready = false;
        shown = true;
        return true;
    }

    /** Shows the ready ad full-screen; false when it isn't ready or the activity can't show it. */
    protected boolean showFullScreen(Activity activity, String kind, StandInAd.Screen screen) {
        return isReady() && StandInAd.showFullScreen(activity, label(kind), COLOR, screen) != null && take();
    }

    /** Reports a failed show on the main looper. */
    protected static void failShow(Consumer<AdError> failed) {
        StandInAd.post(() -> failed.accept(new AdError(StandInAd.NOT_READY, StandInAd.NOT_READY_MSG)));
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpm;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return shown ? ecpm : null;
    }

    public String getAdNetworkRitId() {
        return ecpm == null ? null : adUnitId;
    }

    public void destroy() {
        destroyed = true;
    }
}
