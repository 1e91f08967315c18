/*
 * Base for ad loaders. The constructor takes the activity and request config, copies the request
 * and slot ids, and fetches the slot configs listed for that request id. Setters can later replace
 * the ids, the token and the callback. load, release and setListener do nothing here, so a
 * subclass that loads ads must override them.
 */
package app.ad3;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;

import app.adbase.AdModel;
import app.adcore.AdError;
import app.adcore.AdRequestConfig;
import app.ads2.AdSlotCatalog;

/**
 * 多源广告加载的基类：请求配置、各级来源、竞价令牌和展示回调。
 */
public abstract class AdLoader {
    protected final Activity hostActivity;
    protected final AdRequestConfig requestConfig;
    protected final HashMap<Integer, AdSlotCatalog.AdConfig> adConfigs;
    /**
     * Null until setCallback runs.
     */
    protected AdCallback loadCallback;
    protected String requestId;
    protected String slotId;
    protected String token;

    public AdLoader(Activity activity, AdRequestConfig requestConfig) {
        this.hostActivity = activity;
        this.requestConfig = requestConfig;
        this.requestId = requestConfig.getRequestId();
        this.slotId = requestConfig.getPosId();
        // Slot configs are looked up once, here. A later setRequestId changes requestId but does
        // not reload them.
        this.adConfigs = AdSlotCatalog.getSlots(requestConfig.getRequestId());
    }

    public void load() {
    }

    public void release() {
    }

    public void setListener(AdModel listener) {
    }

    public void setCallback(AdCallback callback) {
        this.loadCallback = callback;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public interface AdCallback {
        void onLoaded(View view);

        void onError(AdError error);
    }
}
