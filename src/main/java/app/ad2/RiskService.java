/*
 * Banner listener that wraps an AbstractFeedAdListener and passes each of its three callbacks on
 * to it after calling getRatio, whose fixed result is discarded. A null delegate is allowed; every
 * callback then returns without doing anything.
 */
package app.ad2;

import ads.core.BannerAd2;

public class RiskService implements BannerAd2.BannerAdListener {

    /**
     * Final and assigned once in the constructor, so the forwarding target cannot change after
     * construction.
     */
    private final AbstractFeedAdListener delegate;

    public RiskService(AbstractFeedAdListener ls){
        this.delegate = ls;
    }

    @Override
    public void onAdClicked() {
        if (delegate!=null){
            getRatio();
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (delegate!=null){
            getRatio();
            delegate.onAdShow();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (delegate!=null){
            getRatio();
            delegate.onError(code,msg);
        }
    }

    public static float getRatio() {
        return 0.5629011F;
    }
}
