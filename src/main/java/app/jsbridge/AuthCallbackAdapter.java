package app.jsbridge;

import app.ads.listener.AdListener;
import app.ads.listener.VideoAdListenerHelper;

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
        VideoAdListenerHelper.onAdVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean b, String message) {
        // Only the response reaches the bridge; show, skip and click go to VideoAdListenerHelper.
        bridge.onAuthResponse(b, message);
    }

    @Override
    public void onVideoShow(String s) {
        VideoAdListenerHelper.onVideoShow(this, s);
    }

    @Override
    public void onVideoSkip() {
        VideoAdListenerHelper.onVideoSkip(this);
    }

}
