package app.jsbridge;

import callback.AdListener;

/**
 * 把视频广告结果交给页面
 */
public final class AuthCallbackAdapter implements AdListener.Callback {

    /**
     * Holds the bridge for as long as the ad keeps this callback.
     */
    public final AppJsBridge bridge;

    public AuthCallbackAdapter(AppJsBridge bridge) {
        this.bridge  = bridge;
    }

    @Override
    public void onAdVideoBarClick() {
        AdListener.Callback.super.onAdVideoBarClick();
    }

    @Override
    public final void onResponse(boolean b, String message) {
        // Only the response reaches the bridge; show, skip and click keep the callback's defaults.
        bridge.onAuthResponse(b, message);
    }

    @Override
    public void onVideoShow(String s) {
        AdListener.Callback.super.onVideoShow(s);
    }

    @Override
    public void onVideoSkip() {
        AdListener.Callback.super.onVideoSkip();
    }

}
