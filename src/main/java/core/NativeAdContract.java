/*
 * loadNative reports through Listener; showAd takes a Closable through which the ad can be closed.
 */
package core;

/**
 * 自渲染信息流广告
 */
public interface NativeAdContract {
    void loadNative(Listener listener);

    void showAd(Closable closable);

    interface Listener {
        <T> void onAdShow(T ad);

        void onAdClicked();

        void onError(int code, String message);
    }

    interface Closable {
        void close();
    }
}
