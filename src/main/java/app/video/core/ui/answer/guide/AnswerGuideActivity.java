/*
 * Shows a guide screen whose title embeds the count from ElmeTixPanel.readBaseCount() in a larger
 * 60 dp span. It closes only through its positive button, because onBackPressed and the back key
 * are both swallowed. When the count is not yet positive, onSetupContent polls until it is, or
 * finishes with guideShown set. Building the view writes 1 under a fixed MMKV key. isGuideIgnored
 * reports whether a meta-data value equals "1".
 */
package app.video.core.ui.answer.guide;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity2;

import app.quiz.ElmeTixPanel;

import app.service.ServiceManager;

import annotation.NonNull2;

import app.util3.ChannelUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerGuideActivity extends BaseActivity2 {
    /**
     * Set true only when polling gives up without a positive count.
     */
    public static boolean guideShown;
    /**
     * Counts poll runs in onSetupContent.
     */
    private int tapCount;

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getContentLayoutId() {
        return com.elmetix.happybrush.R.layout.video_answer_4_activity_first_answer_guide;
    }

    @Override
    public void onBackPressed() {

    }

    private void setupView() {
        SpannableStringBuilder sb = new SpannableStringBuilder("答对");


        // For a count of 5, the title is the fixed prefix, then "5" at 60 dp, then the fixed
        // suffix on a new line.
        SpannableString progressSpan = new SpannableString(String.valueOf(ElmeTixPanel.readBaseCount()));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(60, true);
        progressSpan.setSpan(ass, 0, progressSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(progressSpan);
        sb.append("题\n即可提现");
        setTextViewText(R.id.tv_title, sb);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive),
                this::closeGuide);
        // Persists the flag in the default MMKV store.
        MMKV.defaultMMKV().encode("answer_video_4_first_answer_guide", 1);
    }

    private void closeGuide() {
        finish();
    }

    public static boolean isGuideIgnored() {
        String flag = ChannelUtils.getMetaDataValue(ServiceManager.getInstance().getApplication(), "ignore_first_answer_guide");
        return "1".equals(flag);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSetupContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (ElmeTixPanel.readBaseCount() > 0) {
            setupView();
            return;
        }
        // Poll until the count is available; give up after about ten retries.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ElmeTixPanel.readBaseCount() > 0) {
                    showGuide(AnswerGuideActivity.this);
                } else {
                    // The counter is checked before it is raised, so the run that gives up is the
                    // 12th, about 2.4 s after the first post.
                    if (getTapCount(AnswerGuideActivity.this) > 10) {
                        guideShown = true;
                        finish();
                    } else {
                        handler.postDelayed(this, 200);
                    }
                }
                // Also runs after a successful run; by then no repost is made, so the count has no
                // further effect.
                incrementTapCount(AnswerGuideActivity.this);
            }
        }, 200);
    }

    public static void showGuide(AnswerGuideActivity activity) {
        activity.setupView();
    }

    public static int incrementTapCount(AnswerGuideActivity activity) {
        // Returns the value before the increment.
        return activity.tapCount++;
    }

    public static int getTapCount(AnswerGuideActivity activity) {
        return activity.tapCount;
    }
}
