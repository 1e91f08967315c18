/*
 * Provides a RelativeLayout whose corner radius is handled by a helper. The helper is constructed
 * from the GeneralRoundRelativeLayout styleable and its corner_radius index in initHelper, which
 * every constructor calls after super. dispatchDraw wraps child drawing with the helper's before
 * and after calls, and onLayout forwards bounds after super. setCornerRadius forwards the radius
 * to the helper. The remaining static methods return constants or do nothing, and callers ignore
 * their results.
 */
package app.client.main.ui.view.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.client.main.AppResources;

import corner.StringUtils2;
import corner.AdLoader;

public class RoundRelativeLayout extends RelativeLayout implements StringUtils2 {
    /**
     * Non-null once any constructor finishes, since each one calls initHelper.
     */
    private AdLoader roundHelper;


    /**
     * With null attributes the helper gets no XML settings, such as a corner radius, for this
     * instance.
     */
    public RoundRelativeLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
        isRounded();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
        getLabel();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        computeFlag(0.16704987925144255, false, 0.6851024851690073, -1899444097);
        initHelper(this, context, attrs);
    }

    /**
     * Needs API 21 for the four-argument super constructor; the annotation only suppresses lint.
     */
    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initHelper(this, context, attrs);
        isRounded();
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new AdLoader(view, context, attrs, AppResources.styleable.GeneralRoundRelativeLayout, AppResources.styleable.GeneralRoundRelativeLayout_corner_radius);
        computeFlag(0.723238716027211, true, 0.3818693107711554, -1964540245);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper's canvas work surrounds super.dispatchDraw, so it applies to every child
        // drawn.
        roundHelper.beforeDispatchDraw(canvas);
        super.dispatchDraw(canvas);
        roundHelper.afterDispatchDraw(canvas);
        noop();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed by super before the helper receives the changed flag and bounds.
        super.onLayout(changed, l, t, r, b);
        roundHelper.onLayout(changed, l, t, r, b);
        computeFlag(0.45823903542956224, false, 0.9323194780858928, 1951011482);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        RoundRelativeLayout.noop();
    }

    public static void noop() {

    }
    /**
     * Returns a constant and ignores its arguments.
     */
    public static int computeFlag(double first, boolean enabled, double second, int seed) {
        return -633494862;
    }
    public static boolean isRounded() {
        return true;
    }
    /**
     * Returns a constant regardless of its arguments, and no code in this class calls it.
     */
    public static long computeId(String s, float v) {
        return 1811608395077367693L;
    }
    /**
     * Returns a fixed string; the two-argument constructor calls it and discards the value.
     */
    public static String getLabel() {
        return "thobh";
    }
}
