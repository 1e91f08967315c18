/*
 * Shows a seven-day check-in popup that takes its state from the LiveData held by UserManager and
 * draws day tiles, two buttons, a countdown and a feed ad from it. Each accepted
 * CheckinConfigModel is stored by onCheckinInfoChanged and redrawn by refreshUi, which may also
 * post an automatic check-in five seconds later. The normal path posts "Home/Checkin" with
 * checkinType 0 and can then play a rewarded video to double the coins through
 * "Charge/MultipleDo". The red-packet path opens RewardVideoActivity and plays a rewarded video
 * before posting checkinType 1. One Handler carries the rotating broadcast, the auto check-in and
 * the delayed video load, and onDestroy clears it together with the countdown.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.main.ui.view.widget.round.RoundFrameLayout;

import com.sdk.app.R;
import com.ads.sdk.helper.AdLoadHelper;
import app.model2.CheckinConfigModel;
import app.net.HttpRequest;
import app.ui.reward.RewardResultDialog;

import app.user.ApiConfig;
import app.user.UserManager;

import analytics.ActivityCounter;
import analytics.AdController;
import analytics.ServiceLocator;

import app.ad2.AdRequest;
import app.ad2.ResponseUtils;
import app.ad2.RewardDialogConfig;
import app.ad2.VideoShowListener;

import app.common.AdCacheUtil;
import app.common.ScreenUtil;
import app.common.StatusBarUtil;
import app.common.ToastUtil;

import app.util3.DateRangeUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到弹窗
 * 1、普通签到
 * 2、随机红包
 * 3、开启后自动签到
 * 4、可通过接口控制关闭按钮
 */
public class CheckInActivity extends AppCompatActivity {

    /**
     * Seconds until the next broadcast line, always 2 to 5, rewritten on each showRandomRedPacket
     * cycle and only used to compute the next post delay.
     */
    private int randomDelay = 0; // 用于存储红包显示的随机间隔时间
    // 静态变量，用于标识当前 Activity 是否正在显示
    private static boolean isShowing = false;
    //实际用到的广告位
    private final String feedScene = "checkin_multiple_feed";
    /**
     * Ad code for the doubling video, preloaded in onNormalCheckin and played by loadRewardAd; the
     * red-packet path uses the literal "checkin_RP_reward" instead.
     */
    private final String rewardScene = "checkin_multiple_reward";

    // 用于延迟执行任务的 Handler
    private Handler handler = new Handler();
    //是否为拉起时加载的数据
    private boolean isLatestData = false;
    // 每天的背景：已领取背景，当前进行中背景，未开启背景
    private ImageView[] dayBgViews;
    // 每天的状态展示：已领取，可领取
    private TextView[] dayStateViews;
    // 可领取当天的闪光
    private LottieAnimationView[] dayLottieViews;
    /**
     * Latest model accepted from LiveData, null until the first accepted emission; canCheckin,
     * refreshUi and refreshDays treat null as "nothing to show".
     */
    private CheckinConfigModel checkinInfo;
    // 显示广播消息的
    private TextView redPacketText;
    /**
     * Receives the "checkin_feed" feed ad, reloaded on every refreshUi.
     */
    private RoundFrameLayout adContainer;
    // 根布局
    private LinearLayout parentLayout;
    //普通签到
    private Button normalButton;
    //红包签到的icon按钮
    private ImageButton redPacketButton;
    // 关闭
    private ImageButton closeButton;
    //定时任务
    private CountDownTimer countDownTimer;
    // 显示当前签到信息的
    private TextView checkinInfoText;
    // 标记红包显示状态
    private boolean isDisplayRP;

    /**
     * Async callbacks from HTTP, ads and dialogs reach the activity through this reference rather
     * than an implicit this.
     */
    private WeakReference<Activity> activityRef;



    /**
     * Kept so showRandomRedPacket can remove the pending broadcast before posting a new one,
     * leaving a single chain on the handler.
     */
    private Runnable redPacketRunnable;


    /**
     * Pending automatic check-in; manual clicks remove it so it cannot fire after the user has
     * already acted, and refreshUi replaces it on each redraw.
     */
    private Runnable autoCheckinRunnable;

    /**
     * Returns without starting while isShowing is true; the flag is set in onCreate and cleared in
     * onDestroy. The extra isLatestData=true makes the first LiveData emission render immediately.
     */
    public static void launch(Activity activity, int requestCode) {
        if (isShowing) {//正在显示就不用展示了
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);//没有activity的动画效果
        activity.startActivityForResult(intent, requestCode);
    }

    // 预加载签到页的信息流广告
    public static void preloadFeedAd(Activity activity) {
        // Caches the same "checkin_feed" unit that refreshUi later loads into adContainer.
        AdCacheUtil.loadFeedAd(activity, "checkin_feed");
    }

    @Override
    public void finish() {
        super.finish();
        // Removes the exit transition, matching the FLAG_ACTIVITY_NO_ANIMATION used by launch.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        // Must run before showRandomRedPacket, which writes into redPacketText.
        initViews();//初始化view
        //刷新红包活动
        showRandomRedPacket();
        isShowing = true; // 标记 Activity 正在显示
        Intent intent = getIntent();
        if (intent != null) {
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        //绑定数据
        if (!isLatestData) {
            // Only when the extra is missing: isLatestData stays false, this UserManager call is
            // made, and onCheckinInfoChanged will skip the first emission it receives.
            UserManager.getInstance().startActivityForResult(null, 0);
        }
        //观察者模式
        UserManager.getInstance().getPageStateLiveData().observe(this, checkinConfigModel -> {
            onCheckinInfoChanged(checkinConfigModel);
        });
    }





    /**
     * With isLatestData false the first emission only flips the flag; after that, each non-null
     * model replaces checkinInfo and redraws. A null model is ignored and the previous one stays
     * on screen. Example: opened via launch, the flag is already true, so the very first emission
     * is rendered.
     */
    private void onCheckinInfoChanged(CheckinConfigModel checkinInfo) {
        if (!isLatestData) {
            //第一次加载的数据
            isLatestData = true;
        } else  if (checkinInfo != null) {//二次加载数据，更新当前的展示数据

            this.checkinInfo = checkinInfo;
            // A closed check-in feature ends the popup before anything is drawn.
            if (!this.checkinInfo.isCheckinIsOpen()) {
                finish();
                return;
            }


            /**
             * true为红包签到，false普通签到
             */
            isDisplayRP = checkinInfo.isDisplayRPBtn();

            /**
             * 刷新页面
             */
            refreshUi();
        }
    }

    /**
     * Redraws everything from checkinInfo in a fixed order: ad, close button, day tiles,
     * red-packet button, countdown text, normal button, auto check-in, event. Runs on each
     * accepted model and again when the countdown finishes.
     */
    private void refreshUi() {
        if (checkinInfo == null) {
            return;
        }
        AdLoadHelper.loadFeedWithContainer(activityRef.get(), adContainer, "checkin_feed", null);

        // 0-1设置展示的关闭按钮
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        // The close button only gets its listener here, so it does nothing until a model has been
        // rendered.
        closeButton.setOnClickListener(view -> onCloseClick(view));
        //刷新七天状态
        refreshDays(checkinInfo.getCheckinKeepDays());
        //  设置红包按钮点击事件 ,普通签到，还是红包签到
        updateNormalButton();

        //刷新时间显示，目前状态
        updateCheckinInfo();

        //签到信息的处理,区分了红包和普通
        updateRedPacketButton();
        //是否开启自动签到
        if (checkinInfo.isIsautocheckin()) {
            //开启一次自动签到
            if (autoCheckinRunnable != null) {
                // Removing the old task first keeps a single pending auto check-in even when
                // refreshUi runs repeatedly, such as after the countdown ends.
                handler.removeCallbacks(autoCheckinRunnable);
            }
            autoCheckinRunnable = () -> {
                autoCheckin();
            };
            // Fires after 5000 ms unless a button click or onCloseClick removes it first.
            handler.postDelayed(autoCheckinRunnable, 5 * 1000);
        }

        // Sent on every redraw, so a countdown ending records the display event again.
        trackEvent(0, "签到弹窗展示");
        //预加载广告
        AdCacheUtil.loadFeedAd(activityRef.get(), feedScene);
    }


    private void autoCheckin() {

        // Auto check-in opens the red packet flow only when the countdown is 0 and check-ins
        // remain today. Otherwise it only records an event.
        if (canCheckin()) {//自动签到直接打开红包活动
            trackEvent(0, "红包签到点击");
            throttleCheckInPacket();
        } else {
            // Nothing else happens in this branch; the popup stays open.
            trackEvent(0, "赚取更多金币点击");
        }
    }



    /**
     * When red-packet mode is off and check-in is not possible, the button only closes the popup.
     * With red-packet mode on and no check-in left, updateRedPacketButton hides this button, so
     * the request below is reached only while a check-in is still possible or in normal mode.
     */
    private void onNormalCheckin() {
        //普通签到
        if (!isDisplayRP && !canCheckin()) {//红包签到没开启，并且不能签到了
            finish();
            return;//普通签到
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        // Stores "normal_red_package" as true in preferences before the request is sent.
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        trackEvent(0, "普通签到点击");
        //预加载翻倍奖励的激励视频广告
        AdCacheUtil.loadVideoAd(activityRef.get(), rewardScene);
        //发送请求
        HttpRequest.postWithUrl(ApiConfig.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 0)
                .execute(new HttpRequest.HttpCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject jo) {
                        if (jo != null) {
                            // The response is read as coin plus a "mutiple" object holding the
                            // multiplier and a key; the key is later sent to "Charge/MultipleDo"
                            // as "code".
                            int coin = jo.optInt("coin");
                            JSONObject optJSONObject = jo.optJSONObject("mutiple");
                            int multiple = optJSONObject.optInt("mutiple");
                            String key = optJSONObject.optString("key");
                            trackEvent(coin, "签到成功");
                            // The dialog's "double" click plays the rewarded video and keeps the
                            // activity open; any other click closes the popup.
                            RewardResultDialog.launchFrom(activityRef.get(), new RewardDialogConfig().setTitle("获得奖励").setRewardCount(coin).setAdCode(feedScene).setCoinDesc(String.format("%d≈%.2f元", UserManager.getInstance().getCoin(), UserManager.getInstance().getCash()))
                                    .setTopText("奖励翻倍").setMultipleCount(multiple).setClickData("double").setTopCloseButton(true).setNoCache(true), getClassSimpleName(), clickData -> {
                                if ("double".equals(clickData)) {//加载激励视频
                                    loadRewardAd(key, rewardScene, feedScene);
                                    trackEvent(coin, "普通签到-翻倍奖励点击");
                                } else {//其他点击直接关闭
                                    finish();
                                }
                            });
                            // Writes false to the "need_cache_checkin_feed" MMKV key after a
                            // successful normal check-in.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            if (parentLayout != null) {
                                // The content is hidden rather than finished so the activity stays
                                // alive to handle the dialog callback and the doubling video.
                                parentLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Shows the server message when present, otherwise the default text, and
                        // closes.
                        ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                        finish();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }
                });

    }



    // 加载红包签到的激励视频，看完后请求红包签到
    private void loadRedPacketRewardAd() {
        // Plays the red-packet video; only a completed view leads to the checkinType 1 request.
        AdRequest adRequest = new AdRequest();
        adRequest.setCodeId("checkin_RP_reward").setMuted(false);
        // 加载激励
        AdLoadHelper.loadRewardedVideo(activityRef.get(), adRequest, new VideoShowListener() {
            @Override
            public void onVideoShow() {

                //预加载广告
                AdCacheUtil.loadFeedAd(activityRef.get(), feedScene);
            }

            @Override
            public void onVideoSkip() {
                ResponseUtils.registerResponder(this);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                // The msg from a successful view is passed on as the ad code; an empty msg sends
                // the request without the ad parameters.
                if (success) {//领取红包
                    // 请求签到接口，签到红包类型
                    requestCheckin(msg);
                } else {//未完整观看
                    finish();
                }

            }
        });

    }

    /**
     * Reads the LiveData value directly instead of checkinInfo and returns early when it is null.
     * It preloads the red-packet video, posts its playback 2 s later on the shared handler, and
     * immediately opens RewardVideoActivity with a label.
     */
    private void showRedPacketReward() {
        CheckinConfigModel value = UserManager.getInstance().getPageStateLiveData().getValue();
        if (value == null) {
            return;
        }
        // 预加载红包广告
        AdCacheUtil.loadVideoAd(activityRef.get(), "checkin_RP_reward");
        //2秒延迟，进行广告拉取
        handler.postDelayed(() -> loadRedPacketRewardAd(), 2 * 1000);
        String text;
        // Label by consecutive days: 4 gives "最高5元", 7 gives "最高15元", and other days use that
        // day's coin. Example: day 2 with coins [10, 20, ...] gives "最高20金币".
        switch (value.getCheckinKeepDays()) {
            case 4:
                text = "最高5元";
                break;
            case 7:
                text = "最高15元";
                break;
            default:
                int coin = 0;
                // Keep days count from 1, so day 2 reads element 1. The checks guard the index,
                // and a missing or zero coin falls back to "最高1元".
                if (value.getCheckinCoinList() != null && value.getCheckinKeepDays() > 0 && value.getCheckinCoinList().size() >= value.getCheckinKeepDays()) {
                    coin = value.getCheckinCoinList().get(value.getCheckinKeepDays() - 1);
                }
                text = coin > 0 ? String.format("最高%d金币", coin) : "最高1元";
                break;
        }
        // Both the delayed video and this activity are driven from here; onCloseClick and
        // onDestroy remove the delayed load if it has not run yet.
        Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", text);
        startActivity(intent);

    }

    /**
     * Plays the doubling video for codeId; a completed view sends the key to chargeMultiple, any
     * other outcome closes the popup.
     */
    private void loadRewardAd(String key, String codeId, String feedCodeId) {
        AdRequest adRequest = new AdRequest();
        adRequest.setCodeId(codeId).setMuted(false);
        // 加载激励
        AdLoadHelper.loadRewardedVideo(activityRef.get(), adRequest, new VideoShowListener() {


            @Override
            public void onVideoShow() {
                //预加载广告
                AdCacheUtil.loadFeedAd(activityRef.get(), feedCodeId);
            }

            @Override
            public void onVideoSkip() {
                ResponseUtils.registerResponder(this);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (success) {//翻倍
                    chargeMultiple(key, feedCodeId);
                } else {//未完整观看
                    finish();
                }

            }
        });

    }

    // 请求签到数据,获取金币
    private void requestCheckin(String codeId) {
        String message = "codeId:" + codeId;
        // checkinType 1 marks the red-packet check-in, unlike the 0 sent by onNormalCheckin.
        HttpRequest request = HttpRequest.postWithUrl(ApiConfig.getBaseUrl(), "Home/Checkin").addParam("checkinType", 1);
        // Ad parameters are added only when an ad code came back from the video; adtype is 4 and
        // tadc is read from ActivityCounter for that same type.
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", 4);
            request.addParam("tadc", ActivityCounter.getTadc(4));
        }
        request.execute(new HttpRequest.HttpCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jo) {
                if (jo != null) {
                    int coin = jo.optInt("coin");
                    trackEvent(coin, "签到成功");
                    // The reward dialog is launched before this activity finishes, so it is shown
                    // on its own after the popup closes.
                    RewardResultDialog.launch(activityRef.get(), new RewardDialogConfig().setRewardCount(coin).setAdCode(feedScene).setCoinDesc(String.format("%d≈%.2f元", UserManager.getInstance().getCoin(), UserManager.getInstance().getCash())).setNoCache(true));
                } else {
                    ToastUtil.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                // Every success branch closes the popup, whether or not a body was returned.
                finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                finish();
            }
        });

    }


    /**
     * Returns the runtime class's simple name, passed to RewardResultDialog.launchFrom together
     * with the dialog config.
     */
    private String getClassSimpleName() {
        return this.getClass().getSimpleName();
    }

    /**
     * 处理 签到信息
     */
    private void updateRedPacketButton() {
        // Despite its name this configures normalButton. When check-in is disabled the button is
        // hidden and no click listener is set.
        if (!checkinInfo.isIscheckin()) {//禁用了
            normalButton.setVisibility(View.GONE);
            return;
        }
        // In red-packet mode the normal button is a plain text link under the red-packet button
        // with a 2 dp gap; a general coin value of 50 gives the label "普通签到(50金币)".
        if (isDisplayRP) {
            if (!canCheckin()) {//不能再签到了
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    normalButton.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);
                // 通过 LayoutParams 设置间距
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                params.topMargin = ScreenUtil.dpToPx(this, 2.0F);
                normalButton.setLayoutParams(params);
            }

        } else {
            // In normal mode the button is an image with no text and an 18 dp gap: sign_more_btn
            // when no check-in is possible, otherwise the pulsing normal_btn.
            if (!canCheckin()) {//不能再签到了
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                //领取红包
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }
            // 通过 LayoutParams 设置间距
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            params.topMargin = ScreenUtil.dpToPx(this, 18.0F);
            normalButton.setLayoutParams(params);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }
        // The click handler is attached through QfqFunctionUtil.setClickEvent, not
        // setOnClickListener.
        QfqFunctionUtil.setClickEvent(normalButton, () -> {
            onNormalCheckin();
        });


    }


    /**
     * Despite its name this configures redPacketButton. Outside red-packet mode it is hidden,
     * though its click listener is still set.
     */
    private void updateNormalButton() {//红包签到按钮
        if (isDisplayRP) {//有红包活动
            if (!canCheckin()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                //领取红包，播放缩放动画
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else { //没有红包活动
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener(view -> onRedPacketButtonClick(view));
    }

    /**
     * 不能签到时展示提示或下次签到的倒计时
     */
    private void updateCheckinInfo() {

        // Text appears only when check-in is not possible: "明日再来吧" once today's remaining count is
        // 0, otherwise a live countdown. Example: countdown 90 starts a 90000 ms timer ticking
        // each second.
        if (!canCheckin()) {
            checkinInfoText.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {//当日限额了
                checkinInfoText.setText("明日再来吧");
            } else {
                //展示距离下次签到的剩余时间
                checkinInfoText.setText("距离下次签到：" + DateRangeUtils.formatDuration(checkinInfo.getCheckinCountdown()));
                // Cancelling the old timer first keeps only one countdown writing to
                // checkinInfoText across repeated refreshes.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {//回调
                        checkinInfoText.setText("距离下次签到：" + DateRangeUtils.formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown lets canCheckin pass on the redraw, which may post
                        // a new auto check-in and hides this text when check-ins remain.
                        checkinInfo.setCheckinCountdown(0);
                        refreshUi();
                    }
                };
                // 启动倒计时
                countDownTimer.start();
            }
        } else {
            checkinInfoText.setVisibility(View.GONE);
        }
    }

    /**
     * Each array holds days 1 to 7 at indexes 0 to 6; refreshDays reads them by day minus one.
     */
    private void initViews() {
        redPacketText = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);
        // 定义图片背景
        dayBgViews = new ImageView[]{findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg), findViewById(R.id.iv_day3_bg), findViewById(R.id.iv_day4_bg), findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg), findViewById(R.id.iv_day7_bg)};
        // 定义流程光影
        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1), findViewById(R.id.lv_day2), findViewById(R.id.lv_day3), findViewById(R.id.lv_day4), findViewById(R.id.lv_day5), findViewById(R.id.lv_day6), findViewById(R.id.lv_day7)};
        // 状态展示
        dayStateViews = new TextView[]{findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state), findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state), findViewById(R.id.tv_day5_state), findViewById(R.id.tv_day6_state), findViewById(R.id.tv_day7_state),};
        checkinInfoText = findViewById(R.id.tv_check_in_info);
        // Kept hidden until updateCheckinInfo decides a message is needed.
        checkinInfoText.setVisibility(View.GONE);
        //红包签到按钮
        redPacketButton = findViewById(R.id.btn_red_packet);
        //普通签到按钮
        normalButton = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * Sends the video's key as "code" to "Charge/MultipleDo". A reward dialog appears only when
     * status is 0 and the "model" object holds a coin above 0; every other outcome, error
     * included, closes the popup.
     */
    private void chargeMultiple(String key, String feedCodeId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("code", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServiceLocator.getStorage().sendGetRequest(ApiConfig.getBaseUrl(), "Charge/MultipleDo", obj, new AdController.ResponseCallback() {
            @Override
            public void onResponse(JSONObject obj) {
                if (obj == null) {
                    finish();
                    return;
                }
                int status = obj.optInt("status");
                JSONObject jop = obj.optJSONObject("model");
                int coin = jop != null ? jop.optInt("coin") : 0;
                if (status == 0 && jop != null && coin > 0) {
                    try {
                        JSONObject ext = obj.optJSONObject("ext");
                        // The balance text comes from the "ext" object; a missing ext or coin
                        // throws inside getInt, the exception is caught, and finally still closes
                        // the popup.
                        RewardResultDialog.launch(activityRef.get(), new RewardDialogConfig().setTitle("获得奖励").setRewardCount(coin).setAdCode(feedCodeId).setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash"))).setNoCache(true));
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        finish();
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onErrorResponse(String error) {
                finish();
            }
        });

    }

    /**
     * Looks up the view by id, writes the text and returns the view.
     */
    private TextView findTextViewAndSet(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }

    // 滚动展示随机的红包播报
    private void showRandomRedPacket() {
        // Builds one broadcast line, shows it, and posts itself again, so the rotation started in
        // onCreate runs until the handler is cleared by onCloseClick or onDestroy.
        Random random = new Random();
        // 生成随机名字
        String name = "";
        // Each character is 97 plus a value in [0, 26), giving six lowercase letters from 'a' to
        // 'z'.
        for (int i = 0; i < 6; i++) {
            name += (char) (97 + Math.random() * 26);
        }
        // 生成随机ID，范围在100-998之间
        int randomId = 100 + random.nextInt(899);
        // 生成一个随机数，模拟红包的概率
        int rand = random.nextInt(100);
        String amount;
        // rand is an int from 0 to 99, so the fractional bounds act as whole numbers: 0–15 picks 6
        // (16%), 16–23 picks 5.25 (8%), 24–32 picks 4.12 (9%), 33–41 picks 3.88 (9%), 42–61 picks
        // 2.16 (20%), 62–70 picks 2.24 (9%), 71–80 picks 1.88 (10%), 81–99 picks 1 (19%).
        String prizes[] = new String[]{"6", "5.25", "4.12", "3.88", "2.16", "2.24", "1.88", "1"};
        // 根据概率确定奖励
        if (rand <= 15) {
            amount = prizes[0];
        } else if (rand <= 23.75) {
            amount = prizes[1];
        } else if (rand <= 32.5) {
            amount = prizes[2];
        } else if (rand <= 41.25) {
            amount = prizes[3];
        } else if (rand <= 61.25) {
            amount = prizes[4];
        } else if (rand <= 70) {
            amount = prizes[5];
        } else if (rand <= 80) {
            amount = prizes[6];
        } else {
            amount = prizes[7];
        }
        // 生成公告内容
        String content = "趣友" + name + randomId + " 获得" + amount + "元红包";
        //金额需要是高亮色展示
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // 获取红包数值的起始和结束位置
        int startIndex = 14;
        // The amount starts after "趣友" (2 chars), six letters, a three-digit id and " 获得" (3
        // chars): 2+6+3+3 = 14. Example: "5.25" spans 14 to 18. The offset holds only while the
        // name stays six chars and the id stays three digits.
        int endIndex = 14 + amount.length();
        // 将红包数值设置为高亮颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // Exclusive on both ends, so the highlight covers exactly the amount and does not grow if
        // text is inserted at its edges.
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 更新UI展示公告内容
        redPacketText.setText(spannableString);

        // 随机下一个红包的间隔时间 (2到5秒之间)
        randomDelay = 2 + random.nextInt(4);

        // Without this removal, a second call would leave two chains posting broadcasts.
        if (redPacketRunnable != null) {
            handler.removeCallbacks(redPacketRunnable); // 如果有旧的 Runnable，先移除
        }
        // 创建新的 Runnable 并存储其引用
        redPacketRunnable = () -> {
            showRandomRedPacket();
        };
        // 递归调用，将 delay 转换为毫秒
        handler.postDelayed(redPacketRunnable, randomDelay * 1000);
    }

    // 是否可以签到：没有倒计时并且还有剩余签到次数
    public boolean canCheckin() {
        // True only with a loaded model, no countdown and check-ins left. Examples: countdown 0
        // and remain 2 give true; countdown 30 or remain 0 gives false; no model gives false.
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    // 关闭按钮点击
    private void onCloseClick(View view) {
        if (handler != null) {
            // Clears every pending task on the handler, including the broadcast, the auto check-in
            // and a delayed red-packet video, before closing.
            handler.removeCallbacksAndMessages(null);
        }
        trackEvent(0, "关闭按钮点击");
        finish();
    }

    private void trackEvent(int coin, String event) {
        // checkinInfo is read without a null check; the callers here are reached from refreshUi or
        // from listeners and callbacks set up after a model was stored. windows_type depends only
        // on the countdown, not on the remaining count.
        QfqStatistics qs = QfqStatistics.create("checkinWindows").params("checkin_times", checkinInfo.getCheckinTimes()).params("continuous_checkin_days", checkinInfo.getCheckinKeepDays()).params("account_coins", UserManager.getInstance().getCoin()).params("windows_type", checkinInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        // Coin is added only when non-zero and the event only when non-empty, so display events
        // carry neither coin nor, if empty, an event field.
        if (0 != coin) {
            qs.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            qs.params("checkin_event", event);
        }
        qs.send();
    }


    // 刷新每天的签到状态
    private void refreshDays(int currentDay) {
        // Only days up to currentDay are styled; later tiles keep their layout defaults. Example:
        // currentDay 3 with remain 1 marks days 1–2 "已领取" and day 3 green "可领1次" with its Lottie
        // playing; with remain 0, day 3 is also "已领取".
        if (checkinInfo == null) {
            return;
        }
        fillCoinTexts();
        boolean finishSign = checkinInfo.getCheckinRemain() == 0; // 当日没有剩余签到次数
        // Clamps to the seven tiles; currentDay 9 gives 7 with no tile current, so all read "已领取",
        // and currentDay 0 or below styles none.
        int boundary = currentDay > dayStateViews.length ? dayStateViews.length : currentDay;
        for (int i = 0; i < boundary; i++) {
            boolean currentDayFlag = i + 1 == currentDay;
            boolean end = i + 1 == 7;
            //如果当前天是  现在  可以进行签到的哪天
            TextView stateTextView = dayStateViews[i];
            if (currentDayFlag && !finishSign) {
                // 设置闪光
                stateTextView.setBackgroundResource(end ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                stateTextView.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                // 播放流程光影
                LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE); // 确保视图可见
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(-1); // 无限重复
            } else {
                // 设置背景
                ImageView bgImageView = dayBgViews[i];
                // Day 3 uses five_gray and day 7 the larger ten_* drawables; the other days use
                // the tian_* ones.
                if (i + 1 == 3) {
                    bgImageView.setBackgroundResource(R.drawable.five_gray);
                } else {
                    bgImageView.setBackgroundResource(end ? R.drawable.ten_gray : R.drawable.tian_dark);
                }
                stateTextView.setBackgroundResource(end ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                stateTextView.setText("已领取");
            }
        }
    }

    /**
     * Acts only on a list of exactly seven coins and writes days 1, 2, 4, 5 and 6; the day 3 and
     * day 7 texts are not changed by this method.
     */
    private void fillCoinTexts() {
        if (checkinInfo.getCheckinCoinList() == null || checkinInfo.getCheckinCoinList().size() != 7) {
            return;
        }
        findTextViewAndSet(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
        findTextViewAndSet(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
        findTextViewAndSet(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
        findTextViewAndSet(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
        findTextViewAndSet(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));

    }

    /**
     * Closes when no check-in is possible; otherwise it removes the pending auto check-in so both
     * cannot start the red-packet flow, then follows the same path as autoCheckin.
     */
    private void onRedPacketButtonClick(View view) {
        if (!canCheckin()) {
            //已经签过了，直接关闭
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (canCheckin()) {//判断逻辑，拉起红包
            trackEvent(0, "红包签到点击");
            throttleCheckInPacket();
        } else {
            //签到不了，表示已经签到过了
            trackEvent(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Repeated calls go through QfqFunctionUtil.throttle under the key "doCheckInPacket" with
     * 2000. The content is hidden but the activity stays alive, since its video listener performs
     * the red-packet request.
     */
    private void throttleCheckInPacket() {
        //防抖处理
        QfqFunctionUtil.throttle("doCheckInPacket", () -> showRedPacketReward(), 2000);

        //隐藏签到弹窗内容
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Static and independent of activity state. The combined set loops the view between 1.0 and
     * 1.1 scale around its centre and between full and 0.9 alpha, each phase lasting 500 ms; a
     * null view leaves it unstarted.
     */
    public static void animScaleIn(View view) {

        //创建缩放动画（放大效果）
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.1f, // 初始X缩放因子 1.0（无缩放），最终X缩放因子 1.1（放大110%）
                1.0f, 1.1f, // 初始Y缩放因子 1.0（无缩放），最终Y缩放因子 1.1（放大110%）
                Animation.RELATIVE_TO_SELF, 0.5f, // 缩放中心点X坐标 0.5 相对控件宽度（即中心点）
                Animation.RELATIVE_TO_SELF, 0.5f // 缩放中心点Y坐标 0.5 相对控件高度（即中心点）
        );
        scaleAnim.setDuration(500);        // 动画持续时间500毫秒（0.5秒）
        scaleAnim.setFillAfter(true);      // 设置动画结束后保持最终状态
        scaleAnim.setRepeatMode(Animation.REVERSE); // 设置重复模式为反向（先放大后缩小）
        scaleAnim.setRepeatCount(Animation.INFINITE); // 设置无限重复

        //创建透明度呼吸动画（图影变化）
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.9f); // 从完全不透明（1.0）到90%不透明（0.9）
        alphaAnim.setDuration(500);              // 动画持续时间500毫秒
        alphaAnim.setRepeatCount(1);             // 重复1次（形成呼吸效果）
        alphaAnim.setRepeatMode(Animation.REVERSE); // 设置重复模式为反向（先变淡后恢复）
        alphaAnim.setRepeatCount(Animation.INFINITE); // 设置无限重复
        alphaAnim.setFillAfter(true);            // 保持动画结束后的最终状态

        //将两个动画组合成一个动画集
        AnimationSet animSet = new AnimationSet(true); // true表示共享插值器
        animSet.addAnimation(scaleAnim);    // 添加缩放动画
        animSet.addAnimation(alphaAnim);    // 添加透明度动画

        //应用动画到View
        if (view != null) {
            // The animation stays attached until cleared on the view; setting a new background
            // does not stop it.
            view.startAnimation(animSet); // 启动组合动画
        }
    }

    /**
     * Clears the handler and countdown so no task touches views after destruction, and resets
     * isShowing so launch can open the popup again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isShowing = false;
    }

}
