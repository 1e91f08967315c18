/*
 * Wraps another drawable and rotates it about the center of the bounds, advancing 10 degrees per
 * frame through scheduleSelf while running. Size, alpha and colour filter go straight to the
 * wrapped drawable.
 */
package loading;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The loading mark of the web pages: the given drawable, turning while started.
 */
public class LoadingDrawable extends Drawable implements Animatable, Runnable {
    /**
     * 16 ms is about 60 frames per second; at 10 degrees per frame, a full turn takes 36 frames,
     * about 0.58 s.
     */
    private static final long FRAME_MS = 16;
    private final Drawable drawable;
    private float degrees;
    private boolean running;

    public LoadingDrawable(Resources resources, int resId) {
        drawable = resources.getDrawable(resId, null);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // save and restore keep the rotation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The wrapped drawable must share these bounds; otherwise it draws in its own rectangle.
        drawable.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // The guard stops a second start from queuing a parallel frame chain, which would double
        // the speed.
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        // The modulo keeps the angle in 0 to 350 in steps of 10: 350 becomes 0.
        degrees = (degrees + 10) % 360;
        invalidateSelf();
        // The flag is checked after each step, so stop ends the chain.
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }
}
