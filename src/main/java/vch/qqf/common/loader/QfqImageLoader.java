/*
 * Five overloads the app implements, one per target: a resource id or Drawable into an ImageView,
 * a URL preloaded at a width, a URL into one view of a notification's RemoteViews, or a URL into
 * an ImageView with size, corner radius, placeholder and error ids.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/** Image loading that the app hands to the common library. */
public interface QfqImageLoader {
    void load(ImageView imageView, int residId);

    void preload(Context context, String url, int width);

    void load(ImageView imageView, Drawable drawable);

    void load(Context context, int id, Notification notification, RemoteViews remoteViews, int viewId, String url);

    void load(ImageView imageView, String url, int width, int height, int radius, int drawableId, int errorId);
}
