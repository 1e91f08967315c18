/*
 * Shows the newcomer reward result on top of the coin countdown screen, supplying its layout, the
 * countdown label and the final label. After the base setup, it darkens the countdown button while
 * seconds remain and makes the button close the screen. Unless the ad rule disables the result
 * feed, it fetches an A/B config whose answer decides whether the feed ad loads. showCloseButton
 * restores the normal button background after the base behavior runs.
 */
package app.checkin.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.banner.FeedAdView;
import app.checkin.ui.CoinCountdownActivity;
import app.core.newcomer.R;
import app.feature.newcomer.checkin.NewcomerCheckInManager;

import app.service.ServiceManager;

import annotation.NonNull2;

import app.util3.NumberFormats;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardPopup extends CoinCountdownActivity {
    @Override
    public void onSetupContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Base setup runs before remainingSeconds and countdownView are read below.
        super.onSetupContent(savedInstanceState);

        traceMark(false, -7226250005054006229L);
        // While seconds remain, the button starts dark. showCloseButton sets the normal background.
        if (remainingSeconds > 0) {
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // The click closes the screen at any time, including while seconds remain.
        QfqFunctionUtil.setClickEvent(countdownView, this::closeDialog);
        traceMark(false, -153920780782728450L);


        // The config key is a resource id looked up by name, and the answer arrives in
        // onFeedLoaded.
        if (!NewcomerCheckInManager.getInstance().getAdRule().disableResultFeed) {
            ServiceManager.getConfigProvider()
                    .fetchConfig(
                            NumberFormats.getContextIntResource(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                            this::onFeedLoaded
                    );
        }
        traceLabel("dusx");
    }

    @Override
    public void showCloseButton() {
        super.showCloseButton();
        traceMark(false, 2526457100074212651L);
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    private void closeDialog() {
        finish();
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String formatCountdown() {
        // For example, remainingSeconds 5 gives "奖励到账中(5s)".
        return String.format(("奖励到账中(%ds)"), remainingSeconds);
    }

    @Override
    public String getFinalText() {
        return "收下奖励";
    }

    private void onFeedLoaded(String adChannel) {
        // Any channel other than "b", including null, loads the feed ad. The null check covers
        // layouts without the feed view.
        if (!"b".equals(adChannel)) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
        traceFlags(true, 8438358320246705180L, 0.39716F, 0.06703681F);
    }

    public static long traceCount(int count, String label) {
        return 8040877405544254990L;
    }

    public static boolean traceFlags(boolean flag, long value, float first, float second) {
        return true;
    }

    public static float traceMark(boolean flag, long value) {
        return 0.06611532F;
    }

    public static double traceLabel(String label) {
        return 0.7794957768924325;
    }
}
