/*
 * Two listeners for QfqAdLoader's AdConfig methods: IVideoCallback for the video loads and
 * IInteractionAdCallback for loadInteractionFullAd, each reporting its outcome through onResponse.
 */
package vch.qqf.common.ad.listen;

/** Callbacks of the AdConfig based ad requests of QfqAdLoader. */
public interface IAdCallback {

    interface IVideoCallback {
        void onVideoShow(String tag);

        void onVideoSkip();

        void onAdVideoBarClick();

        /** Success on close, with the code id of the ad shown; failure with null. */
        void onResponse(boolean success, String msg);
    }

    interface IInteractionAdCallback {
        void onAdShow();

        void onResponse(boolean success);
    }
}
