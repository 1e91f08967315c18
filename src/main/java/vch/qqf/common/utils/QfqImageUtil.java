/*
 * Forwards loads to one static QfqImageLoader set by init; before init, or after init(null), every
 * load is silently dropped.
 */
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/** Image loading of the common library: hands each load to the loader that the app installs. */
public final class QfqImageUtil {
    /**
     * A later init replaces this loader for all following calls.
     */
    private static QfqImageLoader loader;

    public static void init(QfqImageLoader imageLoader) {
        loader = imageLoader;
    }

    /** drawableId is the placeholder, shown also when the load fails; 0 for none. */
    public static void load(ImageView imageView, String url, int width, int height, int radius, int drawableId) {
        if (loader != null) {
            loader.load(imageView, url, width, height, radius, drawableId, drawableId);
        }
    }
}
