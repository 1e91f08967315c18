/*
 * Contract for showing an interstitial ad inside a ViewGroup and removing it. A non-null listener
 * receives show, click, dismiss and failure events.
 */
package ads.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 插屏广告
 */
public interface InterstitialAd {

    void attachInterstitial(ViewGroup container, @NonNull InterstitialAdListener listener);

    void detachInterstitial();

    /**
     * All callbacks are marked for the main thread. onFailure adds two string fields to the code
     * and message.
     */
    interface InterstitialAdListener {
        @MainThread
        void onFailure(int code, String msg, String blackApp, String genre);
        @MainThread
        void onAdShow();
        @MainThread
        void onDismiss();
        @MainThread
        void onAdClicked();
    }

}
