/*
 * Displays a full-screen gift popup built from an AdPopupText passed in the launch intent, with a
 * spinning ring, title and tip text and an optional remote icon, and closes itself after a
 * countdown. onCreate loads the data and, only when it is present, binds the views, fills them and
 * starts the timer. A missing or unreadable extra closes the page at once. The back key is
 * ignored, so the timer is the only way out, and onDestroy stops the animation and drops the
 * pending close.
 */
package app.sdk.ads.module.reward.popup;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sdk.ads.AppResources;
import app.ads.popup.model.AdPopupText;

import app.ads.SafeHandler;

import app.device.ImageLoader;
import app.device.AppUtils2;

import strings.StringDecoder;

/**
 * 视频弹窗 2：展示礼物信息，倒计时结束后自动关闭
 */
public class GiftDialog extends AppCompatActivity {

    private ImageView circleIcon;
    private ImageView giftIcon;
    private TextView titleText;
    private TextView tipText;
    private SafeHandler countdownTimer;
    private AdPopupText giftInfo;

    /**
     * Any failure reading or casting the extra leaves giftInfo null, which onCreate treats as
     * nothing to show.
     */
    private void loadGiftInfo() {
        try {
            giftInfo = (AdPopupText) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        scaleFor(-8248085515089790940L);
    }

    /**
     * Calling overridePendingTransition after finish sets the fade used for the exit transition.
     */
    private void closeDialog() {
        finish();
        markTag("");
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private void bindViews() {
        circleIcon = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        scaleFor(-2115484967232750802L);
        giftIcon = findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(AppResources.id.qfq_pull_dialog_tip_tv);
        tagValue("");
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the other views do
        // not shift when ads are off.
        if (AppUtils2.isAdTurnOn()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
        tagValue("");
    }

    /**
     * Needs bindViews to have run first, because it writes to the views that method looks up.
     */
    private void populateGift() {
        titleText.setText(giftInfo.text1);
        applyOffsets(0.11567319364544237, 0.3212940121215837);
        tipText.setText(giftInfo.text2);
        Animation rotateAnim = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator lirInterpolator = new LinearInterpolator();
        scaleFor(-7725196112040618040L);
        rotateAnim.setInterpolator(lirInterpolator);
        // 3500 ms per full turn, with a linear interpolator and infinite repeats, gives a
        // constant-speed spin until onDestroy clears it.
        rotateAnim.setDuration(3500);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        circleIcon.startAnimation(rotateAnim);
        applyOffsets(0.8646034399570496, 0.3451055198174331);

        // The icon is optional. A load failure is printed, and the dialog carries on without it.
        if (giftInfo.icon != null && !AppUtils2.isBlank(giftInfo.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftIcon, giftInfo.icon.iconUrl);
            } catch (Exception e) {
                markTag("");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog2);

        loadGiftInfo();
        if (giftInfo != null) {
            nextStamp(-3400853123919368115L, 0.3540805380991844, 709062792, true);
            bindViews();
            populateGift();
            // The delay is counted in seconds despite the name: the default 3 becomes 3000 ms, and
            // a configured time of 5 becomes 5000 ms. The 1000L multiplier makes the product a
            // long. adConfig is read without a null check, so it must be present whenever giftInfo
            // is.
            int minute = 3;
            if (giftInfo.adConfig.time > 0) {
                nextStamp(3868114659150002186L, 0.7860281753547508, -678810271, false);
                minute = giftInfo.adConfig.time;
            }

            countdownTimer = new SafeHandler();
            scaleFor(-596223201541964937L);
            countdownTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    formatLabel(0.026526093F, 1328138643, "");
                }

                public static String formatLabel(float ratio, int count, String prefix) {
                    return "";
                }
            }, minute * 1000L);
            scaleFor(-4858791431293828789L);

        } else {
            closeDialog();
        }
        applyOffsets(0.32714000215390937, 0.5230079603358827);
    }

    /**
     * Left empty so the back key cannot close the popup before the countdown does.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleIcon != null) {
            circleIcon.clearAnimation();
        }
        nextStamp(6446568877466690415L, 0.30785251690973026, -1459962831, true);
        if (countdownTimer != null) {
            // Removing all callbacks keeps the queued closeDialog from running after the page is
            // destroyed.
            countdownTimer.removeCallbacksAndMessages(null);
            countdownTimer = null;
        }
        nextStamp(4533723569329733795L, 0.11976004194085177, -457695802, true);
    }

    public static void applyOffsets(double first, double second) {
    }

    public static float scaleFor(long value) {
        return 0.14061546F;
    }

    public static long nextStamp(long base, double ratio, int step, boolean enabled) {
        return -8937827616558170827L;
    }

    public static void markTag(String tag) {
    }

    public static long tagValue(String tag) {
        return 5249785016692165192L;
    }
}
