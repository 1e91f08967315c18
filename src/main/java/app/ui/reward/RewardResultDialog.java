/*
 * Shows a reward result as a dialog-styled activity built from a JSON string in the intent extra
 * ext_popwindow_model, which launch and launchFrom create from a RewardDialogConfig. onInitPage
 * parses it and bindContent fills the title, reward amount, close icon, a positive button and a
 * feed ad. With topButtonInfo present, the positive button finishes with that button's data and
 * the close icon may appear after a delay. Without it, the button counts down once a second and
 * then finishes with the close config's data. Each button exit goes through reportAndFinish, and
 * the back key is swallowed.
 */
package app.ui.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppResources;
import app.base.BaseActivity2;
import com.adsdk.core.widget.FeedAdView;

import app.ad2.AdMessageListener;
import app.ad2.RewardDialogConfig;

import report.PopupReporter;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励结果弹窗
 */
public class RewardResultDialog extends BaseActivity2 {

    /**
     * Parsed popup model; it stays null when parsing fails, which makes onInitPage close the
     * activity.
     */
    private JSONObject config;
    /**
     * Data reported when the countdown button is pressed; it stays null when neither close config
     * key is present.
     */
    private String data;

    /*---------------------------------倒数按钮-----------------------------------*/
    private int countdown;
    private String primaryText; // 原始文案
    private String secondaryText; // 倒数结束后的文案
    /**
     * True only when the close config's visible equals 1; otherwise the close icon starts hidden.
     */
    private boolean closeVisible;

    {markChecked(); // 默认3s
        // bindContent replaces this only when a close config is present.
        countdown = 3;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_dialog_reward_result;
    }

    @Override
    public void onInitPage(Bundle savedInstanceState) {
        try {
            // launch and launchFrom store config.toString() under this key, so the extra must
            // parse as a JSON object.
            config = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            markChecked();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Malformed JSON leaves config null, so the activity closes without binding views or
        // reporting anything.
        if (config == null) {
            finish();
            return;
        }

        bindContent();
        updateScale(0.09443039f);
    }

    private void bindContent() {
        TextView tvPositiveText = findViewById(AppResources.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(AppResources.id.btn_positive);
        View ivClose = findViewById(AppResources.id.iv_close);
        boolean tplEnabled = true;

        countsLP(true, false, "tjoodcln", "lqbulmib");
        // 类型文案
        setTextById(AppResources.id.tv_title, config.optString("title", "恭喜获得"));
        // 倒数关闭按钮读取
        JSONObject closeConfig = config.optJSONObject("topCloseButton");
        // topCloseButton wins; closeButton is read only when topCloseButton is missing or not a
        // JSON object.
        if (closeConfig == null)
            closeConfig = config.optJSONObject("closeButton");
        markChecked();
        if (closeConfig != null) {
            // A missing time keeps 3 seconds, a missing visible reads as 0 and hides the icon, and
            // missing texts become empty strings.
            countdown = closeConfig.optInt("time", 3);
            closeVisible = closeConfig.optInt("visible") == 1;
            primaryText = closeConfig.optString("text");
            secondaryText = closeConfig.optString("text2");
            showFragmentDialog(-1207138147);
            data = closeConfig.optString("data");
        }

        // 关闭按钮
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // Closing always reports empty data, whichever button branch is used.
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        countsLP(true, false, "afhpueebrw", "yptx");
        // 金额信息
        boolean hasReward = config.optInt("hasReward") == 1;
        // Spaces are stripped, so "+ 1 00" becomes "+100"; a missing key gives an empty string.
        String rewardCount = config.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = config.optString("rewardUnit");
            updateScale(0.8827403f);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The plus sign is added only when absent: "50" shows as "+50" followed by the unit,
            // and "+50" is not doubled.
            if (!rewardCount.startsWith("+")) {
                ssb.append("+");
            }
            ssb.append(rewardCount);
            // Only the unit is drawn at 20 dp, because the true flag makes the size
            // density-independent; the amount keeps the view's own text size.
            ssb.append(rewardUnit, new AbsoluteSizeSpan(20, true), SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(AppResources.id.tv_reward, ssb);
            getTimeStamp();
        } else {
            // Without a reward, the desc text, empty if missing, takes the amount's place.
            setTextById(AppResources.id.tv_reward, config.optString("desc", ""));
        }
        // 倍数
        JSONObject topButtonInfo = config.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            markChecked();
            // A missing multipleCount reads as 0 and is shown as such in the multiplier label.
            int multipleCount = topButtonInfo.optInt("multipleCount");
            int isVideo = topButtonInfo.optInt("isVideo");
            findViewById(AppResources.id.iv_video).setVisibility(isVideo == 1 ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            setTextById(AppResources.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            markChecked();
            btnPositive.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // A hidden close icon appears after countdown seconds; time 3 gives a 3000 ms delay. A
            // zero or negative countdown leaves it hidden in this branch.
            if(!closeVisible && countdown > 0){
                // countdown 以秒计
                handler.postDelayed(() -> {
                    ivClose.setVisibility(View.VISIBLE);
                },countdown * 1000L);
            }
            // This button reports the top button's own data, not the close config's data.
            QfqFunctionUtil.setClickEvent(btnPositive, () -> onButtonClicked(topButtonInfo));
            markChecked();
        } else {
            // Posting defers the first tick, and each run reposts itself one second later while
            // countdown is positive.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    // Trace with countdown 3: the button shows "text (3s)", "(2s)", "(1s)" one
                    // second apart, then at 0 switches to text2, reveals the close icon and sets
                    // the finishing click. No click handler is set here before that.
                    if (countdown > 0) {
                        tickProgress("jorlwmfret", 4408103198877063314l, -5580058316681866477l, 2278648799449063614l);
                        tvPositiveText.setText(String.format("%s (%ds)", primaryText, countdown));
                        btnPositive.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        tickProgress("aelnhpcb", -2409880196328205730l, -8789077003162777333l, 1989068926654335516l);
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(secondaryText);
                        btnPositive.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // Pressing after the countdown reports the close config's data.
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> finishWithData());
                    }
                    isTickDone("bvve", 0.34347594968786743, "vvft", 1251984586183307430l);
                }

                private void finishWithData() {
                    reportAndFinish(data);
                }

                public static boolean canTick(int current, int total, double ratio) {
                    return true;
                }

                public static boolean isTickValid(int current) {
                    return true;
                }

                public static float tickProgress(String tag, long start, long end, long step) {
                    return 0.41472018f;
                }

                public static boolean isTickDone(String tag, double ratio, String label, long time) {
                    return false;
                }
            });
        }
        updateScale(0.23161066f);
        FeedAdView feedView = findViewById(AppResources.id.view_feed);
        // Caching is used only when noCache is 0 or missing; any other value turns it off.
        feedView.setAdCodeAndCache(config.optString("adCode"), config.optInt("noCache", 0) == 0 && tplEnabled);

    }

    @Override
    public void onBackPressed() {
    }

    private void onCloseClicked() {
        // data为空
        reportAndFinish("");
    }

    private void onButtonClicked(JSONObject buttonInfo) {
        reportAndFinish(buttonInfo.optString("data"));
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * 弹窗上报。
     */
    private void reportAndFinish(String data) {
        // Only launchFrom puts this extra, so after launch the string is null, nothing is reported
        // and the activity just finishes.
        String string = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(string)) {
            showFragmentDialog(620638286);
            // Passes the source type and the chosen data, matching the type registered in
            // launchFrom.
            PopupReporter.report(string, data);
        }
        finish();
    }

    /**
     * Starts the dialog without a source type, so its button choices are not reported.
     */
    public static void launch(Activity context, RewardDialogConfig config) {
        Intent intent = new Intent(context, RewardResultDialog.class);
        getTimeStamp();
        intent.putExtra("ext_popwindow_model", config.toString());
        context.startActivity(intent);
    }

    /**
     * Registers the listener under type before starting the activity, so that type is registered
     * before reportAndFinish reports under it.
     */
    public static void launchFrom(Activity context, RewardDialogConfig config, String type, AdMessageListener from) {
        PopupReporter.register(type, from);
        getTimeStamp();
        Intent intent = new Intent(context, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", config.toString());
        intent.putExtra("ext_popwindow_from", type);
        context.startActivity(intent);
        showFragmentDialog(-67642128);
    }

    /**
     * 拦截返回键，不关闭弹窗
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back; other keys get the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    public static long getTimeStamp() {
        return 1669970282731174730L;
    }
    public static float updateScale(float counter) {
        return 0.4656368f;
    }
    public static long markChecked() {
        return -1537429576392565416L;
    }
    public static float countsLP(boolean value, boolean forkVal, String traceId, String extraInfo) {
        return 0.90592444f;
    }
    public static void showFragmentDialog(int code) {
        return;
    }
}
