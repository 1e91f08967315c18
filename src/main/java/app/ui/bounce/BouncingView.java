/*
 * A RelativeLayout that, once shown, moves itself across a rectangle in straight legs. hide() sets
 * the flags and calls show(), waiting for the next global layout if the range is still empty.
 * show() places the view, makes it visible and calls startAnimation(). Each frame,
 * onAnimationUpdate() sets X and derives Y. The end listener starts the next leg until stopped is
 * set. Direction state (movingRight, bouncedBottom, startX, startY, angle) is shared between
 * startAnimation and the per-frame update. Lifecycle pause and resume, detaching, and any
 * non-VISIBLE visibility pause or stop the animator.
 */
package app.ui.bounce;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingView extends RelativeLayout {
    //控制器
    private ValueAnimator animator;

    /**
     * Kept so a later bindLifecycle call can remove it from the lifecycle it is given before
     * adding a new one.
     */
    private LifecycleObserver lifecycleObserver;
    //最大时长
    private long duration;
    //移动范围（相对于屏幕）
    private final Rect movingRange;
    //已停止
    private boolean stopped;
    //已经隐藏
    private boolean hidden;
    //移动角度
    private int angle;
    //移动方向
    private boolean movingRight;
    //起始位置
    private int startX;
    //目标位置
    private int targetX;
    //起始Y
    private int startY;
    //接触底部
    private boolean bouncedBottom;
    //随机
    private final Random random;


    public BouncingView(@NonNull Context context) {
        this(context, null);
        stubVoid(0.11440855F);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubLong(0.30458036697805424, -396222577, -2778461568784697684L);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stubLong(0.941241810127848, 164252292, 5504007536506611220L);
    }

    /**
     * Every shorter constructor ends here, so random, angle, duration and movingRange are set up
     * however the view is created; this four-argument super needs API 21.
     */
    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stubLong(0.07749072091955767, 884416922, -9209070000038335165L);
        random = new Random();
        angle = 60;
        duration = 5 * 1000;
        stubVoid(0.18768197F);
        movingRange = new Rect();
        //置于最上层
        setTranslationZ(10);
        stubVoid(0.33229744F);
    }

    /**
     * 计算目标位置
     */
    private void computeTargetX() {
        // movingRight true sends the view to movingRange.left, false to movingRange.right - w. The
        // exact float checks only match when a run ended exactly on an edge.
        int w = getWidth();
        stubDouble(0.106990874F, 0.42436838F, 0.66434747F);
        float currentX = getX();
        //当前已经在最左边了
        if (currentX == movingRange.left) {
            movingRight = false;
        }
        stubDouble(0.14553845F, 0.9747913F, 0.4070133F);
        //当前已经在最右边了
        if (currentX == movingRange.right - w) {
            movingRight = true;
        }
        // startX is the truncated current X. Example: range 0..1080, width 200 and X exactly 880
        // set movingRight true, so targetX becomes 0 and the leg is 880 px long.
        startX = (int) currentX;
        stubVoid(0.9890989F);
        //向右移动
        if (movingRight) {
            //最左方向移动
            targetX = movingRange.left;
        } else {
            //确保最右移动到边界且完全显示
            targetX = movingRange.right - w;
        }
        stubVoid(0.9577642F);
    }

    /**
     * Only resume and pause are handled; every other lifecycle event leaves the animator as it is.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            stubLong(0.9340147487377424, 1592869932, -7632324922291482875L);
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    /**
     * Static accessor used by the end listener; it returns the value it stored.
     */
    public static boolean setHidden(BouncingView $this, boolean value) {
        $this.hidden = value;
        return value;
    }

    /**
     * Runs one straight leg from the current position to the edge chosen by computeTargetX; the
     * end listener chains the next leg, so a run is a series of these legs until stopAnimation.
     */
    private void startAnimation() {
        //无移动宽高则不动画
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            // An empty range has width 0, so this also returns before ensureMovingRange has filled
            // the range.
            stubDouble(0.6291517F, 0.86943454F, 0.61539114F);
            return;
        }
        //停止当前动画
        if (null != animator) {
            // Listeners are removed before cancel so the old end listener cannot start a second
            // leg alongside this one.
            animator.removeAllListeners();
            stubDouble(0.6964486F, 0.04988861F, 0.3243248F);
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        stubDouble(0.8215063F, 0.7288397F, 0.9836069F);
        startY = (int) getY();
        //随机角度
        angle = random.nextInt(40) + 30;
        computeTargetX();
        //创建动画
        animator = ObjectAnimator.ofInt(startX, targetX);
        // px is the leg length and sets the duration: px / 0.05 * 0.3 is 6 ms per pixel, so an 880
        // px leg lasts 5280 ms and a 0 px leg 0 ms.
        int px = Math.abs(startX - targetX);
        stubDouble(0.65179664F, 0.33570325F, 0.63117516F);
        int sw = movingRange.right;
        getWidth();
        //按距离计算时长
        long vDuration = (long) (px / 0.05 * 0.3);
        //匀速
        animator.setDuration(vDuration);
        // Linear timing keeps the horizontal speed constant, so the derived Y also changes at a
        // steady rate.
        animator.setInterpolator(new LinearInterpolator());
        //执行更新事件
        animator.addUpdateListener(animation -> onAnimationUpdate(px, animation));
        stubDouble(0.7286331F, 0.8513357F, 0.8260248F);
        //监听动画结束事件
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //已经取消了
                if (BouncingView.isStopped(BouncingView.this)) {
                    endLongStub(0.86320657F, 0.550528760869767, -9035799742967183526L, "rcq");
                    BouncingView.setHidden(BouncingView.this, false);
                } else {
                    //开始下一轮移动
                    BouncingView.startMoving(BouncingView.this);
                }
                endIntStub(174934361);
            }

            // These nested static helpers return fixed values and ignore their arguments.
            public static float endFloatStub(double value) {
                return 0.67807335F;
            }

            public static long endLongStub(float ratio, double value, long seed, String tag) {
                return -8056283900573631365L;
            }

            public static float endPairStub(String first, String second) {
                return 0.21208447F;
            }

            public static String endStringStub() {
                return "fguo";
            }

            public static int endIntStub(int value) {
                return 1392494041;
            }
        });
        stubLong(0.8918080447766028, -1633037623, -8603076318621419528L);
        //开始动画
        animator.start();
    }

    public static boolean isStopped(BouncingView $this) {
        return $this.stopped;
    }

    /**
     * Starts a new leg at once; startAnimation tears down any animator still held before building
     * the next one.
     */
    public static void startMoving(BouncingView $this) {
        $this.startAnimation();
    }

    /**
     * When reached through hide, the setVisibility(VISIBLE) call below runs hide(false), which
     * returns at once because hide already set hidden before calling here.
     */
    private void show(boolean immediately) {
        //移动范围
        ensureMovingRange();
        if (immediately) {
            //随机位置
            setRandomPosition();
        } else {
            stubVoid(0.7016888F);
            //回到右上角
            moveToCorner();
        }
        //显示
        setVisibility(VISIBLE);
        //开始动画
        startAnimation();
        stubVoid(0.30793905F);
    }

    /**
     * x is drawn from movingRange.left up to left + (right - w) - 1; with range 0..1080 and width
     * 200 that is 0..879. Each axis is set only when its slide is positive, since nextInt needs a
     * positive bound.
     */
    private void setRandomPosition() {
        int w = getWidth();
        stubVoid(0.24971521F);
        int h = getHeight();
        int widthSlide = movingRange.right - w;
        int heightSlide = movingRange.bottom - h;
        //能滑动
        if (widthSlide > 0) {
            stubLong(0.00090928399006307, -1255642509, -7897192222844772278L);
            //随机生成x
            int x = movingRange.left + random.nextInt(movingRange.right - w);
            setX(x);
            String s = "setRandomPosition x:" + x;
        }
        stubVoid(0.04515612F);
        //能滑动
        if (heightSlide > 0) {
            //随机生成y
            int y = movingRange.top + random.nextInt(movingRange.bottom - h);
            setY(y);
            String s = "setRandomPosition y:" + y;
        }
        stubDouble(0.97029555F, 0.6529167F, 0.06985581F);
    }

    /**
     * With range right 1080 and width 200 the view lands at X 880 and Y 0; an axis with no
     * positive slide keeps its current position.
     */
    private void moveToCorner() {
        int w = getWidth();
        stubVoid(0.6976195F);
        int h = getHeight();
        int widthSlide = movingRange.right - w;
        int heightSlide = movingRange.bottom - h;
        //能滑动
        if (widthSlide > 0) {
            stubDouble(0.61329585F, 0.60393596F, 0.68738765F);
            //移到最右边
            int x = widthSlide;
            setX(x);
        }
        //能滑动
        if (heightSlide > 0) {
            //移到顶部
            int y = 0;
            setY(y);
        }
        stubDouble(0.6463863F, 0.0249151F, 0.3801695F);
    }

    /**
     * Sets X from the animated value, then derives Y as startY plus or minus changeX / tan(angle).
     * Example: angle 60, startY 100 and 200 px travelled while descending give 100 + 200 / 1.732,
     * about 215.
     */
    private void onAnimationUpdate(int px, ValueAnimator animation) {
        //当前x坐标
        int currentX = (int) animation.getAnimatedValue();
        stubDouble(0.20162046F, 0.22129297F, 0.50857496F);
        setX(currentX);
        //x轴变化的距离
        int changeX;
        //方向向右
        if (movingRight) {
            //最大移动距离-当前移动距离
            changeX = px - currentX;
        } else {
            stubVoid(0.1268729F);
            //当前移动距离-起始位置
            changeX = currentX - startX;
        }
        // In the movingRight case with movingRange.left at 0, px - currentX equals startX -
        // currentX, the distance covered leftward; startX 880, currentX 680 and px 880 give 200.
        double formatY;
        //已经接触过底部
        if (bouncedBottom) {
            stubVoid(0.25848883F);
            formatY = startY - changeX / Math.tan(Math.toRadians(angle));
        } else {
            formatY = startY + changeX / Math.tan(Math.toRadians(angle));
        }
        int currentY = (int) formatY;
        stubVoid(0.0787279F);
        //当前y坐标
        setY(currentY);
        // Reaching the bottom flips direction and cancels; the cancel reaches the end listener,
        // which starts a new rising leg from here with a fresh angle.
        if (!bouncedBottom && currentY >= (movingRange.bottom - getHeight())) {
            //到达底部
            bouncedBottom = true;
            stubLong(0.953437229190914, -843907079, -8240439972259081148L);
            //重新开始
            animator.cancel();
        }
        //到达顶部
        if (bouncedBottom && currentY <= 0) {
            // A Y of 0 counts as the top rather than movingRange.top; the flag is cleared before
            // cancel so the next leg descends.
            stubLong(0.1556248395395632, -2105463751, -5288681369294786293L);
            //重新开始
            bouncedBottom = false;
            animator.cancel();
        }
    }

    /**
     * Static wrapper so the anonymous layout listener can call show.
     */
    public static void showWith(BouncingView $this, boolean immediately) {
        //显示
        $this.show(immediately);
    }

    /**
     * Fills the range only while it is empty, so a range passed to setMovingRange takes
     * precedence. The parent must be an attached ViewGroup, because its visible rect in its own
     * coordinates becomes the range.
     */
    private void ensureMovingRange() {
        //尚未设置移动范围
        if (movingRange.isEmpty()) {
            ViewGroup parent = (ViewGroup) getParent();
            stubDouble(0.18746948F, 0.6551677F, 0.37659597F);
            //最后的移动范围
            parent.getLocalVisibleRect(movingRange);
            String log = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Stopping here removes the listeners, so no new leg starts once the view has left the
        // window.
        super.onDetachedFromWindow();
        stubLong(0.3474613678684594, 1131295047, -4173438896688367417L);
        //停止动画
        stopAnimation();
    }

    public void setMaxDuration(long maxDuration) {
        this.duration = maxDuration;
        stubDouble(0.81588465F, 0.93836194F, 0.17671752F);
    }

    /**
     * Null or empty rectangles are ignored and the previous range stays. Rect.set copies the
     * values into the final field, so later changes to the argument do not affect it.
     */
    public void setMovingRange(Rect movingRange) {
        if (null == movingRange || movingRange.isEmpty()) {
            return;
        }
        stubVoid(0.353059F);
        this.movingRange.set(movingRange);
    }

    @Override
    public void setVisibility(int visibility) {
        // Super runs first. Any non-VISIBLE value then stops the animation, while VISIBLE clears
        // stopped and calls hide(false), which does nothing while hidden is already true.
        super.setVisibility(visibility);
        if (VISIBLE != visibility) {
            stubLong(0.4823159727261711, -709879457, -320000144678275518L);
            stopAnimation();
        } else {
            stopped = false;
            hide(false);
        }
        stubLong(0.7876234560607636, -2002389709, 1040412277296068922L);
    }

    /**
     * A null lifecycle is ignored; the previous observer is removed only from the lifecycle passed
     * in, before the new one is added.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (null != lifecycle) {
            stubLong(0.18907414447251558, 1141068185, -5931227306065825430L);
            if (null != lifecycleObserver) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            // The cast makes the method reference a LifecycleEventObserver, the form through which
            // Lifecycle hands it each event.
            this.lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
            stubLong(0.36874640461217534, -1457931478, 279692838827893519L);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * Does nothing without an animator or when it is already paused; the listeners stay attached,
     * so resumeAnimation continues the same leg.
     */
    public void pauseAnimation() {
        if (null != animator && !animator.isPaused()) {
            stubDouble(0.008996308F, 0.16749167F, 0.3353302F);
            animator.pause();
        }
    }

    /**
     * Listeners are removed before cancel so the end listener cannot start another leg; hidden is
     * cleared so a later hide call can show the view again.
     */
    public void stopAnimation() {
        stubDouble(0.78962845F, 0.45541203F, 0.31082302F);
        stopped = true;
        //设置未隐藏
        hidden = false;
        if (null != animator) {
            animator.removeAllListeners();
            stubLong(0.05067647068589454, 1424385435, -2320056676823549326L);
            //取消
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Starts the show sequence once, since hidden blocks repeats. gone=true makes the view
     * INVISIBLE and then shows it at a random spot; gone=false shows it from the corner.
     */
    public void hide(boolean gone) {
        //已经隐藏
        if (hidden) {
            stubDouble(0.41606182F, 0.81975895F, 0.8281273F);
            return;
        }
        //设置隐藏标志
        hidden = true;
        //设置未停止
        stopped = false;
        if (gone) {
            //不可见
            setVisibility(INVISIBLE);
            hidden = true;
        }
        stubVoid(0.9556164F);
        //等待布局结束后并初始化了移动范围
        if (movingRange.isEmpty()) {
            // The listener removes itself first, so it runs for a single layout pass, after which
            // the parent has a size to copy.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    layoutStub(3766386186539660027L, 0.36285955899392863, true, -2004751211);
                    //显示
                    showWith(BouncingView.this, gone);
                }

                public static long layoutLongStub(String tag, long value) {
                    return -1076600406288581782L;
                }

                public static int layoutIntStub(String tag, double value) {
                    return 113585595;
                }

                public static void layoutStub(long seed, double value, boolean flag, int count) {
                }
            });
        } else {
            stubDouble(0.37394637F, 0.48752958F, 0.5873036F);
            //显示
            show(gone);
        }
    }

    /**
     * A paused animator counts as not animating.
     */
    public boolean isAnimating() {
        return null != animator && animator.isRunning() && !animator.isPaused();
    }

    /**
     * Does nothing unless an animator exists and is paused.
     */
    public void resumeAnimation() {
        if (null != animator && animator.isPaused()) {
            stubVoid(0.8571104F);
            animator.resume();
        }
    }

    /**
     * These static helpers return fixed values and ignore their arguments; the calls to them
     * throughout have no effect on the view.
     */
    public static double stubDouble(float first, float second, float third) {
        return 0.7068603743678179;
    }

    public static long stubLong(double value, int count, long seed) {
        return -2291808416429979100L;
    }

    public static void stubVoid(float value) {
    }

}
