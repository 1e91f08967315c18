/*
 * Adds corner-radius handling to a FrameLayout by delegating to a helper built from the
 * GeneralRoundFrameLayout styleable and its corner_radius index. Every constructor calls
 * initHelper after super. The draw, layout and radius overrides then forward to that helper. The
 * static compute methods return fixed values, and every caller discards the result.
 */
package app.client.main.ui.view.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.client.main.AppResources;

import corner.StringUtils2;
import corner.AdLoader;

public class RoundFrameLayout extends FrameLayout implements StringUtils2 {
    /**
     * Assigned only in initHelper, which all four constructors call, so the overrides below can
     * use it without a null check.
     */
    private AdLoader roundHelper;

    /**
     * Passes null attributes, so the helper receives no XML values for this view.
     */
    public RoundFrameLayout(Context context) {
        super(context, null);
        computeKey("tmhtkum", 0.2790983543322564, 0.93474954F);
        initHelper(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeRatio();
        initHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        computeScale("dwxwvituq", true, -341278217, true);
        initHelper(this, context, attrs);
    }

    /**
     * The four-argument super constructor exists only from API 21. The annotation just silences
     * lint, so callers on older releases must avoid this constructor.
     */
    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        computeScale("osnxrk", true, 658513457, false);
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new AdLoader(view, context, attrs, AppResources.styleable.GeneralRoundFrameLayout, AppResources.styleable.GeneralRoundFrameLayout_corner_radius);
        computeKey("afphbjk", 0.8194591650324072, 0.024021387F);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper's before and after calls wrap super.dispatchDraw, so whatever it applies to
        // the canvas covers every child drawn in between.
        roundHelper.beforeDispatchDraw(canvas);
        computeRatio();
        super.dispatchDraw(canvas);
        roundHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Super runs first so the children are positioned before the helper receives the new
        // bounds.
        super.onLayout(changed, l, t, r, b);
        computeRatio();
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        computeScale("emghlaywsl", true, -837392995, true);
    }

    /**
     * Ignores all four arguments and returns a constant.
     */
    public static float computeScale(String label, boolean enabled, int seed, boolean strict) {
        return 0.0073730946F;
    }
    public static double computeRatio() {
        return 0.9828983467661031;
    }
    public static long computeKey(String label, double ratio, float factor) {
        return -894089509003967204L;
    }
}
