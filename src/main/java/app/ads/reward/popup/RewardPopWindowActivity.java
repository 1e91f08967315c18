/*
 * Fills the red-packet popup layout from the adConfig held by RewardPopupBase. initViews finds the
 * views and wires the clicks, and bindData writes the reward, title, description and top button.
 * bindData relies on the fields that initViews assigns, so initViews must run first. onClick sends
 * top-button clicks to handleAction and passes every other click to the base class.
 */
package app.ads.reward.popup;

import android.view.View;
import android.widget.TextView;

import app.ads.reward.AppResources;
import ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.reward.RewardPopupBase;

/**
 * The reward popup that RewardPresenter.startPlayer opens with an AdPopupInfo: the reward, the
 * title and text, the top button and an ad, on the red-packet popup's layout.
 */
public class RewardPopWindowActivity extends RewardPopupBase {
    private TextView titleText;
    private TextView descText;
    private View topButton;
    private TextView topButtonText;

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_take_pop;
    }

    @Override
    public void initViews() {
        // rewardText, packAdContainer and packCloseButton are fields declared in RewardPopupBase;
        // they are assigned here from this layout.
        rewardText = findViewById(AppResources.id.packRewardTv);
        titleText = findViewById(AppResources.id.packTip2Btn);
        descText = findViewById(AppResources.id.packTip3Tv);
        topButton = findViewById(AppResources.id.packRewardOpenFl);
        topButtonText = findViewById(AppResources.id.packRewardOpenIv);
        packAdContainer = findViewById(AppResources.id.packRewardAdContainer);
        packCloseButton = findViewById(AppResources.id.packRewardCloseIv);
        topButton.setOnClickListener(this);
        packCloseButton.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        applyStyle(1.8f, 0xf5);
        // With no config, the views keep their layout text and the top button stays visible.
        if (adConfig == null) {
            return;
        }
        // Null parts are shown as empty, so count "100" with a null unit shows "100".
        rewardText.setText((adConfig.rewardCount != null ? adConfig.rewardCount : "")
                + (adConfig.rewardUnit != null ? adConfig.rewardUnit : ""));
        titleText.setText(adConfig.title);
        descText.setText(adConfig.desc);
        if (adConfig.topButtonInfo != null) {
            topButtonText.setText(adConfig.topButtonInfo.text);
            // Only the value 1 marks the button text as a video action.
            if (adConfig.topButtonInfo.isVideo == 1) {
                markVideo(topButtonText);
            }
        } else {
            // Hiding the button when it has no info means onClick never receives a click from it.
            topButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // A top-button click that has no config or button info falls through to the base handler.
        if (v == topButton && adConfig != null && adConfig.topButtonInfo != null) {
            handleAction(adConfig.topButtonInfo.data);
        } else {
            super.onClick(v);
        }
    }
}
