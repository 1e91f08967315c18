/*
 * Splash ad callback: onLoaded takes no data, while onFailed carries a reason string.
 */
package ads.core;

/**
 * 开屏广告回调
 */
public interface SplashAdCallback {
    void onLoaded();
    void onFailed(String reason);
}
