/*
 * The interstitial contract: show into a container and report show, error, dismiss and click to a
 * required listener; destroy releases it.
 */
package ads.core;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 插屏广告
 */
public interface InterstitialAdListenerHost {
    void show(ViewGroup container, @NonNull Listener listener);

    void destroy();

    interface Listener {
        void onAdShow();

        void onError(int code, String message);

        void onDismiss();

        void onAdClicked();
    }
}
