/*
 * Shows a one-time coach overlay that dims the activity's content area except for a rounded hole
 * around a target view, and plays a Lottie hint on top. show() checks the activity state and a
 * persisted MMKV flag, then waits one post so the target has a measured on-screen rect. It builds
 * the guide, passes it that rect (which also fixes the tap centre) and adds it to
 * android.R.id.content unless a guide with the same tag is already there. Tapping the content
 * container dismisses the guide, persists the flag so show() returns early from then on, and
 * replays the tap at the hole's centre with the shell "input tap" command.
 */
package video.brush.feature.ui.answer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;
import com.elmetix.happybrush.R;

import analytics.ActivityCounter;

import app.common.ScreenUtil;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 列表铃声点击的引导
 */
public class RingListGuideView extends FrameLayout {

    /**
     * Set to true each time show() gets as far as building a guide, even when the tag check then
     * discards it. It is static and only lives as long as the process; the MMKV key is the flag
     * that persists.
     */
    public static boolean guideShown = false;

    /**
     * Used both as the layer paint for saveLayer and as the CLEAR brush; its xfermode is reset
     * after each hole so the next frame's layer is not drawn with CLEAR.
     */
    private final Paint maskPaint;
    /**
     * Stays null until setRect runs; while it is null dispatchDraw draws no mask, only the
     * children.
     */
    private RectF highlightRect;
    private LottieAnimationView tipsView;
    private boolean firstAnswer;
    /**
     * Centre of the padded highlight rect, in the coordinates getGlobalVisibleRect returned. It
     * stays 0 until setRect runs, which onGuideClick reads as "no target".
     */
    private float centerX;
    private float centerY;

    public RingListGuideView(@NonNull Context context) {
        this(context, null);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All constructors end here. A single Paint is built once and reused on every draw rather than
     * allocated per frame.
     */
    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initView(context);
    }

    /**
     * 通过 input tap 命令点击高亮区域的中心
     */
    private void simulateTap() {
        try {
            // The floats are turned into strings such as "200.0". The process is started but never
            // waited on, so its exit status and output are ignored; only a failure to start it
            // lands in the catch.
            String[] commands = {"input", "tap", String.valueOf(centerX), String.valueOf(centerY)};
            new ProcessBuilder(commands).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(Context context) {
        // Inflates into this view as the parent, so the layout's views become children drawn by
        // super.dispatchDraw.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_short_video_guile, this);
        View rlContent = findViewById(cn.app_dialer.library.R.id.rl_content);
        tipsView = findViewById(R.id.iv_answer_tips);
        QfqFunctionUtil.setClickEvent(rlContent, this::onGuideClick);
        logEvent("dmn");
        // The cast needs an Activity context. show() passes the activity.
        Activity activity = (Activity) context;
        if (activity != null) {
            // Top padding keeps the content clear of the notch or status bar. With a notch it uses
            // the notch height plus 10 px (80 gives 90); otherwise it uses the status bar height.
            // If either value is 0 it falls back to 20 dp.
            int topHeight = 0;
            if (ActivityCounter.hasNotch(activity)) {
                topHeight = ActivityCounter.getNotchHeight(activity);
                topHeight += 10;
            } else {
                topHeight = ActivityCounter.getStatusBarHeight(activity);
            }
            if (topHeight == 0) {
                topHeight = QfqDensityUtil.dip2px(activity, 20);
            }
            rlContent.setPadding(0, topHeight, 0, 0);
        }

    }


    public static void show(Activity activity, View callbackView, boolean firstAnswer) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        if (callbackView == null) return;
        // dismiss() writes this key, so after the first dismissal show() stops here for good.
        if (MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show")) {
            return;
        }
        logEvent("fenxg");
        // Deferred so the target view has been laid out before its rect is read.
        callbackView.post(() -> {

            Rect rect = new Rect();
            callbackView.getGlobalVisibleRect(rect);
            // An empty visible rect means the target is off screen or not laid out. Nothing is
            // shown and no flag is written, so a later call can try again.
            if (rect.width() == 0) {
                return;
            }
            guideShown = true;
            RingListGuideView guide = new RingListGuideView(activity);
            guide.setFirstAnswer(firstAnswer);
            guide.setRect(rect);
            guide.setTag("ShowRingListGuideView");
            ViewGroup rootView = activity.findViewById(android.R.id.content);
            // Keeps two guides from stacking when show() runs twice before the first is dismissed.
            // The second guide is still constructed first and then dropped.
            View findViewWithTag = rootView.findViewWithTag("ShowRingListGuideView");
            if (findViewWithTag instanceof RingListGuideView) return;
            rootView.addView(guide);

        });
    }

    /**
     * Writes the persisted flag first, so the guide counts as seen even if removal is skipped.
     * Removal needs an Activity context, which show() supplies.
     */
    private void dismiss() {
        Context context = getContext();
        MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);
        if (tipsView != null && tipsView.isAnimating()) {
            tipsView.cancelAnimation();
        }
        if (context instanceof Activity) {
            ViewGroup rootView = ((Activity) context).findViewById(android.R.id.content);
            rootView.removeView(this);
        }
    }

    public static void logEvent(String event) {
    }

    public static String traceTag() {
        return "hcvfqaau";
    }

    public static long traceId() {
        return 4304802966757273814L;
    }

    public static void trace() {
    }

    public static String traceState(boolean flag, long value) {
        return "xyjaiadkk";
    }

    private void onGuideClick() {
        // Removes the overlay before the tap is sent so it no longer covers the target. The tap
        // runs on its own thread because starting a process blocks.
        dismiss();
        if (centerX > 0) {
            Thread thread = new Thread(() -> simulateTap());
            thread.start();

        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        // Drawing into an offscreen layer makes CLEAR erase only this layer's dark fill, so the
        // app underneath shows through the hole. The hole is rounded with a 20 dp radius.
        if (highlightRect != null) {
            int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);

            // Draw the mask (semi-transparent background)
            canvas.drawColor(Color.parseColor("#99000000")); // Dark overlay

            // Punch the hole using PorterDuff Clear
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            // Draw transparent rounded rect to "cut" the mask
            canvas.drawRoundRect(highlightRect, QfqDensityUtil.dip2px(getContext(), 20), QfqDensityUtil.dip2px(getContext(), 20), maskPaint);

            // Reset xfermode
            maskPaint.setXfermode(null);

            canvas.restoreToCount(saved);
        }
        // Children are drawn after the layer is restored, so the hint animation sits above the
        // mask and is never cut.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The cast requires the hint's parent in the layout to be a RelativeLayout. The margin
        // depends on firstAnswer, so setFirstAnswer must be called before the view is attached, as
        // show() does.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tipsView.getLayoutParams();
        layoutParams.bottomMargin = firstAnswer ? ScreenUtil.dpToPx(getContext(), 75) : 0;
        tipsView.setLayoutParams(layoutParams);
        tipsView.setVisibility(VISIBLE);
        logEvent("iradvoq");
        if (!tipsView.isAnimating()) {
            tipsView.playAnimation();
        }
    }

    public void setFirstAnswer(boolean firstAnswer) {
        this.firstAnswer = firstAnswer;
    }

    public void setRect(Rect rect) {
        // Changes the caller's Rect in place, growing it 5 px on every side. For example
        // (100,200,300,260) becomes (95,195,305,265), which gives a centre of (200,230).
        rect.left = rect.left - 5;
        rect.right = rect.right + 5;

        rect.top = rect.top - 5;
        rect.bottom = rect.bottom + 5;

        highlightRect = new RectF(rect);

        centerX =  highlightRect.left + (highlightRect.right - highlightRect.left) / 2;
        centerY =  highlightRect.top + (highlightRect.bottom - highlightRect.top) / 2;



    }

}
