/*
 * Holds a clip path that follows the view's size and the chosen corner radii. onLayoutChanged and
 * setCornerRadius each rebuild that path. drawBackground clips without saving. clipBeforeDispatch
 * saves before it clips and must be paired with restoreAfterDispatch around the children's
 * drawing, or the canvas save stack is left unbalanced.
 */
package rounding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds a view's corners by clipping what it draws (its own content, then its children) to a
 * rounded rectangle of its size. The radii start at 0 and follow setCornerRadius.
 */
public class RoundDelegate implements Roundable {
    private final View view;
    /**
     * Eight values, an x and a y radius per corner, running clockwise from top-left, which is how
     * Path.addRoundRect reads them.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    /**
     * Kept in local coordinates from 0,0, since the canvas handed to a view's draw calls starts at
     * the view's top-left corner.
     */
    private final RectF bounds = new RectF();

    public RoundDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
    }

    /**
     * No save here, so the clip stays on this canvas for whatever the caller draws afterwards.
     */
    public void drawBackground(Canvas canvas) {
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
    }

    /**
     * The save is taken even when the path is empty, so the matching restore always has one to
     * undo.
     */
    public void clipBeforeDispatch(Canvas canvas) {
        canvas.save();
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
    }

    public void restoreAfterDispatch(Canvas canvas) {
        canvas.restore();
    }

    /**
     * Only width and height matter; the position arguments are ignored because the path is in
     * local coordinates.
     */
    public void onLayoutChanged(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        bounds.set(0, 0, width, height);
        updatePath();
    }

    @Override
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        // bottomRight fills index 4 and bottomLeft fills index 6, because the array runs clockwise
        // while the parameters list both left corners first.
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        updatePath();
        // A redraw is requested so the new clip shows without waiting for a layout.
        view.invalidate();
    }

    private void updatePath() {
        path.reset();
        // Before the first layout the size is 0, so the path stays empty and no clip is applied.
        // Radii set early take effect at layout: for example, radius 12 set first, then a 300x200
        // layout, builds the rounded path.
        if (bounds.width() > 0 && bounds.height() > 0) {
            path.addRoundRect(bounds, radii, Path.Direction.CW);
        }
    }
}
