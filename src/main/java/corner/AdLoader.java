/*
 * Rounded-corner clipping that a view delegates to. The view calls onLayout with its bounds, then
 * wraps its child drawing in beforeDispatchDraw and afterDispatchDraw, which must always be called
 * as a pair.
 */
package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds the corners of a layout: the radius comes from the layout's corner_radius attribute or
 * setCornerRadius, and the children are drawn clipped to the rounded bounds.
 */
public class AdLoader {
    private final View view;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public AdLoader(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        // A missing attribute gives 0, and a radius of 0 turns clipping off.
        cornerRadius = array.getDimension(radiusIndex, 0f);
        array.recycle();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        updatePath();
        // Invalidating redraws the view with the new path.
        view.invalidate();
    }

    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Bounds are local and start at 0. For example, a layout with l=10 and r=110 gives a width
        // of 100.
        bounds.set(0, 0, r - l, b - t);
        updatePath();
    }

    public void beforeDispatchDraw(Canvas canvas) {
        // The canvas is saved even when no clip is applied, so the restore in afterDispatchDraw
        // always has a matching save.
        canvas.save();
        if (cornerRadius > 0) {
            canvas.clipPath(clipPath);
        }
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }

    private void updatePath() {
        // Reset first; otherwise each layout would add another rectangle to the old path.
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }
}
