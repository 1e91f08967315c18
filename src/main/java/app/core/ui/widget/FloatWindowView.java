/*
 * A draggable floating view that follows the finger inside its parent, stays clamped to the
 * parent's bounds, and slides to the nearer left or right edge when released. onTouchEvent drives
 * everything. On ACTION_DOWN it records the start point and time, recomputes the bounds and stops
 * any running snap. ACTION_MOVE calls moveView, and ACTION_UP snaps the view and passes a short,
 * nearly still touch to the click listener.
 */
package app.core.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AppResources;

/**
 * 悬浮窗
 */
public class FloatWindowView extends FrameLayout {

    private float lastRawX;
    private float lastRawY;
    /**
     * A touch held longer than this many milliseconds never counts as a click.
     */
    private final long clickTimeout = 500L;
    private float downRawX;
    private float downRawY;

    /**
     * Largest x and y that keep the view inside its parent, refreshed on each ACTION_DOWN; both
     * stay 0 until a parent has been measured.
     */
    private int maxX;
    private int maxY;
    private long lastClickTime;

    private View.OnClickListener clickListener;
    private ValueAnimator animator;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }



    /**
     * 滑动到最左或者最右侧
     */
    private void snapToEdge() {
        // The animator runs from 0 to an offset, and updateX adds that offset to the start x. With
        // maxX 800, a start x of 300 is left of 400, so the offset is -300 and the view ends at 0.
        // A start x of 500 gets +300 and ends at 800.
        float startX = getX();
        boolean reachLeft = startX < maxX / 2f;
        float targetX = reachLeft ? -startX : maxX - startX;
        animator = ValueAnimator.ofFloat(0, targetX);
        animator.setDuration(300);
        animator.addUpdateListener(valueAnimator -> updateX(startX, valueAnimator));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the snap finishes, its listeners and the field are cleared, so the next
                // snap starts fresh.
                cancelAnimation();
            }
        });
        animator.start();
    }

    /**
     * 取消动画
     */
    private void cancelAnimation() {
        // Also called on ACTION_DOWN, so a running snap does not fight a new drag.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 给布局设置动画值
     *
     * @param startX         布局初始的x
     * @param valueAnimation 动画对象
     */
    private void updateX(float startX, ValueAnimator valueAnimation) {
        float liveX = (float) valueAnimation.getAnimatedValue();
        setX(startX + liveX);
    }

    private void initView(Context context) {
        inflate(context, AppResources.layout.layout_float_window, this);
    }

    /**
     * 根据手指拖动，更新视图位置
     *
     * @param event 触摸事件
     */
    private void moveView(MotionEvent event) {
        // Moves by the change since the previous event rather than since the down point, then
        // clamps x to 0 through maxX and y to 0 through maxY.
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        float deltaX = rawX - lastRawX;
        float deltaY = rawY - lastRawY;
        //限制在父布局内移动
        float liveX = getX();
        float liveY = getY();
        float x = liveX + deltaX;
        float y = liveY + deltaY;
        if (x < 0) {
            x = 0;
        } else if (x > maxX) {
            x = maxX;
        }

        if (y < 0) {
            y = 0;
        } else if (y > maxY) {
            y = maxY;
        }
        setX(x);
        setY(y);
        lastRawX = rawX;
        lastRawY = rawY;
    }

    /**
     * The allowed range is the parent's size minus the view's own size; with no parent, the
     * previous values are kept.
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                lastClickTime = System.currentTimeMillis();
                updateBounds();
                cancelAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                moveView(event);
                break;
            case MotionEvent.ACTION_UP:
                // The snap runs on every release, including releases that count as clicks.
                snapToEdge();
                long timeInterval = System.currentTimeMillis() - lastClickTime;
                if (timeInterval > clickTimeout) {
                    return true;
                }
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                float xSlop = Math.abs(rawX - downRawX);
                float ySlop = Math.abs(rawY - downRawY);
                // A touch counts as a click only if it ended within 500 ms and moved no more than
                // 20 pixels along either axis from the down point.
                if (xSlop > 20 || ySlop > 20) {
                    return true;
                }

                if (clickListener != null) {
                    clickListener.onClick(this);
                }
                break;
        }

        // Returning true consumes every event, so this view receives the whole gesture.
        return true;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
