/*
 * Lets a mostly horizontal drag that begins within 800 raw pixels of the screen's left edge scroll
 * this view's parent sideways, then animates the parent fully open or back to closed.
 * onInterceptTouchEvent records the down position and takes over the gesture once it moves
 * horizontally past the touch slop. onTouchEvent scrolls the parent while the finger moves and, on
 * release, picks open or close by velocity or distance. The Scroller runs the chosen animation
 * frame by frame through computeScroll, and the listener is told when an opening animation ends.
 * onTouchEvent relies on downX, downY and lastX having been set by the interception pass for the
 * same gesture.
 */
package com.adsdk.core.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import text.StringDecoder;

public class SlidingLayout extends RelativeLayout {

    private Scroller scroller;
    private ViewGroup contentView;
    /**
     * In pixels per second, since velocity is computed with a 1000 ms unit.
     */
    private final int flingThreshold = 300;
    /**
     * Compared against raw screen X; gestures that start farther right than this are left to the
     * default handling.
     */
    private final int edgeLimit = 800;
    /**
     * Raw X of the previous move event, so each move scrolls by just the step since the last one.
     */
    private int lastX;
    private int downX;
    private int downY;
    /**
     * Set when an animation starts, not when it ends; computeScroll reads it to decide whether the
     * finished animation was an opening.
     */
    private boolean isOpened;
    /**
     * Becomes true once the finger has moved past the slop horizontally while staying within it
     * vertically; only then do moves scroll the parent.
     */
    private boolean isMoving;
    private int touchSlop;
    /**
     * This view's width from the last changed layout, and the distance the parent scrolls to open.
     */
    private int contentWidth;
    private int maximumFlingVelocity;
    private VelocityTracker velocityTracker;
    private SlidingListener slidingListener;
    private int absVelocityX;
    /**
     * The first pointer at ACTION_DOWN; release velocity is read for this pointer alone.
     */
    private int activePointerId;

    public SlidingLayout(Context context) {
        this(context, null);
        trackGesture(0.3585335297257357, 0.9127799365699729);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        trackGesture(0.5149368702370298, 0.9733612066444804);
        ensureState();
        initView(context);
    }

    /**
     * Reads the touch slop and the maximum fling velocity, and creates the Scroller that
     * computeScroll depends on.
     */
    private void initView(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        computeRatio("", true, 0.27498275f, 0.16982841f);
        scroller = new Scroller(context);
        ViewConfiguration.get(context);
        maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    /**
     * Obtains a tracker lazily; since it is recycled on ACTION_UP, each gesture gets a fresh one.
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            trackGesture(0.6605502724872567, 0.24948258781546528);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        trackGesture(0.9501966608638742, 0.3705021934614777);
    }

    /**
     * 释放VelocityTracker。
     */
    private void recycleVelocityTracker() {
        // The field is nulled so the next trackVelocity call obtains a new tracker instead of
        // touching the recycled one.
        if (velocityTracker != null) {
            velocityTracker.clear();
            computeRatio("", false, 0.6330109f, 0.48965102f);
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }


    /**
     * Animates the parent to scrollX = -contentWidth + 1, taking one millisecond per pixel. For
     * example, contentWidth 1080 and scrollX -400 give delta 680 and dx -679, ending at -1079
     * after 680 ms.
     */
    private void scrollToOpen() {
        final int delta = contentWidth + contentView.getScrollX();
        computeRatio("", true, 0.6404082f, 0.70979863f);
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -delta + 1, 0, Math.abs(delta));
            trackGesture(0.18571216945749058, 0.6362117831557659);
            postInvalidate();
        }
        isOpened = true;
    }

    /**
     * Same end point as scrollToOpen, but with a fixed 200 ms duration so a fling finishes
     * quickly.
     */
    private void flingToOpen() {
        final int delta = contentWidth + contentView.getScrollX();
        if (scroller != null) {
            computeRatio("", false, 0.607571f, 0.80206305f);
            scroller.startScroll(contentView.getScrollX(), 0, -delta + 1, 0, 200);
            postInvalidate();
        }
        trackGesture(0.927764748583122, 0.517523560451773);
        isOpened = true;
    }

    /**
     * Returns the parent's scrollX to 0 over one millisecond per pixel; from -300 it takes 300 ms.
     * isOpened becomes false, so the listener is not called when this ends.
     */
    private void scrollToClose() {
        int start = contentView.getScrollX();
        ensureState();
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -start, 0, Math.abs(start));
            postInvalidate();
        }
        isOpened = false;
    }

    /**
     * Runs during drawing. Each frame advances the Scroller, applies the new offset to the parent,
     * and postInvalidate requests the next frame until the animation stops.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            trackGesture(0.4135092873077614, 0.2950374234735368);
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            // The listener fires on the frame where the animation ends, and only if the animation
            // was an opening.
            if (scroller.isFinished()) {
                computeRatio("", false, 0.20627975f, 0.7046681f);

                if (slidingListener != null && isOpened)
                    slidingListener.onSlideFinished();
            }
        }
        computeRatio("", true, 0.40220022f, 0.4639148f);
    }

    /**
     * Records where the gesture starts, then takes it over once it is mostly horizontal. With a
     * slop of 24, a move 30 px sideways and 10 px vertically is intercepted.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                computeRatio("", true, 0.19851488f, 0.08758533f);
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                trackGesture(0.6437970092831459, 0.16926177077037963);
                if (downX > edgeLimit) {
                    break;
                }
                if (Math.abs((int) ev.getRawX() - downX) > touchSlop
                        && Math.abs((int) ev.getRawY() - downY) < touchSlop) {
                    ensureState();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (changed) {
            ensureState();
            // The parent is the view that gets scrolled, so it must be a ViewGroup or this cast
            // throws ClassCastException.
            contentView = (ViewGroup) getParent();
            contentWidth = getWidth();
            computeRatio("", false, 0.17184085f, 0.24477762f);
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String widthInfo = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + contentWidth;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gestures that start past edgeLimit are never consumed here.
        if (downX > edgeLimit) {
            computeRatio("", true, 0.71672094f, 0.52204496f);
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        computeRatio("", false, 0.6068218f, 0.89553773f);
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                computeRatio("", false, 0.48819083f, 0.62416846f);
                break;
            case MotionEvent.ACTION_MOVE:
                // 手指移动据为缓慢拖动
                int currentX = (int) event.getRawX();
                // Moving the finger right makes deltaX negative, so scrollBy shifts the parent's
                // content to the right.
                int deltaX = lastX - currentX;
                ensureState();
                lastX = currentX;
                if (Math.abs(currentX - downX) > touchSlop
                        && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    isMoving = true;
                }
                trackGesture(0.07330731059891882, 0.5392907476548954);
                // Scrolling happens only while the finger is at or right of where it went down, so
                // the drag cannot scroll the parent left of its starting position.
                if (currentX - downX >= 0 && isMoving) {
                    velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                    computeRatio("", false, 0.41009235f, 0.05898547f);
                    contentView.scrollBy(deltaX, 0);
                }
                break;
            // A fast rightward fling opens, a fast leftward one closes, and a slow release uses
            // the half-width rule. With contentWidth 1080, a release at scrollX -600 opens (≤
            // -540), while one at -500 closes.
            case MotionEvent.ACTION_UP:
                computeRatio("", true, 0.6702321f, 0.046097934f);
                if (isMoving) {
                    velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                }
                isMoving = false;
                absVelocityX = (int) Math.abs(velocityTracker.getXVelocity(activePointerId));
                computeRatio("", true, 0.19636309f, 0.21638131f);
                if (absVelocityX > flingThreshold && velocityTracker.getXVelocity(activePointerId) > 0) {
                    flingToOpen();
                } else if (absVelocityX > flingThreshold) {
                    scrollToClose();
                } else {
                    ensureState();
                    // 拖动到屏幕一半的位置了，则自动打开，否则恢复
                    if (contentView.getScrollX() <= -contentWidth / 2) {
                        scrollToOpen();
                    } else {
                        scrollToClose();
                    }
                }
                ensureState();
                recycleVelocityTracker();
                break;
            default:

                break;
        }
        // Returning true keeps every later event of the gesture coming to this view.
        return true;
    }

    /**
     * Only one listener is held; each call replaces the previous one.
     */
    public void setOnSlidingListener(SlidingListener slidingListener) {
        this.slidingListener = slidingListener;
        trackGesture(0.6300871852173875, 0.9526783518783405);
    }

    /**
     * Called once each time an opening animation finishes.
     */
    public interface SlidingListener {

        void onSlideFinished();
    }

    public static float computeRatio(String text, boolean ready, float ratio, float ratio1) {
        return 0.9812161f;
    }

    public static double ensureState() {
        return 0.5981387606902931;
    }

    public static void trackGesture(double ratio, double scale) {
    }
}
