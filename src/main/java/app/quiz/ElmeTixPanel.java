/*
 * Runs a video quiz panel: it reports each answer to the server, decides when to play a video ad,
 * shows coin rewards and withdrawal progress, and fetches question data with the withdrawal danmu.
 * A correct or wrong answer goes through checkAdRound, which loads the ad intervals from the
 * config provider on first use and caches them. It then optionally plays a rewarded or fullscreen
 * video and ends in reportAnswer, which posts to "video-question/answer" and updates the counters,
 * the progress bar and the reward dialogs before scheduling dismiss. Several pieces of state carry
 * across rounds: onRoundEnd sets rewardReady for the next correct answer, and answerCount is
 * persisted in MMKV. The answering flag decides whether the panel closes itself or waits for the
 * double-reward view. loadQuestions fills the same progress fields from "video-question/index",
 * and host methods such as findViewById, isShowing and dismiss come from the concrete subclass.
 */
package app.quiz;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.widget.sdk.yuanbao.YuanBaoWithdrawView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;
import com.elmetix.happybrush.R;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.Random;

import main.module.answer.data.entity.WithdrawInfo;
import main.module.answer.data.entity.RewardResult;
import com.elmetix.app.ui.web.WithdrawVideoActivity;
import video.brush.feature.ui.answer.withdraw.AnswerRewardActivity;
import app.video.core.ui.answer.guide.AnswerGuideActivity;
import video.brush.feature.ui.answer.RingListGuideView;
import quiz.answer.page.widget.DoubleRewardView;
import quiz.answer.page.widget.ConsecutiveCorrectView;
import app.common.ui.widget.danmu.DanMuView;

import org.json.JSONObject;

import com.ads.sdk.helper.AdLoadHelper;
import app.model2.ApiResponse;
import app.net.HttpRequest;

import app.device.AdSelector;

import app.user.ApiConfig;
import app.user.UserManager;

import app.elmetix.AnswerTrueDialog;
import app.elmetix.ConfirmDialog;
import app.elmetix.CongratulationsDialog;
import app.elmetix.ReviveDialog;
import app.elmetix.RightAnswerDialog;

import app.callback.AdRoundCallback;

import app.service.ServiceManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import web.UrlBuilder;

import app.common.ToastUtil;
import app.common.WebPageRouter;

import app.ad2.ResponseUtils;
import app.ad2.VideoShowListener;

import app.util3.ChannelUtils;

import tracker.VideoShowTracker;

import app.common.ScreenUtil;

import model.AdData;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 视频答题面板控制器
 *
 * 核心职责：
 * 1. 管理答题流程：答对和答错产生分支逻辑
 * 2. 控制视频广告的加载和播放
 * 3. 处理提现流程
 * 4. 管理进度条显示
 * 5. 处理弹幕显示
 * 6. 管理金币显示更新
 * 7. 触发引导页（提现引导）
 */
public abstract class ElmeTixPanel implements QuizHost {
    // ==================== 配置参数 ====================

    private int correctAdInterval = -1;  // 答对后显示广告的间隔（-1表示尚未获取配置）
    /**
     * Compared with roundIndex in checkAdRound; it stays -1 until a config with an "elmetix_wrong"
     * entry has been applied.
     */
    private int wrongAdInterval = -1;    // 答错后显示广告的间隔（-1表示尚未获取配置）
    /**
     * Static, so every panel instance shares it. It is set from the server progress total in
     * loadQuestions and read through readBaseCount and the checkpoint comparisons.
     */
    private static int baseCount;        // 提现进度总数
    private int checkpointCount;         // 当前提现进度
    /**
     * Restored from MMKV key "video_show_answer_count" and written back after each counted correct
     * answer. It wraps to 0 once answerCount + 1 reaches correctAdInterval.
     */
    private int answerCount;             // 当前答对数量（用于触发广告）
    /**
     * Incremented in onRoundEnd for correct or pending rounds and reset to 0 when the wrong-answer
     * ad is played.
     */
    private int roundIndex;              // 当前轮次计数
    private long timestamp;
    /**
     * Held weakly so the panel does not keep the fragment reachable; every use dereferences it
     * through get().
     */
    private WeakReference<Fragment> fragmentRef;
    /**
     * Bound to the main looper and runs the delayed dismiss and the coin animation; release clears
     * all of its pending callbacks.
     */
    private Handler mainHandler;
    private Random random;
    private boolean wrongRoundAd;        // 答错广告是否使用全屏视频
    private boolean correctRoundAd;      // 答对广告是否使用全屏视频
    private boolean doubleAdEnabled;     // 是否开启双倍广告
    private boolean doubleRewardEnabled; // 是否开启双倍奖励
    /**
     * True only while a double-reward offer is live. While it is set, reportAnswer does not
     * schedule the automatic dismiss, and the DoubleRewardView callbacks or dismissIfAnswering
     * close the panel instead.
     */
    private boolean answering;           // 双倍奖励倒计时中
    /**
     * Static. reportAnswer's failure path sets it to true, which suppresses the next consecutive
     * right/wrong animation, and onRoundEnd clears it.
     */
    public static boolean rewardFlag;    // 控制连续答对/答错动画

    // ==================== UI 组件引用 ====================

    // 金币相关
    private LinearLayout moneyLayout;    // 金币区域布局
    private TextView moneyText;          // 当前金币余额
    private TextView coinChangeText;     // 金币变化文案（+30）
    private Animation coinChangeAnim;    // 金币变化动画

    // 提现相关
    private TextView withdrawText;       // 提现按钮
    private LottieAnimationView withdrawalTipsAnim;  // 提现提示动画
    private YuanBaoWithdrawView yuanBaoWithdrawView; // 元宝提现视图

    // 进度条相关
    private LinearLayout progressLayout;       // 进度条区域布局
    private ProgressBar progressBar;           // 提现进度条
    private TextView progressText;             // 进度文字（百分比）
    private TextView checkpointsText;          // 检查点进度文字（还差X关提现）

    // 弹幕和动画
    private DanMuView danmuView;               // 弹幕视图
    private ImageView danmuSwitch;             // 弹幕开关
    private ConsecutiveCorrectView consecutiveView;  // 连续答题动画
    private DoubleRewardView doubleRewardView; // 双倍奖励倒计时

    // ==================== 状态管理 ====================

    private boolean rewardReady;         // 本轮答对是否需要展示广告
    /**
     * Set from outside through setPendingLoad. When true, onRoundEnd treats the round like a
     * correct one (submits and increments roundIndex) and then clears it.
     */
    private boolean pendingLoad;
    /**
     * Prevents overlapping loadQuestions calls; it is set false when a request starts and back to
     * true in onFinish, whether the request succeeded or failed.
     */
    private boolean canFetchQuestion;    // 是否可以获取新题目

    // 弹窗相关
    private AnswerTrueDialog loadingDialog;      // 答对奖励弹窗（显示金币奖励）
    private ConfirmDialog confirmDialog;         // 提现确认弹窗
    private CongratulationsDialog answerSetting;
    private ReviveDialog withdrawDialog;
    private RightAnswerDialog answerDialog;      // 答对广告选择弹窗

    // 提现相关
    private WithdrawInfo.MindrawBean mindrawBean;  // 提现数据（包含进度信息）
    /**
     * -1 means there is no baseline yet, so the first user-info update records the coin count
     * without showing a "+N" change.
     */
    private int lastCoinCount = -1;                // 上次金币数量（用于计算增加量）

    // ==================== 初始化 ====================

    public ElmeTixPanel(Fragment fragment) {
        lastCoinCount = -1;
        correctAdInterval = -1;
        wrongAdInterval = -1;
        rewardReady = false;
        pendingLoad = false;
        random = new Random();
        mainHandler = new Handler(Looper.getMainLooper());
        fragmentRef = new WeakReference<>(fragment);

        // 答对答题进度－－－－－－－－－－－－－－
        answerCount = MMKV.defaultMMKV().decodeInt("video_show_answer_count");

        // 初始化 UI 组件
        moneyLayout = (LinearLayout) findViewById(R.id.ll_money);
        moneyText = (TextView) findViewById(R.id.tv_money);
        withdrawalTipsAnim = (LottieAnimationView) findViewById(R.id.iv_withdrawal_tips);
        withdrawText = (TextView) findViewById(R.id.tv_withdrawal);

        // 提现进度条－－－－－－－－－－－－－
        progressLayout = (LinearLayout) findViewById(R.id.ll_progress);
        // This view's id comes from a different R class than the other views in the panel.
        progressBar = (ProgressBar) findViewById(cn.braretro.content.R.id.progress);
        progressText = (TextView) findViewById(R.id.tv_progress);
        checkpointsText = (TextView) findViewById(R.id.tv_checkpoints);

        // 金币变化动画－－－－－－－－－－－－－
        coinChangeText = (TextView) findViewById(R.id.tv_coin_change);
        coinChangeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.coin_change_anim);
        // The listener shows the "+N" text only for the length of the animation and hides it again
        // at the end, so the change label never stays on screen.
        coinChangeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                coinChangeText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                coinChangeText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // 弹幕视图－－－－－－－－－－－－－－
        danmuView = (DanMuView) findViewById(R.id.danmu_view);
        danmuSwitch = (ImageView) findViewById(R.id.iv_switch);

        // 连续答题动画－－－－－－－－－－－－－－
        consecutiveView = (ConsecutiveCorrectView) findViewById(R.id.view_consecutive_correct_answers);

        // 双倍奖励倒计时－－－－－－－－－－－－－－
        doubleRewardView = (DoubleRewardView) findViewById(R.id.view_answer_video_double_reward);
        // Both the timeout and close callbacks clear answering before dismissing, so whichever
        // fires second finds the flag false and does not dismiss again.
        doubleRewardView.setCallback(new DoubleRewardView.Callback() {
            @Override
            public void onTimeout() {
                if (answering) {
                    answering = false;
                    dismiss();
                }
            }

            @Override
            public void onClose() {
                if (answering) {
                    answering = false;
                    dismiss();
                }
            }
        });

        // 元宝提现视图－－－－－－－－－－－－－－
        yuanBaoWithdrawView = (YuanBaoWithdrawView) findViewById(R.id.view_yuan_bao_withdraw);
        // In non-showing mode the yuan-bao view is removed and the field is nulled. loadQuestions
        // checks for null before using it.
        if (!isShowing()) {
            removeView(yuanBaoWithdrawView);
            yuanBaoWithdrawView = null;
        }
        // The feedback entry is only made visible and clickable in showing mode.
        if (isShowing()) {
            findViewById(R.id.iv_feedback).setVisibility(View.VISIBLE);
            // 反馈－－－－－－－－－－－－－－－－
            QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_feedback), this::openFeedback);
        }

        // 非展示状态下隐藏金币、进度条和弹幕
        if (!isShowing()) {
            moneyLayout.setVisibility(View.INVISIBLE);
            showProgressLayout(false);
            danmuSwitch.setVisibility(View.INVISIBLE);
            danmuView.setVisibility(View.INVISIBLE);
        } else {
            danmuView.resetTarget();
        }

        // Allows the first loadQuestions call. Observing user info requires the fragment's view
        // lifecycle owner, which Fragment only provides once its view exists.
        canFetchQuestion = true;
        observeUserInfo();
        bindClickListeners();
    }

    /**
     * 绑定点击监听器
     */
    private void bindClickListeners() {
        // The withdraw button and the progress area both open the withdrawal page; the button
        // additionally stops the withdrawal tips animation.
        QfqFunctionUtil.setClickEvent(withdrawText, this::onWithdrawClick);  // 提现点击
        QfqFunctionUtil.setClickEvent(danmuSwitch, this::toggleDanmu);       // 弹幕开关
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_progress), this::onProgressClick);  // 进度区域点击
    }

    // ==================== 核心答题流程 ====================

    /**
     * 答对后的处理
     *
     * 流程：
     * 1. 本轮需要广告时先加载配置，可能显示广告选择弹窗
     * 2. 根据配置决定是否播放激励视频
     * 3. 提交答题结果
     * 4. 显示金币奖励弹窗
     */
    public void onQuestionChanged(int currentIndex, int totalCount) {
        // Handles a correct answer. rewardReady was decided by the previous onRoundEnd through
        // onAdStateChanged: when it is set the ad config may offer a choice dialog first,
        // otherwise the ad-round check starts straight away.
        if (!ElmeTixPanel.rewardFlag) {
            consecutiveView.showCorrectAnswer();  // 显示"连续答对"动画
        }

        if (rewardReady) {
            // 加载答对广告配置
            loadAnswerConfig(true);
        } else {
            fetchAndShowAd(true);
        }
    }

    /**
     * 加载答对广告配置
     */
    private void loadAnswerConfig(boolean isRightAnswer) {
        // The config arrives asynchronously, and the answer flag is captured in the lambda so it
        // reaches onAnswerConfigLoaded unchanged.
        ServiceManager.getConfigProvider().requestConfig(data -> onAnswerConfigLoaded(isRightAnswer, data));
    }

    /**
     * Uses the "elmetix_wrong" entry and opens the ReviveDialog only when that entry has
     * has_window set to true.
     */
    private void onWithdrawAdConfig(JSONObject data){
        // 判断是否有广告窗口
        JSONObject adConfig = getAdConfigItem(false, data);
        if (adConfig != null && adConfig.optBoolean("has_window")) {
            showWithdrawDialog();
        }
    }

    /**
     * 答案配置加载完成
     */
    private void onAnswerConfigLoaded(boolean isRightAnswer, JSONObject data) {
        // 判断是否有广告窗口
        JSONObject adConfig = getAdConfigItem(true, data);

        // When has_window is true the choice dialog is shown. It is created once with its listener
        // and reused on later answers, and showWithCount receives 1 for a correct answer and 0
        // otherwise.
        if (adConfig != null && adConfig.optBoolean("has_window")) {
            // 显示答对奖励选择弹窗
            if (answerDialog == null) {
                answerDialog = new RightAnswerDialog(getContext(), isRightAnswer ? 1 : 0);
                answerDialog.setListener(i -> onAnswerDialogSelected(i));
            }
            answerDialog.showWithCount(isRightAnswer ? 1 : 0);
        } else {
            fetchAndShowAd(isRightAnswer);
        }
    }

    /**
     * 从配置数据中获取广告配置项
     */
    private JSONObject getAdConfigItem(boolean correct, JSONObject data) {
        // Returns null when the config, its "ad_config" object or the requested entry is missing;
        // callers treat null as no window and no config change.
        JSONObject result = data != null ? data.optJSONObject("ad_config") : null;
        return result != null?
                result.optJSONObject(correct ? "elmetix_correct" : "elmetix_wrong"):null;
    }

    /**
     * 答对广告弹窗选择回调
     */
    private void onAnswerDialogSelected(int selected) {
        // Any selection other than 1 continues as a wrong answer.
        fetchAndShowAd(selected == 1);
    }

    /**
     * 获取广告计数并显示广告结果
     */
    private void fetchAndShowAd(boolean isRightAnswer) {
        // Checks the count that this answer would reach. For example, with answerCount 2 and
        // correctAdInterval 3, 3 >= 3 and the correct-answer ad is due.
        int nextAnswerCount = answerCount + 1;
        int currentRoundIndex = roundIndex;
        checkAdRound(nextAnswerCount, currentRoundIndex, shouldShowAd -> showRewardAdResult(isRightAnswer, shouldShowAd));
    }

    /**
     * 显示广告激励结果
     */
    private void showRewardAdResult(boolean isRightAnswer, boolean[] shouldShowAd) {
        // Only the correct-answer flag at index 0 is used here.
        if (shouldShowAd[0]) {
            // 显示激励视频广告
            AdLoadHelper.loadVideoAd(getActivity(), correctRoundAd,
                    correctRoundAd? "elmetix_correct_fullscreen" : "elmetix_correct_reward",
                    new VideoShowListener() {
                        @Override
                        public void onResponse(boolean success, String adCode) {
                            // The choice dialog is released whether the video succeeded or failed.
                            if (answerDialog != null) {
                                answerDialog.release();
                            }
                            if (success) {
                                // 广告播放完成，上报答题结果
                                if (!QfqStringUtil.isStringEmpty(adCode) && rewardReady) {
                                    int adType = correctRoundAd? 5 : 4;
                                    int tadc = AdSelector.getShowCount(adType);
                                    if (tadc != -1) {
                                        reportAnswer(isRightAnswer, false, adCode, tadc, adType);
                                    } else {
                                        submitAnswer(isRightAnswer);
                                    }
                                } else {
                                    submitAnswer(isRightAnswer);
                                }
                            } else {
                                if (isShowing()) {
                                    ToastUtil.showToast(getActivity(), "获取奖励失败，请稍后再试");
                                }
                                // A failed video is reported as a wrong answer with isSkipAddCoin
                                // set. reportAnswer then skips the counting block but, unless
                                // answering stays set, still schedules the dismiss.
                                reportAnswer(false, true, null, null, null);
                            }
                        }

                        @Override
                        public void onVideoShow() {
                            // 视频开始播放
                            VideoShowTracker.getInstance().onVideoShow(getActivity());
                        }

                        @Override
                        public void onVideoSkip() {
                            ResponseUtils.registerResponder(this);
                        }
                    });
        } else {
            // 不需要广告，直接提交答题结果
            submitAnswer(isRightAnswer);
        }
    }

    /**
     * 上报答题结果到服务器
     */
    private void reportAnswer(boolean isRightAnswer, boolean isSkipAddCoin, String adCode, Integer tadc, Integer adtype) {
        // adCode, tadc and adtype are null on every path except a successful ad with a known show
        // count.
        HttpRequest.postWithUrl(ApiConfig.getApiBase(), "video-question/answer")
                .addParam("isRight", isRightAnswer ? 1 : 0)      // 是否答对
                .addParam("adCode", adCode)                   // 广告代码
                .addParam("tadc", tadc)                       // 展示计数
                .addParam("adtype", adtype)                   // 广告类型
                .addParam("isSkipAddCoin", isSkipAddCoin ? 1 : 0)
                .execute(new HttpRequest.HttpCallback<RewardResult>(RewardResult.class) {
                    @Override
                    public void onSuccess(RewardResult result) {
                        // Defaults to 0 yuanbao when the response body is null.
                        int yuanBao = result == null ? 0 : result.getYuanbao();

                        // 显示双倍奖励选项
                        if (isShowing()) {
                            // The double-reward view gets the coin amount and multiple code, or is
                            // closed when the server sent no multiple. answering is recomputed
                            // only in showing mode; otherwise it keeps its previous value.
                            RewardResult.Multiple multiple = result != null ? result.getMultiple() : null;
                            if (multiple != null) {
                                doubleRewardView.setRewardInfo(result.getCoin(), multiple.multiplecode, doubleAdEnabled);
                            } else {
                                doubleRewardView.close();
                            }
                            //接口判断可双倍
                            answering = !rewardReady && isRightAnswer && !isSkipAddCoin
                                && doubleRewardEnabled && multiple != null && !TextUtils.isEmpty(multiple.multiplecode);
                        }

                        // 答对次数达到配置值时重置计数
                        if (isRightAnswer && result != null) {
                            // Wrap example: with an interval of 3, counts run 0, 1, 2 and then
                            // back to 0. If correctAdInterval is still -1, answerCount + 1 >= -1
                            // always holds, so the count resets to 0 every time.
                            if (answerCount + 1 >= correctAdInterval) {
                                answerCount = 0;
                            } else {
                                answerCount++;
                            }
                            MMKV.defaultMMKV().encode("video_show_answer_count", answerCount);

                            // Formats coins as yuan with exactly two decimals; for example, coin
                            // 3000 gives 3000 / 10000.0 = 0.3, which becomes "0.30元".
                            NumberFormat instance = NumberFormat.getNumberInstance();
                            instance.setMaximumFractionDigits(2); // 设置小数点位数
                            instance.setMinimumFractionDigits(2);

                            // 增加提现进度
                            checkpointCount ++;
                            updateProgress(baseCount, checkpointCount);

                            String tag = instance.format(result.getCoin() / 10000.0) + "元";
                            // While the guide flag is set, a correct answer opens the reward page
                            // unless the server progress already exceeds its total. The flag is
                            // then cleared, so this happens only once, and later answers get the
                            // coin dialog.
                            if (RingListGuideView.guideShown) {
                                if (mindrawBean != null && mindrawBean.getAdditional() != null
                                        && mindrawBean.getAdditional().getProgress() != null) {
                                    if (mindrawBean.getAdditional().getProgress().getCurrent()
                                            > mindrawBean.getAdditional().getProgress().getTotal()) {
                                        showCoinReward(tag, yuanBao);
                                    } else {
                                        showAnswerReward(tag, yuanBao, result.getCoin(),
                                                result != null && result.getMultiple() != null? result.getMultiple().multiplecode : null);
                                    }
                                } else {
                                    showAnswerReward(tag, yuanBao, result.getCoin(),
                                            result != null && result.getMultiple() != null? result.getMultiple().multiplecode : null);
                                }
                                RingListGuideView.guideShown = false;
                            } else {
                                showCoinReward(tag, yuanBao);
                            }

                            // Called on the class, not on the yuanBaoWithdrawView field, and only
                            // in showing mode.
                            if (isShowing()) {
                                    YuanBaoWithdrawView.updateYuanBao(yuanBao);
                            }

                            // 上报统计数据
                            QfqStatistics.create("elmeTix")
                                    .params("elmeTix_coin", UserManager.getInstance().getCoin())
                                    .params("elmeTix_checkPoints", answerCount)
                                    .params("elmeTix_trueAnswer", checkpointCount)
                                    .send();
                        }

                        // 答题结束后继续下一题
                        if ((isRightAnswer || isSkipAddCoin) && !answering) {
                            mainHandler.postDelayed(() -> ElmeTixPanel.this.dismiss(), 1000);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // rewardFlag suppresses the next consecutive animation until onRoundEnd
                        // resets it; the server message is then shown and the host handles back.
                        super.onFailure(message);
                        rewardFlag = true;
                        ToastUtil.showToast(getContext(), message);
                        onBackPressed();
                    }
                });
    }

    /**
     * 答错后的处理
     */
    public void onPageSelected(int currentIndex, int totalCount) {
        // Handles a wrong answer: it always submits the result, and in showing mode it also checks
        // the wrong-answer config for the withdrawal dialog.
        if (!ElmeTixPanel.rewardFlag){
            consecutiveView.showWrongAnswer();  // 显示"答错"动画
        }
        submitAnswer(false);
        // 提现弹窗（答错也显示引导）
        if (isShowing()) {
           ServiceManager.getConfigProvider().requestConfig(data -> onWithdrawAdConfig(data));
        }
    }

    /**
     * 本轮答题结束后的处理：检查是否需要广告
     */
    public void onRoundEnd(boolean isCorrect, QuizAnswerView currentAnswerView) {
        // 取消双倍奖励倒计时
        rewardFlag = false;
        // Any live double-reward offer is closed before a new round starts, and answering is
        // cleared whether or not one was live.
        if (answering) {
            doubleRewardView.close();
        }
        answering = false;

        // The order matters: roundIndex is incremented before the check below, so it is compared
        // with its new value.
        if (isCorrect || pendingLoad) {
            submitAnswer(false);
            roundIndex++;  // 轮次递增
            pendingLoad = false;
        }

        // 检查是否需要显示广告
        checkAdRound(answerCount + 1, roundIndex, adState -> onAdFinished(currentAnswerView, adState));
    }

    /**
     * 广告轮次检查完成后的回调
     */
    private void onAdFinished(QuizAnswerView answerView, boolean[] adState) {
        // 更新广告状态
        if (isShowing()) {
            // rewardReady and the answer view are updated on the main thread and only in showing
            // mode; otherwise rewardReady keeps its old value.
            mainHandler.post(() -> onAdStateChanged(answerView, adState));
        }

        // 如果需要显示广告
        if (adState[1]) {
            // Resetting before the video loads restarts the wrong-answer count regardless of
            // whether the ad succeeds, since onResponse ignores the result.
            roundIndex = 0;  // 轮次重置

            // 显示视频广告
            AdLoadHelper.loadVideoAd(
                    getActivity(),
                    wrongRoundAd,
                    wrongRoundAd ? "elmetix_wrong_fullscreen" : "elmetix_wrong_reward",
                    new VideoShowListener() {
                        @Override
                        public void onResponse(boolean success, String adCode) {
                        }

                        @Override
                        public void onVideoShow() {
                            VideoShowTracker.getInstance().onVideoShow(getActivity());
                        }

                        @Override
                        public void onVideoSkip() {
                            ResponseUtils.registerResponder(this);
                        }
                    });

        }
    }

    /**
     * 更新广告状态
     */
    private void onAdStateChanged(QuizAnswerView currentAnswerView, boolean[] adState) {
        if (currentAnswerView != null) {
            // Passes the correct-answer ad flag to the answer view for the next question.
            currentAnswerView.setAnswered(adState[0]);
        }
        rewardReady = adState[0];
    }

    /**
     * 提交答题结果（不带广告信息）
     */
    private void submitAnswer(boolean isCorrectAnswer){
        // Used by every path that has no ad details, including onRoundEnd's submission.
        reportAnswer(isCorrectAnswer, false, null, null, null);
    }

    // ==================== 检查点管理 ====================

    /**
     * 检查本轮是否需要显示广告
     *
     * @param answerCount 答对计数
     * @param roundIndex 当前轮次
     * @param callback 回调（返回[答对是否展示广告, 答错是否展示广告]）
     */
    private void checkAdRound(int answerCount, int roundIndex, AdRoundCallback callback) {
        // 非展示状态，跳过
        if(!isShowing()){
            if (callback != null) {
                callback.onResult(false, false);
            }
            return;
        }

        // -1 表示尚未从配置获取
        if (correctAdInterval == -1 || wrongAdInterval == -1) {
            // 从服务器配置获取广告展示策略
            ServiceManager.getConfigProvider().requestConfig(config -> applyAdConfig(callback, answerCount, roundIndex, config));
            return;
        }

        // 有配置时直接使用
        if (callback != null) {
            // Once both intervals are cached, the result is computed synchronously from the
            // arguments.
            callback.onResult(answerCount >= correctAdInterval, roundIndex >= wrongAdInterval);
        }
    }

    /**
     * 应用服务器返回的广告配置
     */
    private void applyAdConfig(AdRoundCallback callback, int answerCount, int roundIndex, JSONObject config) {
        // 获取答对配置
        JSONObject correctConfig = getAdConfigItem(true,config);
        if (correctConfig != null) {
            // adshow_per_round defaults to -1, and ad_type 1 selects a fullscreen video instead of
            // a rewarded one.
            correctAdInterval = correctConfig.optInt("adshow_per_round", -1);
            correctRoundAd = correctConfig.optInt("ad_type") == 1;
            doubleAdEnabled = correctConfig.optInt("doublead_type") == 1;
            // Double reward is only enabled in showing mode, whatever the config says.
            doubleRewardEnabled = correctConfig.optBoolean("double_reward") && isShowing();

            // 渠道判断（默认渠道强制使用全屏视频）
            if (ChannelUtils.isDefaultChannel(getContext())) {
                // The default channel always gets a fullscreen video. Otherwise a roll of 1..100
                // above ad_ratio flips the type; ad_ratio 70 flips on rolls 71..100, which is 30%
                // of the time, and the default of 100 never flips.
                correctRoundAd = true;
            } else if (random.nextInt(100) + 1 > correctConfig.optInt("ad_ratio", 100)) {
                // 按比例随机切换广告类型
                correctRoundAd = !correctRoundAd;
            }
        }

        // 获取答错配置
        JSONObject wrongConfig =  getAdConfigItem(false,config);
        if (wrongConfig != null) {
            // Same rules as the correct entry, minus the double-reward fields. The ad type is
            // rolled once, when the config is applied.
            wrongAdInterval = wrongConfig.optInt("adshow_per_round", -1);
            wrongRoundAd = wrongConfig.optInt("ad_type") == 1;

            // 渠道判断
            if (ChannelUtils.isDefaultChannel(getContext())) {
                wrongRoundAd = true;
            } else if (random.nextInt(100) + 1 > wrongConfig.optInt("ad_ratio", 100)) {
                wrongRoundAd = !wrongRoundAd;
            }
        }

        // 回调
        if (callback != null) {
            // If an entry was missing, its interval is still -1. Then answerCount or roundIndex >=
            // -1 holds, and that flag comes back true.
            callback.onResult(
                    answerCount >= correctAdInterval,   // 答对是否展示广告
                    roundIndex >= wrongAdInterval       // 答错是否展示广告
            );
        }
    }

    // ==================== 进度条管理 ====================

    /**
     * 显示/隐藏进度条
     */
    private void showProgressLayout(boolean show) {
       // The layout is visible only when both the show argument and isShowing are true; otherwise
       // it is INVISIBLE and keeps its space.
       progressLayout.setVisibility(isShowing() && show? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 更新进度条
     *
     * @param totalCount 总进度
     * @param currentIndex 当前进度
     */
    private void updateProgress(int totalCount, int currentIndex) {
        // Nothing is updated outside showing mode, so the progress views keep their last values.
        if(!isShowing()) return;

        String.format("updateWithdrawProgressInfo: [total:%d, curr:%d]", totalCount, currentIndex);

        progressBar.setMax(totalCount);
        progressBar.setProgress(currentIndex);

        // Example: total 10 and current 7 leave 3, shown as "还差3关提现" with the number in red and
        // the percentage at 70%.
        int remaining = totalCount - currentIndex;

        if (remaining > 0) {
            // 动态显示剩余关数
            if (remaining > 1) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder("还差");
                spannableString.append(String.valueOf(remaining), new ForegroundColorSpan(Color.parseColor("#F02827")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.append("关提现");
                checkpointsText.setText(spannableString);
            } else {
                // Exactly one checkpoint left switches to the single-question message.
                checkpointsText.setText("答对本题可提现");
            }
            // Integer truncation applies: 2 of 3 shows 66%. This line is reached only when total
            // exceeds current.
            progressText.setText((int) ((currentIndex / (1.0 * totalCount)) * 100) + "%");
        } else {
            // 达到提现标准
            checkpointsText.setText("恭喜可以提现啦");
            updateTipsAnim(true);
            progressText.setText("100%");
        }
    }

    /**
     * 显示提现弹窗
     */
    private void showWithdrawDialog() {
        // The dialog is created once, and its dismiss listener closes the panel.
        if (withdrawDialog == null) {
            withdrawDialog = new ReviveDialog(getActivity());
            withdrawDialog.setListener(() -> onWithdrawDismiss());
        }
        withdrawDialog.show();
    }

    /**
     * 更新提现动画显示
     */
    private void updateTipsAnim(boolean withdrawAvailable) {
        int visibility = withdrawalTipsAnim.getVisibility();
        if (isShowing() && withdrawAvailable) {
            // The animation is only started when the view is not already visible, so repeated
            // calls do not restart it. Hiding uses GONE and cancels playback.
            if (visibility != View.VISIBLE) {
                withdrawalTipsAnim.setVisibility(View.VISIBLE);
                withdrawalTipsAnim.playAnimation();
            }
        } else {
            if (visibility == View.VISIBLE) {
                withdrawalTipsAnim.cancelAnimation();
                withdrawalTipsAnim.setVisibility(View.GONE);
            }
        }
    }

    // ==================== 金币管理 ====================

    /**
     * 观察用户信息变化（实时更新金币显示）
     */
    private void observeUserInfo() {
        // In showing mode only; the observer is tied to the fragment's view lifecycle, so updates
        // stop when that view is destroyed.
        if (isShowing()) {
            UserManager.getInstance().observeDetail(fragmentRef.get().getViewLifecycleOwner(),
                    this::onUserInfoChanged);
        }
    }

    /**
     * 用户信息更新回调
     */
    private void onUserInfoChanged(ApiResponse response) {
        if (response == null || response.ext == null) return;

        // 计算金币增加量
        int coinDelta = (lastCoinCount >= 0) ? response.ext.getCoin() - lastCoinCount : 0;

        // 显示金币增加动画
        if (coinDelta > 0) {
            coinChangeText.setVisibility(View.INVISIBLE);
            coinChangeText.setText("+" + coinDelta);
            mainHandler.postDelayed(this::playCoinChangeAnim, 2000);
        }

        lastCoinCount = response.ext.getCoin();

        // 更新余额显示
        String bankBalanceText = String.valueOf(response.ext.getCash());
        // Splits the cash string at its last dot: "12.35" becomes "12" plus ".35" drawn at 15dip.
        // A string starting with the dot is not split. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        int dotIndex = bankBalanceText.lastIndexOf(".");
        if (dotIndex > 0) {
            // 小数部分缩小显示
            SpannableStringBuilder builder = new SpannableStringBuilder(bankBalanceText.substring(0, dotIndex));
            builder.append(bankBalanceText.substring(dotIndex), new AbsoluteSizeSpan(15, true), 33);
            moneyText.setText(builder);
        } else {
            moneyText.setText(bankBalanceText);
        }
    }

    /**
     * 播放金币变化动画
     */
    private void playCoinChangeAnim() {
        // An animation already attached to the text view is restarted, so the same label is not
        // given a second animation.
        if (coinChangeText.getAnimation() != null) {
            coinChangeText.getAnimation().start();
        } else {
            coinChangeText.startAnimation(coinChangeAnim);
        }
    }

    /**
     * 获取（必要时创建）答对奖励弹窗
     */
    private AnswerTrueDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new AnswerTrueDialog(getActivity());
        }
        return loadingDialog;
    }

    /**
     * 显示金币奖励弹窗
     */
    public void showCoinReward(String coinText, int coinReward) {
        if (isShowing()) {
            // The dialog's close callback leads to the withdrawal confirmation. Below the goal,
            // any double-reward offer starts its countdown instead of staying open.
            getLoadingDialog().showRewardNoTitle(coinText, coinReward, this::showConfirmDialog);
            // 未达到提现标准时取消双倍奖励
            if (checkpointCount != baseCount) {
                cancelDoubleReward();
            }
        } else {
            // 非展示状态且已达到提现标准
            if (checkpointCount == baseCount) {
                // Outside showing mode, reaching the goal is reported to the fragment as a
                // canceled result with request code 200, the same code openWithdrawPage uses.
                fragmentRef.get().onActivityResult(200, Activity.RESULT_CANCELED, null);
            }
        }
    }

    /**
     * 显示激励视频奖励
     *
     * @param coinText 金额文本
     * @param yuanBaoCount 元宝数量
     * @param coinValue 金币数值
     * @param code 翻倍代码
     */
    private void showAnswerReward(String coinText,int yuanBaoCount, int coinValue, String code) {
        if (isShowing()) {
            // The reward page gets dismissIfAnswering as its callback, so the panel closes on
            // return only while a double-reward offer is still open.
            AnswerRewardActivity.start(getActivity(), coinValue,code, this::dismissIfAnswering);
        } else {
            if (answering) {
                dismiss();
            }
        }
    }

    /**
     * 双倍奖励倒计时中时关闭
     */
    private void dismissIfAnswering(){
        // Does nothing once answering is false, so it cannot dismiss twice after the countdown
        // callbacks have run.
        if (answering) {
            dismiss();
        }
    }

    // ==================== 提现流程 ====================

    /**
     * 显示确认弹窗
     */
    private void showConfirmDialog() {
        // 达到提现标准时显示确认提现弹窗
        if (checkpointCount == baseCount) {
            // Requires exact equality, so a count above the goal shows no confirmation. The dialog
            // is built once and reused.
            if(confirmDialog == null){
                confirmDialog = new ConfirmDialog(getActivity(), (dialog, which) ->
                        onConfirmDialog(dialog, which));
            }
            confirmDialog.show();
        }
    }

    /**
     * 确认弹窗回调
     */
    private void onConfirmDialog(DialogInterface v, int which) {
        // -1 is DialogInterface.BUTTON_POSITIVE; any other button starts the double-reward
        // countdown.
        if (-1 == which) {
            openWithdrawPage();      // 点击确认，跳转提现页
        } else {
            cancelDoubleReward();    // 点击取消，取消双倍奖励
        }
    }

    /**
     * 点击提现按钮
     */
    private void onWithdrawClick() {
        openWithdrawPage();
        updateTipsAnim(false);
    }

    /**
     * 打开提现页面
     */
    private void openWithdrawPage() {
        // 构建提现页面配置
        UrlBuilder request = new UrlBuilder()
                .setNeedAuth(false)
                .setTargetClass(WithdrawVideoActivity.class)
                .setUrl(ApiConfig.getAccountBase() + "account/videowithdraw");

        // 传递参数
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", request.getUrl());
        bundle.putString("ext_webView_pageconfig", request.toString());
        bundle.putBoolean("ext_load_withdraw_video", true);

        // 启动提现页面
        Intent intent = new Intent(getActivity(), request.getTargetClass());
        intent.putExtras(bundle);
        // Request code 200 routes the result to the fragment's onActivityResult.
        fragmentRef.get().startActivityForResult(intent, 200, null);
    }

    /**
     * 提现弹窗关闭回调
     */
    private void onWithdrawDismiss() {
        dismiss();
    }

    /**
     * 点击进度条（也跳转到提现页）
     */
    private void onProgressClick() {
        openWithdrawPage();
    }

    // ==================== 其他功能 ====================

    /**
     * 取消双倍奖励
     */
    public void cancelDoubleReward() {
        if (answering) {
            // Starting the countdown leads to the view's onTimeout, which dismisses the panel if
            // answering is still set.
            doubleRewardView.startCountdown();
        }
    }

    /**
     * 切换弹幕显示/隐藏
     */
    private void toggleDanmu() {
        // The icon and visibility are swapped together, so the icon always matches the danmu
        // state.
        if (danmuView.getVisibility() != View.VISIBLE) {
            danmuSwitch.setImageResource(R.mipmap.iv_danmu_open);
            danmuView.setVisibility(View.VISIBLE);
        } else {
            danmuSwitch.setImageResource(R.mipmap.iv_danmu_close);
            danmuView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 创建弹幕数据对象
     */
    private AdData createDanmuItem(String title, String imageUrl) {
        AdData item = new AdData();

        // 弹幕样式配置
        item.setMode(1);
        item.setSpeed(50);
        item.titleSize = ScreenUtil.spToPx(getActivity(), 14);
        item.titleColor = ContextCompat.getColor(getActivity(), com.apm.applog.R.color.white);
        item.badge = ContextCompat.getDrawable(getActivity(), R.drawable.bg_danmu_item);

        // 布局参数
        item.paddingLeft = ScreenUtil.dpToPx(getActivity(), 14);
        item.padding = ScreenUtil.dpToPx(getActivity(), 2);
        item.badgePaddingRight = ScreenUtil.dpToPx(getActivity(), 6);
        item.badgePaddingBottom = ScreenUtil.dpToPx(getActivity(), 6);
        item.iconWidth = ScreenUtil.dpToPx(getActivity(), 29);
        item.iconSize = ScreenUtil.dpToPx(getActivity(), 29);

        // 异步加载头像
        item.title = title;
        // The avatar is loaded asynchronously, center-cropped to 29dp with 14dp rounded corners.
        // The item is returned before the bitmap arrives, and leftIcon stays unset until
        // onResourceReady runs.
        Glide.with(getContext())
                .asBitmap()
                .load(imageUrl)
                .apply(new RequestOptions().transforms(new Transformation[]{
                        new CenterCrop(),
                        new RoundedCorners(ScreenUtil.dpToPx(getActivity(), 14))
                }))
                .into(new SimpleTarget<Bitmap>(
                        ScreenUtil.dpToPx(getActivity(), 29),
                        ScreenUtil.dpToPx(getActivity(), 29)
                ) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        item.leftIcon = resource;
                    }
                });

        return item;
    }

    /**
     * 打开反馈页面
     */
    private void openFeedback() {
        WebPageRouter.openFeedback(getActivity());
    }

    /**
     * 释放资源
     */
    public void release() {
        // Removing all handler callbacks stops any pending dismiss or coin animation from running
        // after release.
        if (danmuView != null) {
            danmuView.release();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (fragmentRef.get() != null) {
            // Only runs while the fragment is still reachable through the weak reference.
            UserManager.getInstance().getDetailLiveData().removeObservers(fragmentRef.get());
        }
    }

    public boolean isPendingLoad() {
        return pendingLoad;
    }

    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }

    /**
     * Static, so it returns the total from the most recent loadQuestions of any instance, or 0
     * before any load.
     */
    public static int readBaseCount() {
        return baseCount;
    }

    /** 获取题目-------------------------------------------------------------------------------*/

    /**
     * 获取题目数据（含元宝、弹幕及提现进度）并处理
     *
     * @param vtype 题目类型（大于0时传给服务器）
     * @param callback 请求回调
     */
    public void loadQuestions(int vtype, HttpRequest.HttpCallback<? super WithdrawInfo> callback) {
        // Calls made while a request is in flight return at once and never reach the callback.
        if (!canFetchQuestion) return;

        canFetchQuestion = false;

        HttpRequest request = HttpRequest.getWithUrl(ApiConfig.getApiBase(), "video-question/index");
        // The question type is only sent when it is positive.
        if (vtype > 0) {
            request.addParam("questiontype", vtype);
        }

        request.execute(new HttpRequest.HttpCallback<WithdrawInfo>(WithdrawInfo.class) {

            /**
             * 按提现列表添加弹幕
             */
            private void showDanmuList(WithdrawInfo info) {
                for (int i = 0; i < info.getDrawlist().size(); i++) {
                    WithdrawInfo.DrawlistBean bean = info.getDrawlist().get(i);

                    // 检查弹幕完整性
                    if (TextUtils.isEmpty(bean.getPic()) || TextUtils.isEmpty(bean.getName())) {
                        // The first entry without a picture or name ends the loop, so none of the
                        // later entries are added either.
                        break;
                    }

                    // 创建弹幕展示
                    String text = "  " + bean.getName() + " 提现" + bean.getMoney() + "元";
                    AdData danmuItem = createDanmuItem(text, bean.getPic());
                    danmuView.removePage(danmuItem);
                }
            }

            @Override
            public void onSuccess(WithdrawInfo data) {
                // When the host is already answered, the callback, the yuan-bao view and the
                // progress are all left unchanged.
                if (isAnswered()) return;
                WithdrawInfo.YuanBaoBean yuanbaoBean = data == null ? null : data.getYuanbaoEntity();
                if (yuanBaoWithdrawView != null) {
                    if (yuanbaoBean == null) {
                        // Receives 0, 0 when the response has no yuanbao entry.
                        yuanBaoWithdrawView.ᢈ(0, 0);
                    } else {
                        yuanBaoWithdrawView.ᢈ(yuanbaoBean.yuanBaoAmount, yuanbaoBean.yuanbaodraw);
                    }
                }

                if(callback != null) {
                    callback.onSuccess(data);
                }

                if(data != null) {

                    // 根据data显示提现人名的滚动弹幕
                    if (isShowing() && data.getDrawlist() != null) {
                        // The danmu list is posted to the view only when it is non-empty and the
                        // view is not already adding items.
                        if (!data.getDrawlist().isEmpty() && !danmuView.isAddingDanMu()) {
                            danmuView.post(() -> showDanmuList(data));
                        }
                    }

                    // 显示提现进度
                    mindrawBean = data.getMindraw();
                    // Progress is shown only for cointype 1 with a progress object. The server
                    // values replace the local counters, undoing any local increments made in
                    // reportAnswer.
                    if (mindrawBean != null && mindrawBean.getAdditional() != null && mindrawBean.getAdditional().cointype == 1) {
                        if (mindrawBean.getAdditional().getProgress() != null) {
                            // 更新进度
                            checkpointCount = mindrawBean.getAdditional().getProgress().getCurrent();
                            baseCount = mindrawBean.getAdditional().getProgress().getTotal();

                            updateProgress(mindrawBean.getAdditional().getProgress().getTotal(), mindrawBean.getAdditional().getProgress().getCurrent());
                            showProgressLayout(true);
                            // The guide page opens once: the flag is cleared before it starts, and
                            // nothing opens when the guide is marked as ignored.
                            if (AnswerGuideActivity.guideShown && !AnswerGuideActivity.isGuideIgnored()) {
                                AnswerGuideActivity.guideShown = false;
                                getActivity().startActivity(new Intent(getContext(), AnswerGuideActivity.class));
                            }
                            // Returning here keeps the progress layout visible; every other
                            // non-null response falls through and hides it.
                            return;
                        }
                    }
                    showProgressLayout(false);
                }
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // Fetching is re-enabled after both success and failure, so a failed load can be
                // retried.
                canFetchQuestion = true;
            }
        });
    }
}
