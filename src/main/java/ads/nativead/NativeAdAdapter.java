/*
 * Base for native-ad adapters: keeps the listener for load results, reports fixed version and type
 * values, and leaves loading to subclasses.
 */
package ads.nativead;

import android.content.Context;

import app.ads.base.AdAdapterBase;
import app.ads.config.AdConfig2;

public abstract class NativeAdAdapter extends AdAdapterBase {

    public NativeAdListener listener;

    public NativeAdAdapter(Context context, AdConfig2 config, NativeAdListener listener) {
        super(context, config);
        this.listener = listener;
    }

    @Override
    public String getVersion() {
        return "4";
    }

    @Override
    public int getAdType() {
        return 5;
    }

    public abstract void loadAd();
}
