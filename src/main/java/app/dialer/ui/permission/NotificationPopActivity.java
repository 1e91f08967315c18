/*
 * Shows a small popup with a rounded container, a message that names the app and a close button
 * that finishes the activity. getContentLayoutId supplies the layout and onSetupContent runs
 * initViews, so the view lookups there need that layout to be in place.
 */
package app.dialer.ui.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

import app.ui.base.BaseActivity2;

import app.client.main.ui.view.widget.round.RoundLinearLayout;

import annotation.NonNull2;

public class NotificationPopActivity extends BaseActivity2 {

    private RoundLinearLayout roundLayout;
    private Button closeButton;

    private void onCloseClick(final View view) {
        finish();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_noti_pop;
    }

    public void initViews() {
        roundLayout = findViewById(R.id.roundLl);
        // The corner radius is given as 18 dp and converted to pixels, so on a screen of density 2
        // it comes to about 36 px.
        roundLayout.setCornerRadius(ConvertUtils.dp2px(18.0f));

        closeButton = findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this::onCloseClick);

        // The app's own name resource fills the %s placeholder, so the message follows that
        // resource without code changes.
        setTextViewText(R.id.tv_message, String.format("请找到[%s]，允许通知使用权", getResources().getString(R.string.app_name)));
    }

    @Override
    public void onSetupContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public int getStatusBarColor() {
        // As a colour int, 0 is fully transparent.
        return 0;
    }

}
