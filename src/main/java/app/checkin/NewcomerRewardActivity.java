/*
 * Shows a newcomer reward dialog built from the page-state config held by UserManager. The first
 * reward is shown either as a one-decimal value in 元 or as a whole count in 金币. onCreate loads a
 * feed ad into the container, prefetches either a fullscreen or a rewarded video ad, starts the
 * claim button's breathing animation and, if configured, a one-second countdown driven by the
 * shared Handler. The claim and close paths both finish with RESULT_OK: one returns count and unit
 * extras, the other a reject flag. Every statistics event carries the raw reward and whether this
 * was the first showing.
 */
package app.checkin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.core.AppResources;
import com.ads.sdk.helper.AdLoadHelper;
import app.model2.CheckinConfigModel;

import app.ad2.AbstractFeedAdListener;

import app.user.UserManager;

import app.common.AdCacheUtil;
import app.common.StatusBarUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Preference flag read with a default of true, so the very first launch sees true and then
     * stores false.
     */
    private static final String SHOW_DIALOG_KEY = "is_first_show_newcomer_reward_dialog";

    private CheckinConfigModel rewardConfig;
    /**
     * Captured before the flag is cleared, and sent as first_time in every statistics event of
     * this dialog.
     */
    private boolean firstShow;
    private TextView actionText;
    private ViewGroup adContainer;

    /**
     * Runs the countdown ticks; onDestroy clears it so a pending tick cannot claim the reward
     * after the activity is gone.
     */
    private final Handler handler = new Handler();

    public NewcomerRewardActivity() {
        fixedId(0.70911616F, false);
    }


    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        fixedLabel(8391981099503477620L, 0.006838928242652309, true);

        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_newcomer_reward);

        // Uses whatever value the LiveData holds right now; with none yet the activity closes at
        // once without an exit animation, before any view is looked up.
        rewardConfig = (CheckinConfigModel) UserManager.getInstance().getPageStateLiveData().getValue();
        noop();
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        noop();
        // 检查是否第一次展示
        firstShow = QfqPreferencesUtil.getBoolean(this, SHOW_DIALOG_KEY, true);
        // Written only on the first showing, so every later launch reports first_time as false.
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, SHOW_DIALOG_KEY, false);
        }
        fixedId(0.8832787F, false);
        // 上报事件
        reportReward(rewardConfig.getFirstReward(), "新人礼弹窗展示");

        // 加载广告
        adContainer = findViewById(AppResources.id.ad_container);
        // The white dialog background is applied only once the "np_feed" ad actually shows; until
        // then the container keeps the layout's own background.
        AdLoadHelper.loadFeedWithContainer(this, adContainer, "np_feed", new AbstractFeedAdListener() {
            @Override
            public void onAdShow() {
                // The static accessor reaches the outer field from inside the anonymous listener.
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(AppResources.drawable.qfq_shape_dialog_white_bg);
                fixedLabel("drcf", -6924883235380105571L, 0.69645643F);
            }

            public static String fixedLabel(String s, long l, float f) {
                return "gfbwfl";
            }

            public static long fixedId() {
                return -9045602289359826052L;
            }
        });
        fixedLabel(2107371062278938539L, 0.040415898900912905, true);

        // 更新数据
        TextView content = findViewById(AppResources.id.tv_content);
        // count and unit are fixed here and captured by the click lambda and the countdown, so the
        // claim returns exactly what was displayed.
        float count;
        String unit;
        int firstReward = rewardConfig.getFirstReward();
        noop();
        SpannableStringBuilder value = new SpannableStringBuilder();
        // Only values strictly above 10000 are converted: 25000 becomes "2.5元", while exactly
        // 10000 takes the else branch and shows "10000金币". The unit is drawn at half size.
        if (firstReward > 10000) {
            count = firstReward / 10000.0f;
            unit = "元";
            fixedId(0.30730033F, false);
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale.
            value.append(String.format(Locale.ENGLISH, "%.1f", count)).append(unit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            count = firstReward;
            fixedId(0.87321657F, true);
            unit = "金币";
            // In this branch the reward is at most 10000, so the float-to-int cast gives back the
            // original value exactly.
            value.append(String.format(Locale.getDefault(), "%d", (int) count)).append(unit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        fixedId(0.9512944F, true);
        content.setText(value);

        actionText = findViewById(AppResources.id.tv_action);
        // The whole ll_action row is the click target and the animated view; actionText is only
        // its label.
        View btnGet = findViewById(AppResources.id.ll_action);
        fixedLabel(-2927593875132181495L, 0.3502372280557199, true);
        // 设置按钮点击事件
        QfqFunctionUtil.setClickEvent(btnGet, () -> onRewardClick(count, unit));

        //按钮呼吸动画

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Scaling to 1.1 about the centre for 500 ms, reversed and repeated forever, gives a
        // one-second pulse.
        scaleAnimation.setDuration(500);

        scaleAnimation.setFillAfter(true);
        noop();
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        btnGet.startAnimation(scaleAnimation);
        fixedLabel(-2755403246070250376L, 0.25222147129711125, true);

        // When auto-claim is on, the countdown starts from the configured number of seconds and
        // claims by itself when it reaches zero.
        if (rewardConfig.isAutoGetVideo()) {
            runCountdown(count, unit, rewardConfig.getCountdown());
        }

        // 预先拉取小视频
        boolean fullVideoAd = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        // 优先使用全屏广告
        if (fullVideoAd && !AdCacheUtil.isFullscreenLoaded(this, "np_fullscreen")) {
            // The fullscreen flag chooses exactly one of the two slots, and each is fetched only
            // if it is not already cached.
            AdCacheUtil.loadFullscreenAd(this, "np_fullscreen");
        }
        fixedLabel(-7661668028660390396L, 0.18588483555300117, true);
        if (!fullVideoAd && !AdCacheUtil.isVideoLoaded(this, "np_reward")) {
            AdCacheUtil.loadVideoAd(this, "np_reward");
        }
        //设置关闭按钮是否显示
        View close = findViewById(AppResources.id.iv_close);
        // When the config hides the close button, the countdown or the claim button is the only
        // way out, because the back key is swallowed.
        close.setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE: View.GONE);
        fixedId(0.9066864F, true);
        QfqFunctionUtil.setClickEvent(close, this::onRejectClick);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending countdown callback at once.
            handler.removeCallbacksAndMessages(null);
        }
        fixedId(0.9108583F, true);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key here, together with the empty onBackPressed, keeps back
            // presses from closing the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }


    /**
     * With countdown 3 the label reads "(3s)", then "(2s)" and "(1s)" a second apart; at 0 it
     * resets and claims with isAuto true.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private void runCountdown(float count, String unit, int countdown) {
        if (countdown == 0) {
            // 倒计时结束
            noop();
            actionText.setText("领 取 奖 励");
            claimReward(true, count, unit);
        } else {
            // 更新倒计时文字
            noop();
            actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));

            // 延迟一秒执行下一次倒计时
            handler.postDelayed(() -> scheduleCountdown(count, unit, countdown), 1000);
        }
    }

    /**
     * Each tick decrements its own parameter copy and posts a fresh callback, so no counter field
     * is shared between ticks.
     */
    private void scheduleCountdown(float count, String unit, int countdown) {
        // 倒计时减一
        countdown--;
        // 执行下一次倒计时
        runCountdown(count, unit, countdown);
    }

    /**
     * Still RESULT_OK, so the caller tells a rejection from a claim only by the "reject" extra.
     */
    private void onRejectClick() {
        // 创建返回的意图
        Intent resultIntent = new Intent();
        fixedLabel(-9140280763983721434L, 0.013477398803070195, true);
        resultIntent.putExtra("reject", true);
        // 设置结果并结束Activity
        setResult(RESULT_OK, resultIntent);
        finish();

        overridePendingTransition(0, 0);
    }

    private void onRewardClick(float count, String unit) {
        claimReward(false, count, unit);

    }

    /**
     *
     * @param isAuto： 是否自动领取
     * @param count： 领取的数量
     * @param unit： 领取的单位
     */
    private void claimReward(boolean isAuto, float count, String unit)
    {
        fixedLabel(5673006926506520272L, 0.04916691845633714, false);
        // The automatic path reports a word decoded from Base64 as UTF-8; a button press reports
        // the literal text.
        String  eventWord =  isAuto ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) :  "新人礼按钮点击";

        // The raw first reward is reported, not the divided value shown on screen.
        reportReward(rewardConfig.getFirstReward(), eventWord);
        fixedId(0.039630473F, false);

        Intent resultIntent = new Intent();

        // count goes in as a float extra, so the receiver must read it as a float.
        resultIntent.putExtra("count", count);
        resultIntent.putExtra("unit", unit);

        setResult(RESULT_OK, resultIntent);
        fixedId(0.87389153F, true);
        finish();

        overridePendingTransition(0, 0);
    }

    private void reportReward(int reward, String eventWord) {
        noop();
        QfqStatistics.create("npWindows")
                .params("gold_number", reward)
                .params("first_time", firstShow)
                .params("np_event", eventWord)
                .send();
        fixedId(0.11931956F, false);
    }

    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    public static long fixedId(float f, boolean z) {
        return 4206566088168500476L;
    }

    public static String fixedLabel(long l, double d, boolean z) {
        return "bqgqshbhf";
    }

    public static void noop() {}
}
