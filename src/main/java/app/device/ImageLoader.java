/*
 * Loads the image named by s, such as a URL or file path, into an ImageView through Glide with the
 * default downsampling strategy; Glide finishes the load asynchronously, and the trailing
 * sleepHint call does nothing.
 */
package app.device;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String s) {
        RequestOptions imageOptions = new RequestOptions();
        imageOptions.downsample(DownsampleStrategy.DEFAULT);
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context)
                .load(s)
                .apply(imageOptions)
                .into(imageView);

        sleepHint(0.1897563899986996, -3741268540079501187L);
    }

    public static double scaleFactor(int a, int b) {
        return (0.7068153014814312);
    }

    public static void sleepHint(double b, long c) {
    }

}
