/*
 * Shows a check-in reward result as a full-screen popup. A caller passes a RewardInfo as JSON text
 * in the intent; onSetupContent parses it, and showContent fills the title, reward amount,
 * positive button, close icon and feed ad from it. With a multiple rate, the positive button
 * offers a multiplied reward and the close icon appears after a delay. Otherwise, the button
 * counts down and then becomes a close button. Each close goes through handleClose, which finishes
 * at once or first runs a full-screen ad flow; finishWithResult reports the data to the callback
 * registered in launchFrom before finishing.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotation.NonNull2;
import ads.banner.FeedAdView;
import app.ui.base.BaseActivity2;
import app.core.newcomer.R;
import app.feature.newcomer.checkin.NewcomerCheckInManager;

import org.json.JSONException;
import org.json.JSONObject;

import ads.video.AdVideoCallback;

import app.reward.RewardBuilder;
import app.reward.RewardInfo;

import result.RewardManager;

import app.service.ServiceManager;

import callback.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励弹窗
 */
public class CheckinResultPopup extends BaseActivity2 {
    /**
     * Seconds for the countdown or for the close-icon delay. It is 3 unless the close-button JSON
     * supplies "time", and the countdown runnable decrements it in place.
     */
    private int count = 3;

    /**
     * Parsed popup model. It stays null when the extra is not valid JSON, and onSetupContent then
     * finishes immediately.
     */
    private JSONObject jo;
    private boolean closeEnable;
    private String closeText;
    /**
     * Set from the check-in setting's closeFullscreenAd. When true, the full-screen placement is
     * cached, and closes without multiplied data go through the ad flow in handleClose.
     */
    private boolean isToadFulscreen;
    private String closeData;
    /**
     * Multiplier from topButtonInfo.multipleCount. A value above zero selects the multiply-button
     * layout and lets handleClose finish directly with that button's data.
     */
    private int multiRate;
    private String secondaryText;

    /**
     * Opens the popup without a source key, so finishWithResult dispatches nothing. The model
     * travels as rewardInfo.toString(), which onSetupContent must be able to parse as JSON.
     */
    public static void launch(Activity activity, RewardInfo rewardInfo) {
        Intent intent = new Intent(activity, CheckinResultPopup.class);
        traceSample(0.5358241377528178, "yllqeepfsp", -4542233521286738591L, 0.5920421324376696);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        activity.startActivity(intent);
    }


    /**
     * Registers the callback under adSdk before starting the activity and stores the same adSdk as
     * the source extra, so finishWithResult dispatches to that key on close.
     */
    public static void launchFrom(Activity activity, RewardInfo rewardInfo, String adSdk, ResultCallback resultCallback) {
        RewardManager.registerCallback(adSdk, resultCallback);
        traceProgress(0.9878363F);

        Intent intent = new Intent(activity, CheckinResultPopup.class);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        intent.putExtra("ext_popwindow_from", adSdk);
        activity.startActivity(intent);
        traceSample(0.258657390720634, "iqwre", 4400125435374643738L, 0.24979421217312103);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }


    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, and onBackPressed is empty too, so the popup can only be left
        // through its close icon or button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        traceProgress(0.03032446F);
        return super.onKeyDown(keyCode, event);
    }

    @Override

    public void onBackPressed() {
    }

    @Override
    public void onSetupContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        try {
            jo = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            traceStep(-6584195263127748226L);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A parse failure leaves jo null; finishing here keeps showContent from reading it.
        if (jo == null) {
            finish();
            return;
        }
        traceStep(-5115230802622664592L);
        showContent();
    }

    public void showContent() {
        // The manager or its setting may be null; isToadFulscreen then stays false and closes
        // never start the full-screen ad.
        if (
                NewcomerCheckInManager.getInstance() != null &&
                        NewcomerCheckInManager.getInstance().getCheckInSetting() != null
        ) {
            isToadFulscreen = NewcomerCheckInManager.getInstance().getCheckInSetting().closeFullscreenAd;
        }
        traceProgress(0.8948293F);

        TextView tvPositiveText = (TextView) findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = (LinearLayout) findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);
        setTextViewText(R.id.tv_title, jo.optString("title", "恭喜获得"));
        traceStep(19129119026057506L);

        // Prefers "topCloseButton" and falls back to "closeButton". If neither exists, count stays
        // 3, the close icon starts hidden, and the texts and data stay unset.
        JSONObject topButton = jo.optJSONObject("topCloseButton");
        if (topButton == null) {
            topButton = jo.optJSONObject("closeButton");
        }

        if (topButton != null) {
            count = topButton.optInt("time", 3);
            traceProgress(0.6686879F);
            closeEnable = topButton.optInt("visible") == 1;
            closeText = topButton.optString("text");
            secondaryText = topButton.optString("text2");
            closeData = topButton.optString("data");
        }
        traceSample(0.5722768709542317, "nfxwww", 3422044269181786502L, 0.8042030397602392);

        ivClose.setVisibility(closeEnable ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);


        // When hasReward is 1, the amount is built as "+", the count and the unit. For example,
        // rewardCount "1 000" with unit "coins" gives "+1000coins"; a count already starting with
        // "+" gets no second sign. Otherwise desc is shown.
        boolean hasReward = jo.optInt("hasReward") == 1;
        traceValue("nwalihksy", 0.16655597505832043);
        String rewardCount = jo.optString("rewardCount").replaceAll(" ", "");

        if (hasReward) {
            String rewardUnit = jo.optString("rewardUnit");
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                ssb.append("+");
            }
            traceProgress(0.8681247F);
            ssb.append(rewardCount);
            int size = 20;
            // The unit gets an absolute 20 dp size (the true flag selects dip), independent of the
            // TextView's own size.
            ssb.append(rewardUnit, new AbsoluteSizeSpan(size, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(R.id.tv_reward, ssb);
        } else {
            setTextViewText(R.id.tv_reward, jo.optString("desc", ""));
        }
        traceValue("ngdtif", 0.35785420483433117);


        JSONObject buttonInfo = jo.optJSONObject("topButtonInfo");

        // A missing topButtonInfo yields 0 and takes the countdown branch below.
        multiRate = buttonInfo != null ? buttonInfo.optInt("multipleCount") : 0;
        if (multiRate > 0) {
            traceStep(7297627204504854398L);
            boolean isVideo = buttonInfo.optInt("isVideo") == 1;
            findViewById(R.id.iv_video).setVisibility(isVideo ? View.VISIBLE : View.GONE);

            tvPositiveText.setText(buttonInfo.optString("text", "奖励翻倍"));
            setTextViewText(R.id.tv_multiple, String.format("X%d倍", multiRate)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            traceSample(0.37813368420389204, "nhuyhkmpw", 7842337300327319638L, 0.55283474892812);

            // A hidden close icon appears after count seconds; for example, time 3 shows it 3000
            // ms later. With count 0 and closeEnable false, it stays hidden.
            if (!closeEnable && count > 0) {
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), count * 1000);
            }

            // The button closes with topButtonInfo.data, which, since multiRate is above zero,
            // finishes directly when that data is non-empty.
            QfqFunctionUtil.setClickEvent(
                    btnPositive,
                    () -> onDataButtonClick(buttonInfo)
            );
        } else {
            // The first run is posted to the view and later runs are re-posted every 1000 ms
            // through handler. With count 3, the button reads closeText (3s), (2s) and (1s) on a
            // dark background. The fourth run, about three seconds in, shows the close icon,
            // secondaryText and the normal background, and wires the button to close with
            // closeData.
            tvPositiveText.post(new Runnable() {
                private void closeWithData() {
                    handleClose(closeData);
                }

                @Override
                public void run() {
                    if (count > 0) {
                        reportTick();
                        tvPositiveText.setText(String.format("%s (%ds)", closeText, count));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        count--;
                        handler.postDelayed(this, 1000);
                    } else {
                        reportDone(0.7663581876565885, true, 0.6392946982353864, "hlhtyvmbgq");

                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(secondaryText);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // No click handler is set on the button earlier in this branch, so taps
                        // during the countdown do nothing.
                        QfqFunctionUtil.setClickEvent(
                                btnPositive,
                                () -> closeWithData()
                        );
                    }
                    reportTick();
                }

                public static boolean reportTick() {
                    return false;
                }

                public static long reportDone(double first, boolean flag, double second, String label) {
                    return 505481518802387630L;
                }

                public static int reportState(boolean flag, float first, double second, long value) {
                    return 1107178241;
                }
            });
        }


        String adCode = jo.optString("adCode");

        // The feed ad is skipped only when adCode is "checkin_multiple_feed" and the ad rule
        // disables the check-in feed. Any other code, including an empty one, is set on the view.
        boolean isBottomNativeFeed = "checkin_multiple_feed".equals(adCode);

        if (
                (!NewcomerCheckInManager.getInstance().getAdRule().disableCheckinFeed && isBottomNativeFeed)
                        ||
                        !isBottomNativeFeed
        ) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            traceProgress(0.9388215F);
            feedAdView.setAdCode(adCode);
        }


        // Caches the placement that handleClose later requests with the same label.
        if (isToadFulscreen) {
            traceSample(0.7561682062552725, "ttxeaylr", 3068709296832425072L, 0.23895243198491156);
            ServiceManager.getCacheProvider().cacheBanner(contextRef.get(), "checkin_close_fullscreen");
        }
    }


    /**
     * Passes empty data, so while the full-screen flag is on, the close icon always goes through
     * the ad flow.
     */
    private void onCloseClicked() {
        handleClose("");
    }

    /**
     * Finishes directly when multiplied button data is present or the full-screen flag is off. For
     * example, multiRate 2 with data "x" finishes, while closeData with multiRate 0 and the flag
     * on starts the ad flow and hands the data to AdVideoCallback.
     */
    private void handleClose(String data) {

        if ((!TextUtils.isEmpty(data) && multiRate > 0) || !isToadFulscreen) {
            finishWithResult(data);
        } else {
            traceProgress(0.16908938F);

            // 全屏广告
            RewardBuilder rewardBuilder = new RewardBuilder(contextRef.get())
                    .setLabel("checkin_close_fullscreen")
                    .setEnabled(false);

            ServiceManager.getAdProvider().onRewardReward(rewardBuilder, new AdVideoCallback(this, data));
        }

        traceValue("xduaiwjnr", 0.8804979729063084);
    }


    private void onDataButtonClick(JSONObject buttonInfo) {
        handleClose(buttonInfo.optString("data"));
    }


    /**
     * Finishes with the given data, leaving isAutoLoad and adSdk unused.
     */
    public void onFeedCallback(String data, boolean isAutoLoad, String adSdk) {
        finishWithResult(data);
    }

    /**
     * Reads the source key stored by launchFrom. Popups opened through launch carry none and only
     * finish.
     */
    private void finishWithResult(String data) {

        String fromKey = "";
        if (getIntent() != null) {
            fromKey = getIntent().getStringExtra("ext_popwindow_from");
        }
        traceProgress(0.21371591F);

        if (!TextUtils.isEmpty(fromKey)) {
            RewardManager.dispatchResult(fromKey, data);
        }

        this.finish();
    }

    public static void traceStep(long value) {}

    public static void traceProgress(float value) {}

    public static float traceValue(String label, double value) {
        return 0.5737721F;
    }

    public static float traceSample(double first, String label, long seed, double second) {
        return 0.850234F;
    }

}
