/*
 * A full-width FrameLayout that holds one native feed ad. setListen asks AdLoadHelper to load the
 * feed for item.code into this view. It relays show, click and error events to a
 * BannerAd2.BannerAdListener, so callers use the same listener type here as for banners.
 */
package ads.overlay;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.core.BannerAd2;

import app.ad2.AbstractFeedAdListener;

import com.ads.sdk.helper.AdLoadHelper;

import media.MediaItem;

/**
 * The native feed ("feed") slot a web page asks for: a full-width view that loads the feed ad of
 * item.code into itself once a listener is set. The page gets the view's size back on show.
 */
public class NativeAdOverlay extends FrameLayout {
    private final Activity activity;
    private final MediaItem item;

    public NativeAdOverlay(Activity activity, MediaItem item) {
        super(activity);
        this.activity = activity;
        this.item = item;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public MediaItem getItem() {
        return item;
    }

    /** Sets the listener and starts loading the feed ad. */
    public void setListen(BannerAd2.BannerAdListener listener) {
        // The anonymous AbstractFeedAdListener adapts feed callbacks to the banner listener
        // interface. Only the three overridden events are forwarded, and any other feed callback
        // keeps the base class behaviour.
        AdLoadHelper.loadFeedWithContainer(activity, this, item.code, new AbstractFeedAdListener() {
            @Override
            public void onAdShow() {
                // Each forward checks for a null listener, so passing null still loads and shows
                // the ad but drops every event.
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) listener.onError(code, msg);
            }
        });
    }
}
