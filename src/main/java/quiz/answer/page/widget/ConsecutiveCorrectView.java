/*
 * Shows a short slide-in banner after each quiz answer. It reports the current streak of correct
 * answers and, when ad configuration is present, a bonus percentage. The streak lives in the
 * static correctCount: showCorrectAnswer increments it and showWrongAnswer resets it to zero, so
 * all instances share one count. Both show methods fill the inflated child views, start the same
 * lazily built animation set and make the view visible. The set's end listener then hides the view
 * again.
 */
package quiz.answer.page.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import analytics.ServiceLocator;

import cn.widget.sdk.R;

public class ConsecutiveCorrectView extends LinearLayout {

    /**
     * Static, so the streak is shared by every instance and lasts for the life of the process;
     * only showWrongAnswer sets it back to zero.
     */
    public static int correctCount = 0;

    private Animation animationIn;
    private Animation animationOut;
    private AnimationSet animationSet;

    public ConsecutiveCorrectView(Context context) {
        this(context, null);
    }

    public ConsecutiveCorrectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveCorrectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ConsecutiveCorrectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Inflates the banner layout directly into this LinearLayout; the view stays GONE until
        // one of the show methods is called.
        LayoutInflater.from(context).inflate(com.elmetix.happybrush.R.layout.view_consecutive_correct_answers, this);

        setVisibility(GONE);
    }

    /**
     * 获取 滑入动画
     *
     * @return animation in
     */
    private Animation getAnimationIn() {
        // Built once and cached; the animation set below holds this same instance. A horizontal
        // start of -1.0 relative to self places the view one full width of itself to the left, so
        // it slides to its laid-out position over 500 ms.
        if (animationIn == null) {
            animationIn = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, -1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f
            );
            animationIn.setDuration(500);
            animationIn.setFillAfter(true);
            animationIn.setInterpolator(new LinearInterpolator());
        }
        return animationIn;
    }

    /**
     * 获取 滑出动画
     *
     * @return animation out
     */
    private Animation getAnimationOut() {
        // Mirror of the slide-in, moving from the resting position to one width left. The 1500 ms
        // start offset delays it, so within the set the banner enters during 0–500 ms, rests until
        // 1500 ms and leaves by 2000 ms.
        if (animationOut == null) {
            animationOut = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f
            );
            animationOut.setDuration(500);
            animationOut.setFillAfter(true);
            animationOut.setInterpolator(new LinearInterpolator());
            animationOut.setStartOffset(1500);
        }
        return animationOut;
    }

    /**
     * 动画集
     */
    private AnimationSet getAnimationSet() {
        // Cached, so every answer restarts the same set; fill-after keeps the off-screen end state
        // until the listener hides the view.
        if (animationSet == null) {
            animationSet = new AnimationSet(true);
            animationSet.addAnimation(getAnimationIn());
            animationSet.addAnimation(getAnimationOut());
            animationSet.setFillAfter(true);
            animationSet.setInterpolator(new LinearInterpolator());
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Returns the view to GONE once the slide-out finishes, matching its state
                    // right after construction.
                    setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        return animationSet;
    }

    /**
     * 回答错误
     */
    public void showWrongAnswer() {
        // A wrong answer ends the streak, so the next correct answer shows x1 again.
        correctCount = 0;
        findViewById(R.id.tv_title).setVisibility(View.GONE);
        findViewById(com.elmetix.happybrush.R.id.iv_wrong).setVisibility(View.VISIBLE);
        // Only the text changes here; tv_desc keeps the visibility the last showCorrectAnswer gave
        // it, so it stays hidden if that call found no ad configuration.
        setTextById(cn.braretro.content.R.id.tv_desc, "收益+0%");
        startAnimation(getAnimationSet());
        setVisibility(VISIBLE);
    }

    /**
     * 回答正确
     */
    public void showCorrectAnswer() {
        // The pre-increment means the number shown includes this answer: starting from zero, the
        // first correct answer reads "x1".
        TextView textView = setTextById(R.id.tv_title, String.format("x%d", ++correctCount));
        textView.setTextColor(0xff30ff28);
        textView.setVisibility(VISIBLE);
        findViewById(com.elmetix.happybrush.R.id.iv_wrong).setVisibility(View.GONE);
        TextView tvDesc = (TextView) findViewById(cn.braretro.content.R.id.tv_desc);
        if (ServiceLocator.getStorage().hasAdConfig()) {
            // 前 5 题每题 2%, 之后每题 1%, 最高 90%
            int countDiff = correctCount > 5 ? 5 : correctCount;
            // Worked examples: 3 correct gives 3*2 = 6; 8 correct gives 5*2 + 3 = 13. The cap
            // first applies at 86 correct, where 10 + 81 = 91 is clamped to 90.
            int extraPercent = countDiff * 2 + (correctCount > 5 ? correctCount - 5 : 0);
            if (extraPercent > 90) {
                extraPercent = 90;
            }
            tvDesc.setText(String.format("收益+%d%%", extraPercent));
            // The guards change tv_desc's visibility only when its current state differs from the
            // one wanted.
            if (tvDesc.getVisibility() != VISIBLE) {
                tvDesc.setVisibility(VISIBLE);
            }
        } else {
            if (tvDesc.getVisibility() == VISIBLE) {
                tvDesc.setVisibility(View.GONE);
            }
        }
        // Calling startAnimation again while the set is still running restarts it from the
        // slide-in, so quick successive answers each get the full animation.
        startAnimation(getAnimationSet());
        setVisibility(VISIBLE);
    }

    /**
     * Casts without a check, so the id must refer to a TextView in the inflated layout; it returns
     * that view so callers can adjust its colour and visibility.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = (TextView) findViewById(id);
        textView.setText(text);
        return textView;
    }

}
