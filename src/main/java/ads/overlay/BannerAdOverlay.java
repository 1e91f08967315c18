/*
 * A full-width FrameLayout that serves as the container for one banner ad. The constructor only
 * sizes the view. setListen hands the activity, item.code and this view to AdLoadHelper, which
 * loads the banner into the view and reports to the listener.
 */
package ads.overlay;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.core.BannerAd;

import com.ads.sdk.helper.AdLoadHelper;

import media.MediaItem;

/**
 * The banner ("banner") slot a web page asks for: a full-width view that loads the banner of
 * item.code into itself once a listener is set. The page gets the view's size back on show.
 */
public class BannerAdOverlay extends FrameLayout {
    private final Activity activity;
    private final MediaItem item;

    public BannerAdOverlay(Activity activity, MediaItem item) {
        super(activity);
        this.activity = activity;
        this.item = item;
        // The width fills the parent and the height wraps its content, so once the banner is
        // loaded the view's measured height comes from the ad.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public MediaItem getItem() {
        return item;
    }

    /** Sets the listener and starts loading the banner. */
    public void setListen(BannerAd.BannerAdListener listener) {
        // Loading begins only when this is called, not at construction, and every call starts
        // another load into the same view.
        AdLoadHelper.loadBannerAd(activity, item.code, this, listener);
    }
}
