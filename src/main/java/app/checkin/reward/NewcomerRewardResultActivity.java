/*
 * Shows the newcomer red-envelope result on top of the countdown base screen. The action button
 * closes it only after the countdown has run out. When the ad rule flag is off, a remote config
 * value decides whether the feed ad loads.
 */
package app.checkin.reward;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import ads.banner.FeedAdView;
import app.checkin.ResourceIds;
import app.feature.newcomer.checkin.NewcomerCheckInManager;
import app.checkin.ui.CoinCountdownActivity;
import app.service.ServiceManager;
import app.util3.NumberFormats;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人红包奖励结果界面
 */
public class NewcomerRewardResultActivity extends CoinCountdownActivity {
    @Override
    public int getContentLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getFinalText() {
        return "收下红包";
    }

    @Override
    public void onSetupContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onSetupContent(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.btn_action), this::finishIfCountdownDone);

        // The config key is a resource id looked up by name, and its answer arrives in
        // onFeedResult.
        if (!NewcomerCheckInManager.getInstance().getAdRule().showNewcomerFeed) {
            // 信息流广告
            ServiceManager.getConfigProvider().fetchConfig(
                    NumberFormats.getContextIntResource(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                    this::onFeedResult);
        }
    }

    private void finishIfCountdownDone() {
        // Finishes only once remainingSeconds is negative; at 0 the click is still ignored.
        if (remainingSeconds >= 0)
            return;
        finish();
    }

    private void onFeedResult(String str) {
        // The answer "b" means no feed; any other answer loads the ad if the layout has the view.
        if ("b".equals(str))
            return;
        // 信息流广告
        FeedAdView feedView = findViewById(ResourceIds.id.qfq_feed);

        if (feedView != null) {
            feedView.loadAd();
        }
    }

    @Override
    public String formatCountdown() {
        // With 5 seconds left this reads "红包到账中(5s)".
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public void showCloseButton() {
        super.showCloseButton();
        // The countdown label is hidden once the close button is shown.
        findViewById(ResourceIds.id.tv_countdown).setVisibility(View.GONE);
    }
}
