/*
 * Wraps a LinearLayout the same way: each constructor creates a helper from the
 * GeneralRoundLinearLayout styleable and its corner_radius index. Drawing, layout and radius
 * changes are then routed through that helper. computeHash returns one fixed value for any input,
 * and every call ignores the result.
 */
package app.client.main.ui.view.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.client.main.AppResources;

import corner.StringUtils2;
import corner.AdLoader;

public class RoundLinearLayout extends LinearLayout implements StringUtils2 {
    /**
     * Set only by initHelper, which every constructor calls, so dispatchDraw, onLayout and
     * setCornerRadius can rely on it.
     */
    private AdLoader roundHelper;

    public RoundLinearLayout(Context context) {
        super(context, null);
        computeHash(4881897839438197241L);
        initHelper(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeHash(-4963833249639332453L);
        initHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        computeHash(8948488999187883108L);
        initHelper(this, context, attrs);
    }

    /**
     * Requires API 21 for the four-argument super constructor; the annotation does not guard older
     * devices at runtime.
     */
    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initHelper(this, context, attrs);
        computeHash(4350400044482820758L);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new AdLoader(view, context, attrs, AppResources.styleable.GeneralRoundLinearLayout, AppResources.styleable.GeneralRoundLinearLayout_corner_radius);
        computeHash(7397673710989484056L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Calling the helper before and after super lets its canvas changes apply to all children
        // drawn in between.
        roundHelper.beforeDispatchDraw(canvas);
        computeHash(-5603485185361805387L);
        super.dispatchDraw(canvas);
        roundHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Super lays out the children first, then the helper gets the same changed flag and
        // bounds.
        super.onLayout(changed, l, t, r, b);
        computeHash(1734903946181870883L);
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        computeHash(-5666115246374863563L);
    }
    /**
     * Returns the same constant whatever value is passed.
     */
    public static long computeHash(long value) {
        return -1985142235287742416L;
    }
}
