package app.floatwindow;

import listener.AdLoader;
import listener.AdLoaderDefaults;

public final class ForwardingCallback implements AdLoader {

    public final FloatWindow manager;

    public final AdPolicy config;

    public ForwardingCallback(FloatWindow manager, AdPolicy config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public void onError(String reason) {
        AdLoaderDefaults.reportError(this, reason);
    }

    @Override
    public final void onVisibilityChanged(boolean isShow) {
        this.manager.setVisibility(this.config, isShow);
    }
}
