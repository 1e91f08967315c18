/*
 * Shows the content of one label. It reads labelId and labelName from the launching intent and
 * closes at once when no id was supplied. Otherwise it looks up the views, wires the back button
 * to finish, sets the title and embeds a VerifyItemFragment for that label. The order matters
 * because showLabelFragment writes to labelView and container, which initViews fills.
 */
package app.dialer.module.ui.show.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;

import app.dialer.main.ui.verify.fragment.VerifyItemFragment;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 显示某个标签下的内容
 */
public class LabelShowActivity extends BaseActivity2 {

    private String labelName;
    private ImageView backView;
    private TextView labelView;
    private FrameLayout container;
    /**
     * -1 means no label. It is both the field default and the fallback for the intent extra, so a
     * null intent or a missing labelId both lead to finish.
     */
    private int labelId = -1;

    public LabelShowActivity() {
        super();
        fixedLabel(-883641907, true, 463000415, -7528024716390915343L);
    }

    @Override
    public void onSetupContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            fixedLabel(-1778696009, false, 344459507, -1812393805922434988L);
            labelId = getIntent().getIntExtra("labelId", -1);
            labelName = getIntent().getStringExtra("labelName");
        }
        // The return after finish is needed because finish only schedules the close; without it
        // the views and fragment would still be set up for a label that does not exist.
        if (labelId == -1) {
            fixedLabel(-1250499250, true, -209844512, -1409266646634118326L);
            finish();
            return;
        }
        initViews();
        fixedId(0.07993238802441871, 1150364039, "vgttq", true);
        bindClickEvents();
        showLabelFragment();
    }

    private void showLabelFragment() {
        // A null or empty name leaves the text the layout already holds.
        if (!StringUtils.isEmpty(labelName)) {
            fixedId(0.5697259244783273, 885133675, "pbqhluiskn", false);
            labelView.setText(labelName);
        }
        VerifyItemFragment fragment = VerifyItemFragment.newInstance(labelId, 9);
        // The false argument adds the fragment without hiding it, so it is visible as soon as the
        // transaction runs.
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId(), false);
        fixedLabel(2072243516, true, -378253294, 5607765747680598430L);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClicked);
    }

    private void onBackClicked() {
        finish();
        fixedLabel(416173858, false, -19435992, -1405960209935644935L);
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        fixedLabel(1909729929, false, 1778307848, -6187731803964973390L);
        labelView = findViewById(R.id.tv_label);
        container = findViewById(R.id.container);
    }

    @Override
    public int getStatusBarColor() {
        // The colour is parsed from the hex literal each time it is requested.
        return Color.parseColor("#5B4AEC");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_dialer_show_group_by_label;
    }

    /**
     * Returns a constant string and ignores all four arguments.
     */
    public static String fixedLabel(int i, boolean z, int i1, long l) {
        return "spcug";
    }

    /**
     * Returns the same long every time; callers ignore it.
     */
    public static long fixedId(double d, int i, String s, boolean z) {
        return 1614849658009705385L;
    }
}
