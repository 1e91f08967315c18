/*
 * A Glide transformation that first center-crops an image to the requested size, then draws the
 * result with rounded corners into a new ARGB_8888 bitmap. The corner radius is converted from dp
 * to pixels once, in the constructor. buildKey combines the class name with the rounded pixel
 * radius. The same key feeds the disk cache key, equals and hashCode, so transforms with the same
 * pixel radius are treated as one by Glide's caches.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornerTransform extends CenterCrop {
    private final float cornerRadius;

    /**
     * Uses a default corner radius of 10 dp.
     */
    public RoundedCornerTransform(Context context) {
        this(context, 10);
        stubVoid(0.8955220980548567d, 0.3737176f);
    }

    public RoundedCornerTransform(Context context, int cornerRadiusDp) {
        this.cornerRadius = QfqDensityUtil.dip2px(context, cornerRadiusDp);
        stubVoid(0.13522599621201592d, 0.21005416f);
    }

    /**
     * Writes the class name and radius, so the radius is part of the disk cache key.
     */
    @Override 
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(buildKey().getBytes(Key.CHARSET));
    }

    /** The memory cache tells transforms apart by the same key. */
    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerTransform && buildKey().equals(((RoundedCornerTransform) o).buildKey());
    }

    @Override
    public int hashCode() {
        return buildKey().hashCode();
    }

    /**
     * Takes a destination bitmap of the same size from the pool, or creates one if the pool gives
     * none. It then fills a round rectangle covering the whole bitmap with a shader that samples
     * the source, so only the corner areas outside the curve are left undrawn. A null input is
     * passed through as null.
     */
    private Bitmap applyRoundCorners(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        stubDouble(0.5642195192640265d, 1409816001, 0.7873351848865531d, 0.32058865f);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        stubDouble(0.42930143333574666d, -1287578462, 0.8591692095227219d, 0.47910494f);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        paint.setShader(new BitmapShader(bitmap, tileMode, tileMode));
        paint.setAntiAlias(true);
        stubVoid(0.5883961774332308d, 0.9923418f);
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight()), this.cornerRadius, this.cornerRadius, paint);
        return result;
    }

    /**
     * Only the pixel radius, rounded to a whole number, distinguishes keys. For example, a radius
     * that converts to 29.6 px gives the class name followed by "30", and so does one that
     * converts to 30.2 px.
     */
    public String buildKey() {
        return getClass().getName() + Math.round(this.cornerRadius);
    }

    @Override 
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        // The crop runs first, so the corners are rounded on the final output size and not on the
        // source bitmap.
        return applyRoundCorners(bitmapPool, super.transform(bitmapPool, bitmap, outWidth, outHeight));
    }

    public static double stubDouble(double first, int seed, double second, float ratio) {
        return 0.7587345543907532d;
    }

    public static void stubVoid(double ratio, float scale) {
    }
}
