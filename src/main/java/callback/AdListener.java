/*
 * Groups one callback interface per ad form. Default methods mean an implementation need only
 * supply some calls: Callback needs just onResponse, ShowCallback just onAdShow, and
 * NativeCallback the generic onAdShow and onError. ResponseCallback, BannerCallback and
 * LoadCallback have no defaults, so every method must be implemented.
 */
package callback;

/**
 * The callbacks through which an AdProvider reports the ads it loads and shows.
 */
public interface AdListener {

    /** An interstitial: shown, clicked, failed, then the result (true once it is closed). */
    interface ResponseCallback {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);

        void onResponse(boolean success);
    }

    /** A full-screen or reward video: the result comes with the ad code that played. */
    interface Callback {
        void onResponse(boolean success, String adCode);

        default void onVideoShow(String adCode) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }
    }

    /** A feed or banner-like view ad. */
    interface ShowCallback {
        void onAdShow();

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /** A native feed ad: its interaction type and action text, then the ad itself. */
    interface NativeCallback {
        /**
         * This overload shares its name with the generic onAdShow(T) that follows. Only the
         * generic one must be implemented, and the implementing method must itself be generic,
         * with T fixed at each call site.
         */
        default void onAdShow(int interactionType, String actionText) {
        }

        <T> void onAdShow(T ad);

        default void onAdClicked() {
        }

        void onError(int code, String message);

        default void onDislike() {
        }
    }

    interface BannerCallback {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);

        void onAdClose();
    }

    /** A splash started by code: its progress, then its result. */
    interface LoadCallback {
        void onProgress(int progress);

        void onResult(String resultCode, String message, String action);
    }
}
