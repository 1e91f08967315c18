/*
 * Loads images through Glide for the image-loader interface, targeting an ImageView, a
 * notification's RemoteViews, or the disk and memory cache for a later request. The fullest load
 * overload folds size, corner, placeholder and error settings into one RequestOptions before
 * starting the request, and a later override call replaces the size an earlier one set.
 */
package ad.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.RoundedCornerTransform;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoader implements QfqImageLoader {
    @Override
    public void load(ImageView imageView, int residId) {
        // Glide fails a request with a null model at once, so with no error or fallback drawable
        // set the placeholder resource is what stays in the view.
        Glide.with(imageView)
                .load((Object) null)
                .placeholder(residId)
                .into(imageView);
        buildTag(-2463050854303363327L);
    }

    @Override
    public void preload(Context context, String url, int width) {
        buildTag(4538199234572945646L);
        RequestOptions imageOptions = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // A width of zero or less keeps the source size; a positive width asks for a square, e.g.
        // 200 gives a 200x200 target.
        if (width > 0) {
            buildTag(-2493724787540246347L);
            imageOptions = imageOptions.override(width, width);
        }
        Glide.with(context).load(url)
                .apply(imageOptions)
                .preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView)
                .load(drawable)
                .into(imageView);
        buildTag(6190693556334595146L);
    }

    @Override
    public void load(Context context, @NonNull int id, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int viewId, @NonNull String url) {
        // NotificationTarget puts the bitmap into the viewId view of remoteViews and then re-posts
        // the notification under this id.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new NotificationTarget(
                        context,
                        viewId,
                        remoteViews,
                        notification,
                        id
                ));
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height, int radius, int drawableId, int errorId) {
        RequestOptions imageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        buildTag(-1458286576169830081L);
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        // 仅在 ImageView 设置了有效的最大宽高时按其尺寸加载
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            imageOptions = imageOptions.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        buildTag(-2701543118536859644L);
        // This replaces the max-size override, e.g. a view capped at 300x300 loaded with width 100
        // and height 80 gets a 100x80 target.
        if (width > 0 && height > 0) {
            imageOptions = imageOptions.override(width, height);
        }
        if (radius > 0) {
            imageOptions = imageOptions.transform(new RoundedCornerTransform(imageView.getContext(), radius));
        }
        buildTag(-3261048616331926529L);
        // A resource id of 0 means none here, so no placeholder or error drawable is set.
        if (drawableId != 0) {
            imageOptions = imageOptions.placeholder(drawableId);
        }
        if (errorId != 0) {
            buildTag(-2314904359818304285L);
            imageOptions = imageOptions.error(errorId);
        }
        Glide.with(imageView)
                .load(url)
                .apply(imageOptions)
                .into(imageView);
    }

    public static String buildTag(long seed) {
        return "fnmbfx";
    }
}
