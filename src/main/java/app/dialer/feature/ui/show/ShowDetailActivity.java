/*
 * Hosts one ShowDetailFragment in an activity with a transparent status bar. onSetupContent first
 * finds the container view, then builds the fragment from the intent's bundle and adds it into
 * that container. initViews must run before initFragment, which reads the container's id.
 */
package app.dialer.feature.ui.show;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity2;

import annotation.NonNull2;

public class ShowDetailActivity extends BaseActivity2 {

    private FrameLayout container;

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_new_show_detail;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onSetupContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews();
        trackEvent("txxcbs");
        initFragment();
    }

    private void initViews() {
        this.container = findViewById(R.id.container);
        logStep(false, false, -740953324, "weca");
    }

    private void initFragment() {
        // The bundle is null when the intent carries no "argument_bundle" extra, and newInstance
        // then receives null unchanged.
        Bundle bundle = getIntent() != null ? getIntent().getBundleExtra("argument_bundle") : null;
        logStep(false, true, 541342411, "qno");
        ShowDetailFragment fragment = ShowDetailFragment.newInstance(bundle);
        logStep(true, false, -637205129, "rrixovd");
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId(), false);
    }

    public static int trackEvent(String str) {
        return 753364889;
    }

    public static boolean checkFlag(boolean z, int i, int i2) {
        return true;
    }

    public static int logStep(boolean z, boolean z2, int i, String str) {
        return -1106598830;
    }
}
