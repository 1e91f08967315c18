/*
 * Draws one of three states held in a field. While Loading it redraws every animation frame,
 * turning a 270-degree arc by 8 degrees each time. In the other states it draws a still circle
 * with a tick or a cross. setStatus only changes the field, and onLoadSuccess and onLoadFail only
 * request a redraw, so a caller sets the status first and then calls one of them.
 */
package sdk.module.main.ui.widget.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The indicator of the loading overlay: a turning arc while loading, then a circle with a tick
 * (success) or with a cross (failure).
 */
public class ProgressIndicator extends View {
    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as Loading, so a freshly shown view spins until told otherwise.
     */
    private Status status = Status.Loading;
    /**
     * Rotation of the arc in degrees, kept in 0..359 and advanced on each Loading frame.
     */
    private float startAngle;

    public ProgressIndicator(Context context) {
        this(context, null);
    }

    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Three density-independent pixels; for example 6 pixels at density 2.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public Status getStatus() {
        return status;
    }

    /**
     * From Loading, the running frame loop picks up the new status on its next draw. From a
     * finished state, an invalidate is needed, which onLoadSuccess or onLoadFail supplies.
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    public void onLoadSuccess() {
        invalidate();
    }

    public void onLoadFail() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by the stroke width so the stroke stays inside the view. For example, a 48x48 view
        // at density 2 gives r = 24 - 6 = 18.
        float r = Math.min(cx, cy) - paint.getStrokeWidth();
        // A view too small for the stroke draws nothing, and in Loading it also starts no frame
        // loop.
        if (r <= 0) {
            return;
        }
        if (status == Status.Loading) {
            // A 270-degree sweep leaves a 90-degree gap, which is what makes the turn visible.
            canvas.drawArc(cx - r, cy - r, cx + r, cy + r, startAngle, 270, false, paint);
            // 8 degrees per frame is 480 degrees a second at 60 frames, wrapping at 360.
            startAngle = (startAngle + 8) % 360;
            // Re-posted only on this branch, so the loop stops by itself on the first frame drawn
            // after the status leaves Loading.
            postInvalidateOnAnimation();
            return;
        }
        canvas.drawCircle(cx, cy, r, paint);
        // With r = 18 and d = 9, the tick runs from (cx-9, cy) down to (cx-2.25, cy+6.75) and up
        // to (cx+9, cy-4.5). Screen y grows downward.
        float d = r / 2;
        if (status == Status.LoadSuccess) {
            canvas.drawLine(cx - d, cy, cx - d / 4, cy + d * 3 / 4, paint);
            canvas.drawLine(cx - d / 4, cy + d * 3 / 4, cx + d, cy - d / 2, paint);
        } else {
            // The cross is the two diagonals of a square of side 2d centred on the view.
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
        }
    }
}
