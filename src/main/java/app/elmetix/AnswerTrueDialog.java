/*
 * Shows a full-screen reward overlay that lets touches pass through to the screen below.
 * showReward shows the window, fills in the amount and an optional title, and hands off to
 * updateRewardViews. That method posts playPackets on a view, so it runs after layout. playPackets
 * places ten red-packet images at the glow view, plus ten yuanbao images when yuanBaoCount is
 * positive, and starts staggered shrink, fade and move animations. The container fades at 2 s.
 * Both the end of packet 0 and a 3 s timeout reach startFinishTimer, which calls the callback and
 * dismisses. Views and animation lists stay in fields and are reused on later plays.
 */
package app.elmetix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.widget.sdk.R;
import cn.widget.sdk.yuanbao.YuanBaoWithdrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerTrueDialog extends Dialog {
    private FinishCallback finishCallback;
    public WeakReference<Activity> activityRef;
    /**
     * Bound to the main looper so the delayed fade and finish run on the UI thread; dismiss
     * removes everything pending on it.
     */
    private Handler handler;

    private ImageView lightView;
    private TextView moneyText;
    private TextView titleText;

    /**
     * Index i of packetViews matches index i of packetAnimations and packetFlyAnimations, because
     * each animation listener fetches its view by the index it captured.
     */
    private List<ImageView> packetViews;
    private List<AnimationSet> packetAnimations;

    private ImageView yuanBaoLight;
    private TextView yuanBaoText;
    private List<ImageView> yuanBaoViews;
    private List<AnimationSet> yuanBaoAnimations;

    /**
     * Chooses the mode: when it is positive, the yuanbao images are shown and packets use the
     * wider fly offset. showReward must set it before updateRewardViews runs.
     */
    private int yuanBaoCount;


    /**
     * 位置类数据
     */
    private float[] screenCenter;//屏幕中心
    private float[] packetSize;//红包大小
    private float[] yuanBaoSize;//元宝大小

    /**
     * Overwritten by getLocationInWindow on every play, then shifted by the view's pivot minus the
     * image size to give the top-left corner where the images start.
     */
    private int[] lightLocation = new int[2];//光环位置
    private int[] yuanBaoLocation = new int[2];//飞行的元宝的位置

    public AnswerTrueDialog(@NonNull Activity activity) {
        super(activity, R.style.QfqDialogTranslucentTheme);

        activityRef = new WeakReference<>(activity);
        handler = new Handler(Looper.getMainLooper());

        Context context = getContext();
        screenCenter = new float[]{QfqDensityUtil.getScreenWidth(context) / 2,
                QfqDensityUtil.getScreenHeight(context) / 2};

        // Image width and height converted from dp to pixels; they are subtracted from the glow
        // pivot so an image's bottom-right corner lands on that pivot.
        packetSize = new float[]{QfqDensityUtil.dip2px(getContext(), 28), QfqDensityUtil.dip2px(getContext(), 34.5f)};
        yuanBaoSize = new float[]{QfqDensityUtil.dip2px(getContext(), 37), QfqDensityUtil.dip2px(getContext(), 23.5f)};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.happybrush.R.layout.dialog_answer_true);

        moneyText = findViewById(com.elmetix.happybrush.R.id.tv_money);
        titleText = findViewById(R.id.tv_title);
        lightView = findViewById(com.elmetix.happybrush.R.id.iv_light);
        yuanBaoText = findViewById(com.elmetix.happybrush.R.id.tv_yuanbao);
        yuanBaoLight = findViewById(com.elmetix.happybrush.R.id.iv_light_yuanbao);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // With no dim, a full-screen size and FLAG_NOT_TOUCHABLE, the overlay draws over the
        // activity while every touch goes to the window underneath.
        params.dimAmount = 0.f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Creates ten packet views on the first call and only moves them on later calls, so repeated
     * plays never add duplicate children to the root layout.
     */
    private void playPackets() {
        RelativeLayout rootView = findViewById(com.kwad.sdk.R.id.root);
        if (packetViews == null || packetViews.isEmpty()) {
            packetViews = new ArrayList<>();
            packetFlyAnimations = new ArrayList<>();
            ImageView view;
            lightView.getLocationInWindow(lightLocation);
            String.format("1-0. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);
            // Compound assignment of a float to an int truncates. Example: light at x=100,
            // pivotX=50, packet width 84 px gives 100 + 50 − 84 = 66.
            lightLocation[0] += (lightView.getPivotX() - packetSize[0]);
            lightLocation[1] += (lightView.getPivotY() - packetSize[1]);
            String.format("1-1. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);
            for (int i = 0; i < 10; i++) {
                view = new ImageView(getContext());
                view.setImageResource(com.elmetix.happybrush.R.mipmap.dialog_answer_true_ic_reward_repacket);
                view.setX(lightLocation[0]);
                view.setY(lightLocation[1]);
                rootView.addView(view);
                packetViews.add(view);

            }
        } else {
            lightView.getLocationInWindow(lightLocation);
            String.format("1-0. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);
            lightLocation[0] += (lightView.getPivotX() - packetSize[0]);
            lightLocation[1] += (lightView.getPivotY() - packetSize[1]);
            String.format("1-1. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);
            for (int i = 0; i < packetViews.size(); i++) {
                packetViews.get(i).setX(lightLocation[0]);
                packetViews.get(i).setY(lightLocation[1]);
            }
        }

        // Each mode builds its list once. createPacketTranslateAnimation reads yuanBaoCount, so
        // the two lists differ in their x end offset.
        if (packetFlyAnimations == null || packetFlyAnimations.size() != 10) {
            if (yuanBaoCount > 0) {
                packetFlyAnimations = new ArrayList<>();
                AnimationSet set;
                for (int i = 0; i < 10; i++) {
                    set = createPacketAnimation(i);
                    // Offsets run from 200 ms for index 9 to 2000 ms for index 0. Index 0
                    // therefore starts last and, with its 1000 ms duration, ends at 3000 ms, the
                    // same moment as finishAfterTimeout.
                    set.setStartOffset((10 - i) * 200);
                    packetFlyAnimations.add(set);
                }
            }
        }

        if (packetAnimations == null || packetAnimations.size() != 10) {
            if (yuanBaoCount <= 0) {
                packetAnimations = new ArrayList<>();
                AnimationSet set;
                for (int i = 0; i < 10; i++) {
                    set = createPacketAnimation(i);
                    set.setStartOffset((10 - i) * 200);
                    packetAnimations.add(set);
                }
            }
        }

        // Yuanbao views and their animations are built together only on the first play that has
        // yuanbao. Later plays reuse them at the position measured then.
        if (yuanBaoCount > 0 && (yuanBaoViews == null || yuanBaoViews.isEmpty())) {
            yuanBaoLight.getLocationInWindow(yuanBaoLocation);
            String.format("2-0. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);
            yuanBaoLocation[0] += (yuanBaoLight.getPivotX() - yuanBaoSize[0]);
            yuanBaoLocation[1] += (yuanBaoLight.getPivotY() - yuanBaoSize[1]);
            String.format("2-1. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);
            yuanBaoViews = new ArrayList<>();
            yuanBaoAnimations = new ArrayList<>();
            ImageView view;
            for (int i = 0; i < 10; i++) {
                view = new ImageView(getContext());
                view.setImageResource(com.elmetix.happybrush.R.mipmap.dialog_answer_true_ic_yuan_bao);
                view.setX(yuanBaoLocation[0]);
                view.setY(yuanBaoLocation[1]);
                rootView.addView(view);
                yuanBaoViews.add(view);
                AnimationSet set = createYuanBaoAnimation(i);
                set.setStartOffset((10 - i) * 200);
                yuanBaoAnimations.add(set);
            }
        }

        // Picks the fly or plain animation list from the current mode. Both this list and the
        // yuanbao lists hold ten entries, so index i is valid in each.
        for (int i = packetViews.size() - 1; i >= 0; i--) {
            ImageView view = packetViews.get(i);
            view.setVisibility(View.VISIBLE);
            List<AnimationSet> playAnimations = yuanBaoCount > 0 ? packetFlyAnimations : packetAnimations;
            view.startAnimation(playAnimations.get(i));

            if (yuanBaoCount > 0) {
                view = yuanBaoViews.get(i);
                view.setVisibility(View.VISIBLE);
                view.startAnimation(yuanBaoAnimations.get(i));
            }
        }
        // The fade starts at 2000 ms, while packet 0 is still moving. The finish path follows at
        // 3000 ms.
        handler.postDelayed(this::finishAfterTimeout, 3000);
        handler.postDelayed(this::fadeOutContainer, 2000);
    }

    private void fadeOutContainer() {
        findViewById(cn.braretro.content.R.id.ll_container).animate()
                .alpha(0f)
                .setDuration(500);
    }

    private void replayPacketsNoYuanBao() {
        playPackets();
    }

    private void replayPacketsWithYuanBao() {
        playPackets();
    }

    /**
     * Restores container alpha to 1, undoing the previous fade-out, before showing the new amount.
     * It then shows or hides the yuanbao views for this mode and posts the play.
     */
    private void updateRewardViews(String reward) {
        findViewById(cn.braretro.content.R.id.ll_container).animate()
                .alpha(1f)
                .setDuration(1);
        moneyText.setText("+" + reward);
        if (yuanBaoCount > 0) {
            yuanBaoLight.setVisibility(View.VISIBLE);
            yuanBaoText.setText("+" + yuanBaoCount);
            yuanBaoText.setVisibility(View.VISIBLE);
            if (yuanBaoViews != null && !yuanBaoViews.isEmpty()) {
                for (int i = 0; i < yuanBaoViews.size(); i++) {
                    if (yuanBaoViews.get(i).getVisibility() != View.VISIBLE) {
                        yuanBaoViews.get(i).setVisibility(View.VISIBLE);
                    }
                }
            }
            // Posting waits for layout, so getLocationInWindow and the pivots return real
            // positions instead of zeros.
            yuanBaoLight.post(this::replayPacketsWithYuanBao);
        } else {
            yuanBaoLight.setVisibility(View.GONE);
            yuanBaoText.setVisibility(View.GONE);
            if (yuanBaoViews != null && !yuanBaoViews.isEmpty()) {
                for (int i = 0; i < yuanBaoViews.size(); i++) {
                    if (yuanBaoViews.get(i).getVisibility() == View.VISIBLE) {
                        yuanBaoViews.get(i).setVisibility(View.GONE);
                    }
                }
            }
            lightView.post(this::replayPacketsNoYuanBao);
        }
    }

    private void startFinishTimer() {
        String key = "answer_true_animation_end";
        // Both the end of packet 0 and the 3 s timeout arrive here. They pass through
        // QfqFunctionUtil.throttle under one fixed key with 800 before notifyAndDismiss runs.
        QfqFunctionUtil.throttle(
                key,
                this::notifyAndDismiss,
                800
        );
    }

    private void notifyAndDismiss() {
        if (finishCallback != null) {
            finishCallback.onFinish();
        }
        dismiss();
    }

    private void finishAfterTimeout() {
        startFinishTimer();
    }

    @Override
    public void dismiss() {
        // A second call, or a call before show, does nothing.
        if (!isShowing()) {
            return;
        }

        // Drops the pending fade and finish posts so they cannot run on a dismissed dialog.
        handler.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    public Animation createAlphaAnimation() {
        // Fades from full opacity to 0.2 over one second, and fillAfter keeps the faded state.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.2f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    public Animation createScaleAnimation() {
        // Pivot 0,0 relative to self shrinks the image to half size toward its own top-left
        // corner.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    private AnimationSet createYuanBaoAnimation(int index) {
        AnimationSet set = new AnimationSet(true);

        set.addAnimation(createScaleAnimation());
        set.addAnimation(createAlphaAnimation());
        set.addAnimation(createYuanBaoFlyAnimation());

        set.setDuration(1000);
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                yuanBaoViews.get(index).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the yuanbao image and clears its animation once its flight ends, so it
                // does not stay at the end position.
                yuanBaoViews.get(index).setVisibility(View.GONE);
                yuanBaoViews.get(index).clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return set;
    }

    public Animation createYuanBaoFlyAnimation() {
        // The x delta equals targetBounds[0] + 2/3 × targetBounds[2] minus the start x. Example:
        // start 500, bounds[0]=40, bounds[2]=90 gives a target of 100 and a delta of −400. The y
        // delta is half the distance to targetBounds[1] + 2 × targetBounds[3].
        float toXDelta = -(yuanBaoLocation[0] - (YuanBaoWithdrawView.targetBounds[0] + (YuanBaoWithdrawView.targetBounds[2] * 2.0f) / 3.0f));
        float toYDelta = -(yuanBaoLocation[1] - (YuanBaoWithdrawView.targetBounds[1] + YuanBaoWithdrawView.targetBounds[3] * 2.0f)) / 2;
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, toXDelta,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, toYDelta);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());
        return translateAnimation;
    }

    /**
     * Packet animations used in yuanbao mode; packetAnimations holds the ones used otherwise.
     */
    private List<AnimationSet> packetFlyAnimations;

    private AnimationSet createPacketAnimation(int index) {
        AnimationSet set = new AnimationSet(true);

        set.addAnimation(createScaleAnimation());
        set.addAnimation(createAlphaAnimation());
        set.addAnimation(createPacketTranslateAnimation());

        set.setDuration(1000);
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                packetViews.get(index).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ImageView view = packetViews.get(index);
                // Hides the view only while it still carries an animation and is visible.
                if (view.getAnimation() != null && view.getVisibility() == View.VISIBLE) {
                    view.clearAnimation();
                    view.setVisibility(View.GONE);
                }
                // Index 0 has the largest start offset, so its end marks the last packet finishing
                // and triggers the finish timer.
                if (index == 0) {//最后一个结束
                    finishAfterDelay(AnswerTrueDialog.this);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return set;
    }

    public Animation createPacketTranslateAnimation() {
        float xEndOffset = -0.165f;
        if (yuanBaoCount > 0) {
            xEndOffset = -0.25f;
        }

        TranslateAnimation animation;
        // Moves relative to the parent: x by −16.5% of its width (−25% in yuanbao mode) and y by
        // −20% of its height. Example: a 1080 px wide parent gives −178.2 px, or −270 px in
        // yuanbao mode.
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, xEndOffset,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -0.2f
        );
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    public void showReward(String reward, int yuanBaoCount, String title, FinishCallback callback) {
        // Returns early while already showing, so a call during playback is ignored.
        boolean invalid = isActivityInvalid();
        if (invalid) {
            return;
        }
        // show runs onCreate on first use, which binds titleText and the other views that the
        // following lines need.
        super.show();
        this.yuanBaoCount = yuanBaoCount;
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        updateRewardViews(reward);
        // Assigned after updateRewardViews, but playback runs from a posted runnable, so the
        // callback is set before any animation can end.
        this.finishCallback = callback;
    }

    public void showRewardNoTitle(String reward, int yuanBaoCount, FinishCallback callback) {
        showReward(reward, yuanBaoCount, null, callback);
    }

    public interface FinishCallback {
        void onFinish();
    }

    public boolean isActivityInvalid() {
        // True when the dialog is already showing or the held activity is destroyed or finishing.
        return isShowing() || (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    private static void finishAfterDelay(AnswerTrueDialog dialog) {
        dialog.startFinishTimer();
    }

}
