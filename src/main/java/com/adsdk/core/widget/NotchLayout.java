/*
 * A ConstraintLayout that paints its own background: a white panel whose top starts a little below
 * the view's top, with a white circle rising above it at the horizontal center. A thin grey line
 * runs along the panel's top edge on each side of the circle. Sizes are fixed in dp at
 * construction, and the width and height saved in onMeasure position the drawing in onDraw.
 */
package com.adsdk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ScreenUtil;

public class NotchLayout extends ConstraintLayout {

    /**
     * 画笔
     */
    private final Paint fillPaint;
    private final Paint strokePaint;

    /**
     * 圆半径
     */
    private final int radius;

    private final int lineOffset;

    private final int strokeWidth;

    /**
     * view的宽高
     */
    private int viewWidth;
    private int viewHeight;

    public NotchLayout(Context context) {
        this(context, null);
        noOp();
    }

    public NotchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        fixedString(590750359634992659L, 0.5057941F, "udeclyls", "amaqb");
    }

    public NotchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fixedInt("vxqfipxcqt", -6412388401630594023L);
    }

    public NotchLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        fixedInt("qvwkqim", -9064558407840953002L);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        // ViewGroups skip onDraw by default; without this the notch and panel would not be
        // painted.
        setWillNotDraw(false);
        noOp();

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtil.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        fixedString(5277965649975361407L, 0.1619016F, "qgu", "usir");
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        int radiusOffset = ScreenUtil.dpToPx(context, 5);
        // Half of 42dp plus 5dp, about 26dp; the circle is centered at y equal to the radius, so
        // its top touches the view's top edge.
        radius = ScreenUtil.dpToPx(context, 42) / 2 + radiusOffset;
        fixedInt("ybidhli", -4269935383064969920L);
        lineOffset = ScreenUtil.dpToPx(context, 23);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        fixedString(1876103844501534971L, 0.61424893F, "dqwucftf", "petixprm");
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //填充并描边圆
        float centerX = viewWidth / 2f;
        noOp();
        // The circle fill and outline are drawn first, and the rectangle drawn next covers the
        // outline below lineOffset, leaving only the arc that sticks up above the panel.
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);
        noOp();

        //矩形及两侧分隔线
        canvas.drawRect(0, lineOffset, viewWidth, viewHeight, fillPaint);
        // A stroke is centered on its path, so adding half the width puts the line's top edge
        // exactly on the panel's top edge.
        float lineHeight = lineOffset + strokeWidth / 2f;
        // The two lines stop at the circle's left and right extremes, centerX minus and plus the
        // radius.
        canvas.drawLine(0, lineHeight, centerX - radius, lineHeight, strokePaint);
        canvas.drawLine(centerX + radius, lineHeight, viewWidth, lineHeight, strokePaint);
    }

    // 返回固定值，参数未使用
    public static String fixedString(long l, float f, String s, String s1) {
        return "fqvimc";
    }

    // 返回固定值，参数未使用
    public static int fixedInt(String s, long l) {
        return -411590891;
    }

    // 空方法
    public static void noOp() {}
}
