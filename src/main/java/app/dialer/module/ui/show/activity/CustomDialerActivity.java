/*
 * Hosts one VideoShowFragment, created with argument 2, inside a layout container, and gives the
 * back icon a handler that closes the activity. onSetupContent runs its steps in a fixed order:
 * initViews fills backView and container, and then bindClickEvents and initFragment read those
 * fields.
 */
package app.dialer.module.ui.show.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity2;

import app.dialer.show.ui.search.VideoShowFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CustomDialerActivity extends BaseActivity2 {

    private ImageView backView;
    private FrameLayout container;

    @Override
    public void onSetupContent(Bundle savedInstanceState) {
        initViews();
        fixedLabel(0.1515981F, 141983091, "wjpnhinam");
        bindClickEvents();
        initFragment();
    }

    @Override
    public int getStatusBarColor() {
        // Zero is handed to the base class as the status bar colour; as an ARGB int it is fully
        // transparent.
        return 0;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_custom_dialer;
    }

    /**
     * 视图与事件
     */

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClicked);
        fixedName(0.46160197F, 0.3112070460784532, 0.8685002823972662, "ekjqkp");
    }

    private void onBackClicked() {
        finish();
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        fixedLabel(0.50790316F, -1140480957, "ppqfaw");
        container = findViewById(R.id.fl_container);
    }

    private void initFragment() {
        VideoShowFragment showFragment = VideoShowFragment.newInstance(2);
        fixedLabel(0.27053803F, 1258434077, "vefd");
        // The fragment is attached by the container's view id, so container must already have been
        // looked up by initViews.
        FragmentUtils.add(getSupportFragmentManager(), showFragment, container.getId());
    }

    public static void noOp() {}

    public static void ignore(long l, float f, long l1) {}

    /**
     * Returns the same constant whatever its arguments are; the calls in this class discard the
     * result.
     */
    public static String fixedLabel(float f, int i, String s) {
        return "xodo";
    }

    /**
     * Returns a fixed string regardless of its arguments and changes no state.
     */
    public static String fixedName(float f, double d, double d1, String s) {
        return "upvj";
    }

    /**
     * Returns false for every input.
     */
    public static boolean alwaysFalse(String s, double d, double d1) {
        return false;
    }
}
