/*
 * Base class for ad adapters. It holds the context and AdConfig2 given at construction, plus a
 * unitId and AdModel that are set afterwards through setUnitId and bindAd. Subclasses supply their
 * version and ad type.
 */
package app.ads.base;

import android.content.Context;

import app.ads.config.AdConfig2;
import app.ads.model.AdModel;

/**
 * 广告适配器的基类：上下文、配置、代码位和绑定的展示模型。
 */
public abstract class AdAdapterBase {
    protected final Context context;
    protected final AdConfig2 config;
    protected String unitId;
    protected AdModel adModel;

    public AdAdapterBase(Context context, AdConfig2 config) {
        this.context = context;
        this.config = config;
    }

    public abstract String getVersion();

    public abstract int getAdType();

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void bindAd(AdModel adModel) {
        this.adModel = adModel;
    }
}
