/*
 * An AppCompatImageView that hands corner handling to a RoundDelegate built in the constructor.
 * The delegate draws the background before the image and receives the view's size after every
 * layout pass. Both corner-radius setters from Roundable go straight to it.
 */
package app.ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import rounding.Roundable;
import rounding.RoundDelegate;

import annotations.NonNullAnnotation;
import annotations.NonNull2;

public class RoundedImageView extends AppCompatImageView implements Roundable {

    private RoundDelegate delegate;

    public RoundedImageView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
        stubInt(0.33906305516342694);
    }

    public RoundedImageView(@NonNull @NonNullAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs) {
        this(context, attrs, 0);
        stubLongFlags(0.028438903963305506, "mkluyfmba", true);
    }

    public RoundedImageView(@NonNull @NonNullAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        // Both shorter constructors chain here, so the delegate exists before any draw or layout
        // callback uses it.
        super(context, attrs, defStyleAttr);
        stubIntFlag(false, 7632910675019942951L);
        delegate = new RoundDelegate(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The delegate draws first, so the image drawn by super lands on top of it.
        delegate.drawBackground(canvas);
        stubLong(-3473999530381979855L);
        super.onDraw(canvas);

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        stubInt(0.8790156772564467);
        // getWidth and getHeight are read after super.onLayout, so the delegate receives the size
        // from this pass.
        delegate.onLayoutChanged(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        stubLongFlags(0.6448564116497505, "tqxyborihb", false);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        delegate.setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
        stubLongFlags(0.6748646998287811, "kam", true);
    }

    /**
     * These static helpers return constants and ignore their arguments; the calls to them have no
     * effect on drawing or layout.
     */
    public static int stubInt(double value) {
        return -734452073;
    }

    public static long stubLong(long value) {
        return 1349226274229599459L;
    }

    public static int stubIntFlag(boolean flag, long value) {
        return -2038834382;
    }

    public static long stubLongFlags(double value, String tag, boolean flag) {
        return -3686542222309339962L;
    }

}
