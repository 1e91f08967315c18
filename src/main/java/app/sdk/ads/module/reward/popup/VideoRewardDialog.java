/*
 * Displays a full-screen coin reward popup from an AdConfigResponse passed in the launch intent
 * and closes it after a countdown. onCreate loads the data and, only when it is present, runs
 * bindViews and then setupContent before arming the close timer. setupContent builds the styled
 * coin line, starts the spinning ring, fills the balance line and loads an optional icon. Missing
 * or unreadable data closes the page at once. Back presses are ignored, and onDestroy stops the
 * animation and drops the pending close.
 */
package app.sdk.ads.module.reward.popup;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sdk.ads.AppResources;
import app.ads.popup.model.AdConfigResponse;
import app.ads.SafeHandler;

import app.device.ImageLoader;
import app.device.AppUtils2;

import strings.StringDecoder;

import ads.core.AdSdkFacade;

/**
 * 视频弹窗 1：展示金币奖励信息，倒计时结束后自动关闭
 */
public class VideoRewardDialog extends AppCompatActivity {

    private ImageView circleIcon;
    private ImageView coinIcon;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;
    private SafeHandler countdownTimer;
    private AdConfigResponse rewardInfo;

    /**
     * A failed read or cast leaves rewardInfo null, and onCreate then closes the dialog.
     */
    private void loadRewardInfo() {
        try {
            rewardInfo = (AdConfigResponse) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        defaultRatio();
    }

    private void closeDialog() {
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private void bindViews() {
        circleIcon = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        isContentReady();
        coinIcon = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        refreshState();
        videoTipText = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);

        // INVISIBLE keeps the tip's layout space, so the surrounding views stay in place when ads
        // are off.
        if (AppUtils2.isAdTurnOn()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            refreshState();
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Joins preDesc, number and unit, enlarges each digit to 1.4 times coinText's text size, then
     * shrinks the preDesc range to 0.8 times. With a 40 px text size and the text "Get 50 coins",
     * the characters 5 and 0 get 56 px spans and "Get " gets 32 px, because the int cast drops the
     * fraction of 32.000002. The sizes come from coinText, so bindViews must have run first.
     */
    private void updateCoinText() {

        String temp = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        isContentReady();
        SpannableStringBuilder spannableText = new SpannableStringBuilder(temp);
        for (int i = 0; i < temp.length(); i++) {
            char item = temp.charAt(i);
            // Only ASCII digits are enlarged. Other characters, such as a decimal point or a
            // separator, keep the base size.
            if (item >= '0' && item <= '9') {
                checkSpanState(-2005828042, "", false, "");
                spannableText.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // With a prefix that holds no digits, the line reads as a small prefix, large digits and a
        // unit at normal size.
        if (!AppUtils2.isBlank(rewardInfo.textInfo.preDesc)) {
            checkSpanState(1671146288, "", false, "");
            spannableText.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, rewardInfo.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        coinText.setText(spannableText);
    }

    private void setupContent() {

        updateCoinText();
        isContentReady();

        Animation rotateAnim = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator lirInterpolator = new LinearInterpolator();
        rotateAnim.setInterpolator(lirInterpolator);
        rotateAnim.setDuration(3500);
        checkSpanState(1968603304, "annt", false, "");
        rotateAnim.setRepeatCount(Animation.INFINITE);
        circleIcon.startAnimation(rotateAnim);

        // The balance line has three outcomes. It shows the supplied accountDesc when that is not
        // blank, otherwise the current user's coin count from the session, and it is GONE when
        // neither is available or accountInfo is missing.
        if (rewardInfo.accountInfo != null) {
            checkSpanState(664157028, "eantjak", false, "");

            if (!AppUtils2.isBlank(rewardInfo.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardInfo.accountInfo.accountDesc);
            } else {
                checkSpanState(-426477174, "wsendfa", false, "");

                // The session and its user are both checked before getCoin is called. GONE removes
                // the line's space entirely, unlike the INVISIBLE used for the tip.
                if (AdSdkFacade.getSession() != null && AdSdkFacade.getSession().getUser() != null) {
                    recordValue(6331715453660623884L);
                    totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkFacade.getSession().getUser().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }

            }

        } else {
            checkSpanState(-138996290, "", false, "");
            totalCoinText.setVisibility(View.GONE);
        }

        // The icon is optional. A load failure is printed, and the rest of the popup still shows.
        if (rewardInfo.icon != null && !AppUtils2.isBlank(rewardInfo.icon.iconUrl)) {
            try {
                recordValue(41286331015737288L);
                ImageLoader.loadImage(this, coinIcon, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        refreshState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        defaultRatio();

        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);

        loadRewardInfo();
        if (rewardInfo != null) {
            refreshState();
            bindViews();
            setupContent();
            refreshState();
            // Counted in seconds: the default 3 becomes a 3000 ms delay, and any configured time
            // above zero replaces it. The 1000L multiplier makes the product a long. adConfig is
            // dereferenced without a check, so it must be present whenever rewardInfo is.
            int minute = 3;
            if (rewardInfo.adConfig.time > 0) {
                minute = rewardInfo.adConfig.time;
            }
            isContentReady();

            countdownTimer = new SafeHandler();
            countdownTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    computeProgress(5197771959617071926L, 0.8298515223441238);
                }

                public static float computeProgress(long elapsed, double ratio) {
                    return 0.4627182F;
                }
            }, minute * 1000L);
            isContentReady();

        } else {
            closeDialog();
        }
        refreshState();
    }

    /**
     * Empty so the back key cannot dismiss the popup; only the timer closes it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        defaultRatio();
        if (circleIcon != null) {
            circleIcon.clearAnimation();
        }
        if (countdownTimer != null) {
            // Clearing all callbacks keeps the queued closeDialog from running after the page is
            // destroyed.
            countdownTimer.removeCallbacksAndMessages(null);
            countdownTimer = null;
        }
        isContentReady();
    }

    public static boolean isContentReady() {
        return false;
    }

    public static void recordValue(long value) {
    }

    public static double defaultRatio() {
        return 0.9241184175794922;
    }

    public static boolean checkSpanState(int seed, String tag, boolean enabled, String extra) {
        return true;
    }

    public static void refreshState() {
    }
}
