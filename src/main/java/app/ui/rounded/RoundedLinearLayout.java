/*
 * A LinearLayout that hands corner handling to a RoundDelegate. The delegate draws the background
 * before the layout's own drawing and gets the canvas just before and just after the children are
 * drawn. It also receives the size after every layout, and both corner-radius setters pass to it.
 */
package app.ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import rounding.Roundable;
import rounding.RoundDelegate;

public class RoundedLinearLayout extends LinearLayout implements Roundable {

    private RoundDelegate delegate;

    public RoundedLinearLayout(Context context) {
        this(context, null);
        stubString(false);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stubLong(false, "rmv", 0.5794057F, 0.26213257905611176);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // All constructors end here, so the delegate is set before any drawing; this four-argument
        // super needs API 21.
        delegate = new RoundDelegate(this, context, attrs);
        stubLong(false, "emcmgko", 0.66917783F, 0.28750479039865195);
    }


    @Override
    public void onDraw(Canvas canvas) {
        delegate.drawBackground(canvas);
        stubLong(false, "ijyccm", 0.6362049F, 0.5574537584491884);
        super.onDraw(canvas);

    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The two delegate calls bracket the children's drawing on the same canvas; keep both of
        // them and keep their order around super.dispatchDraw.
        delegate.clipBeforeDispatch(canvas);
        stubString(true);
        super.dispatchDraw(canvas);
        delegate.restoreAfterDispatch(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is read after super.onLayout, so the delegate gets the dimensions from this
        // pass.
        delegate.onLayoutChanged(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);

    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        delegate.setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
        stubLong(false, "xxknun", 0.77391624F, 0.7659355403943539);
    }

    /**
     * These static helpers return constants and ignore their arguments; the calls to them have no
     * effect.
     */
    public static String stubString(boolean flag) {
        return "hhd";
    }

    public static long stubLong(boolean flag, String tag, float ratio, double value) {
        return 4801728848637999928L;
    }

}
