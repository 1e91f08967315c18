/*
 * Adapts an AdLoader result to FloatWindow: onInitResult passes its flag and the stored policy to
 * setVisibility, while onMessage ignores its reason.
 */
package app.floatwindow;

import sdk.AdLoader;

public final class ForwardingCallback implements AdLoader {

    public final FloatWindow manager;

    public final AdPolicy config;

    public ForwardingCallback(FloatWindow manager, AdPolicy config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public void onMessage(String reason) {
    }

    @Override
    public final void onInitResult(boolean isShow) {
        this.manager.setVisibility(this.config, isShow);
    }
}
