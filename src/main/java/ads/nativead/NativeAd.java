/*
 * Wraps the channel's loaded ad object as it is, typed only as Object.
 */
package ads.nativead;

/**
 * 一条自渲染信息流广告（包着渠道的广告对象）
 */
public class NativeAd {
    private final Object ad;

    public NativeAd(Object ad) {
        this.ad = ad;
    }
}
