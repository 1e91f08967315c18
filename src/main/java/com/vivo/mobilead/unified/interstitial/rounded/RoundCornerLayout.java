/*
 * A relative layout that clips its drawing to a rounded rectangle and passes clicks on itself to
 * an AdClickListener together with the last touch coordinates. onTouchEvent stores raw and local
 * positions on ACTION_UP before the superclass performs the click. As a result, onClick forwards
 * the coordinates of the tap that caused it.
 */
package com.vivo.mobilead.unified.interstitial.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import listener.AdClickListener;

public class RoundCornerLayout extends RelativeLayout implements View.OnClickListener {
    /**
     * Eight values, an x and a y radius for each of the four corners in the order
     * Path.addRoundRect expects. Each defaults to 5 px.
     */
    private float[] cornerRadii;
    private Path clipPath;
    private RectF bounds;
    private int touchRawY;
    private int touchRawX;
    private int touchY;
    private int touchX;
    private AdClickListener adClickListener;
    private int radius = 5;

    public RoundCornerLayout(Context context) {
        this(context, null);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //默认圆角弧度为5
        cornerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        clipPath = new Path();
        bounds = new RectF();
        // A background drawable clears the view group's will-not-draw state, so the overridden
        // draw runs and applies the clip.
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        setOnClickListener(this);
    }

    @Override
    public void draw(Canvas canvas) {
        //重写view绘制方法实现圆角剪切
        bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CCW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
    }

    @Override
    public void onClick(View v) {
        if (adClickListener != null) {
            adClickListener.onAdClick(v, touchRawX, touchRawY, touchX, touchY, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //抬起时保存点击位置坐标
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // ACTION_UP is handled before super.onTouchEvent triggers the click, so onClick
                // sees this tap's position, truncated to int.
                touchRawX = (int) event.getRawX();
                touchRawY = (int) event.getRawY();
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setOnADWidgetClickListener(AdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }


    public void setRadius(int radius) {
        this.radius = radius;
        // All eight radii get the same value. The new clip appears on the next draw.
        this.cornerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        requestLayout();
    }

    public void setRadius(float[] radius) {
        // The array is stored without copying, so later edits by the caller change the clip. Fewer
        // than eight values make addRoundRect fail during draw.
        this.cornerRadii = radius;
        requestLayout();
    }

}
