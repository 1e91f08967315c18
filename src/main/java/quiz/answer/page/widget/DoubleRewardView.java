/*
 * Offers a doubled reward after a correct answer. A panel slides up with a five-second countdown,
 * and tapping it plays a video ad and then redeems a reward code with the server. setRewardInfo
 * must come first, since it stores the code and display amount and preloads the matching ad. If no
 * tap comes, startCountdown hides the panel at the end and calls Callback.onTimeout. A tap saves
 * the code, hides the panel, requests the video and calls Callback.onClose; only a successful
 * video result leads to submitCode. Because hide clears the code, each setRewardInfo allows one
 * claim.
 */
package quiz.answer.page.widget;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import analytics.ServiceLocator;

import app.ad2.ResponseUtils;
import app.ad2.VideoShowListener;
import app.common.AdCacheUtil;
import app.common.ToastUtil;
import app.net.HttpRequest;
import app.user.ApiConfig;
import app.util3.NumberFormats;
import app.elmetix.AnswerTrueDialog;

import cn.braretro.content.R;
import cn.widget.sdk.yuanbao.YuanBaoWithdrawView;

import org.json.JSONObject;

import com.ads.sdk.helper.AdLoadHelper;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 答题页面 翻倍奖励 视图
 */
public class DoubleRewardView extends LinearLayout {
    /**
     * Lets the host react when the panel goes away, either because the countdown ran out or
     * because the user tapped it.
     */
    public interface Callback {
        void onTimeout();

        void onClose();
    }

    /**
     * Runs on the main looper and drives the one-second countdown ticks; hide removes all of its
     * pending posts.
     */
    private Handler handler;

    private Callback callback;
    private int countdown;

    /**
     * Set by setRewardInfo; hide sets rewardText and code back to null.
     */
    private String rewardText;
    private String code;
    private boolean fullscreen;
    private String rewardPage;

    /**
     * Created with the first positive reward and reused for later ones.
     */
    private AnswerTrueDialog rewardDialog;

    public DoubleRewardView(Context context) {
        this(context, null);
    }

    public DoubleRewardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleRewardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DoubleRewardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context).inflate(com.elmetix.happybrush.R.layout.view_answer_view_double_reward, this);
        setVisibility(GONE);
        handler = new Handler(Looper.getMainLooper());
        // A tap anywhere on the panel starts the claim.
        setOnClickListener(v -> onClickView(v));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setRewardInfo(int coinReward, String code, boolean fullscreen) {
        // Multiplies the coin amount by 1.2, divides by 10000 and formats it to two decimals; for
        // example, 5000 coins gives 0.6 before formatting.
        this.rewardText = QfqStringUtil.formatFloat(coinReward * 1.2f / 10000f, 2);
        this.code = code;
        this.fullscreen = fullscreen;
        // The same placement key is passed again in onClickView when the video is requested.
        this.rewardPage = fullscreen ? "elmetix_double_fullscreen" : "elmetix_double_reward";
        if (fullscreen) {
            // The context is cast to Activity, so the view must be hosted in an Activity, or this
            // throws ClassCastException.
            AdCacheUtil.loadFullscreenAd((Activity) getContext(), rewardPage);
        } else {
            AdCacheUtil.loadVideoAd((Activity) getContext(), rewardPage);
        }
    }

    public void close() {
        hide();
    }

    public void startCountdown() {
        // Without ad configuration the panel is never shown and no countdown runs, so onTimeout is
        // never called from here.
        if (!ServiceLocator.getStorage().hasAdConfig()) {
            return;
        }
        countdown = 5;
        setTextById(R.id.tv_desc, String.format("翻倍最高可得%s元", rewardText));

        // Each tick shows the remaining seconds with a leading zero ("05" down to "01"),
        // decrements, and posts itself again one second later. The sixth run, about five seconds
        // in, finds zero, hides the panel and reports the timeout.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countdown > 0) {
                    setTextById(com.elmetix.happybrush.R.id.tv_count_down, "0" + countdown);
                    countdown--;
                    handler.postDelayed(this::run, 1000);
                } else {
                    hide();
                    if (callback != null) {
                        callback.onTimeout();
                    }
                }
            }
        });

        clearAnimation();
        // Slides the panel up 250 dp from its layout position; the view becomes VISIBLE when the
        // animation starts, not before.
        animate().setDuration(600)
                .translationY(-QfqDensityUtil.dip2px(getContext(), 250f))
                .setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    private void hide() {
        // Drops any pending countdown tick, so onTimeout cannot fire after a tap or close.
        handler.removeCallbacksAndMessages(null);
        // Clearing code turns later taps into no-ops until setRewardInfo supplies a new one.
        rewardText = null;
        code = null;
        if (this.getVisibility() == View.VISIBLE) {
            // Stops the slide-up if it is still running before the exit slide begins.
            animate().cancel();
            animate().setDuration(600).translationY(-getTranslationY() + getHeight())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            setVisibility(GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
        }
    }

    private void setTextById(@IdRes int id, CharSequence text) {
        TextView tv = (TextView) findViewById(id);
        tv.setText(text);
    }

    private void onClickView(View view) {
        // The code is empty before setRewardInfo runs or after the panel has been hidden, so the
        // tap then does nothing.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // 先保存好领取信息, 关闭弹窗, 看视频. 看完视频显示dialog
        String code = this.code;
        // hide nulls the field, so the code is copied into the local first for the video callback
        // to use.
        hide();
        // The reward is claimed only through onResponse, never from onVideoShow.
        AdLoadHelper.loadVideoAd((Activity) getContext(), fullscreen, rewardPage, new VideoShowListener() {

            @Override
            public void onVideoShow() {
                // While the video plays, a feed ad is preloaded for the placement named here.
                AdCacheUtil.loadFeedAd((Activity) getContext(), "elmetix_double_feed");
            }

            @Override
            public void onVideoSkip() {
                // On a skip, this listener is registered with ResponseUtils, which then drives the
                // later onResponse.
                ResponseUtils.registerResponder(this);
            }

            @Override
            public void onResponse(boolean isSuccess, String message) {
                // Only a success result submits the saved code; otherwise the user sees a toast
                // and nothing is posted.
                if (isSuccess) {
                    submitCode(code);
                } else {
                    ToastUtil.showToast(getContext(), "无效视频, 获取奖励失败");
                }
            }
        });
        // onClose is reported right after the video request is made, without waiting for the video
        // or the server's response.
        if (callback != null) {
            callback.onClose();
        }
    }

    private void submitCode(String code) {
        // Guards the POST against an empty code.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // Posts the code to the video-question/multiple path under the configured base URL.
        HttpRequest.postWithUrl(ApiConfig.getBaseUrl(), "video-question/multiple")
                .addParam("code", code)
                .execute(new HttpRequest.HttpCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body counts as zero coins, and without a positive coin amount
                        // neither the dialog nor the yuanbao update happens.
                        int coin = data == null ? 0 : data.optInt("coin");
                        int yuanbao = data == null ? 0 : data.optInt("yuanbao");
                        if (coin > 0) {
                            if (rewardDialog == null) {
                                rewardDialog = new AnswerTrueDialog((Activity) getContext());
                            }
                            // The coin amount is shown with two decimals and the given unit
                            // suffix; the same yuanbao value goes to both the dialog and
                            // updateYuanBao.
                            rewardDialog.showReward(NumberFormats.formatStripped(coin, 2, "元"), yuanbao, "恭喜获得", null);
                            YuanBaoWithdrawView.updateYuanBao(yuanbao);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The server's failure message is shown to the user unchanged.
                        ToastUtil.showToast(getContext(), msg);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }
                });

    }

}
