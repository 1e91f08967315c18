/*
 * Builds one NativeAdAdapterImpl at construction and forwards the unit id, refresh and binding
 * calls to it; refresh triggers loadAd, whose results reach the listener passed in.
 */
package ads.nativead;

import android.content.Context;

import app.ads.config.AdConfig2;
import app.ads.model.AdModel;

public class NativeAdLoader {

    private NativeAdAdapter adapter;

    public NativeAdLoader(Context context, AdConfig2 adConfig, NativeAdListener listener) {

        adapter = new NativeAdAdapterImpl(context, adConfig, listener);
    }

    public void setUnitId(String unitId) {
        adapter.setUnitId(unitId);
    }

    public void refresh() {
        adapter.loadAd();
    }

    public void bindAd(AdModel adModel) {
        adapter.bindAd(adModel);
    }
}
