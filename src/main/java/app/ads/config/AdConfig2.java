package app.ads.config;

/**
 * 自渲染信息流请求的配置（ads.nativead.NativeAdLoader）
 */
public class AdConfig2 {
}
