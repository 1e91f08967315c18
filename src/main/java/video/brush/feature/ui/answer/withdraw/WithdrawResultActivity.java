/*
 * Final screen of the reward flow, showing the credited amount read from the intent's "coin"
 * extra. Both buttons only finish the page, and back is swallowed. Every exit, including the early
 * finish for a missing or non-positive coin, goes through finish(), which fires the reward page's
 * pending callback before closing.
 */
package video.brush.feature.ui.answer.withdraw;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;

import app.util3.NumberFormats;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows the credited amount after the reward page.
 */
public class WithdrawResultActivity extends BaseActivity2 {

    @Override
    public int getContentLayoutId() {
        return com.elmetix.happybrush.R.layout.video_answer_4_dialog_first_answer_true_2_withdraw_result;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so logStep runs only for other keys.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        logStep("opf");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSetupContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        Intent intent = getIntent();
        int coin = 0;
        if (intent != null) {
            coin = getIntent().getIntExtra("coin", 0);
        }

        logStep("hughkby");

        // Even this early exit goes through the finish() override, so the pending callback still
        // fires when nothing is shown.
        if (coin <= 0) {
            finish();
            return;
        }
        logStep("rwjvckcfp");

        SpannableStringBuilder str = new SpannableStringBuilder(NumberFormats.formatStrippedTwoPlain(coin));
        // The unit suffix is set at 17 dip after the formatted amount.
        str.append("\u5143", new AbsoluteSizeSpan(17, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        setTextViewText(cn.braretro.content.R.id.tv_desc, str);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::onCancelClick);
        logStep("enbxutfq");
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), this::onConfirmClick);
    }

    public static float logStep(String step) {
        return 0.11514455F;
    }

    private void onConfirmClick() {
        finish();
    }

    private void onCancelClick() {
        finish();
    }

    @Override
    public void finish() {
        // The callback is fired before super.finish(), and clearCallback clears it so a later
        // start() on the reward page cannot fire it again.
        AnswerRewardActivity.clearCallback();
        logStep("hetkokkq");
        super.finish();
    }
}
