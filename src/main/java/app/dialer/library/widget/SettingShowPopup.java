/*
 * Shows a waiting popup with an animated settings icon, the app name in a fixed message and
 * optional extra text, and drives a rewarded video ad load alongside a shared Pauser. When
 * ActivityCounter reports a nonzero count, showWithDelay schedules the ad load after a delay.
 * Otherwise it suspends the Pauser, and setShowContent wakes it again.
 */
package app.dialer.library.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import com.ads.sdk.helper.AdLoadHelper;

import helper.ShowSettingCallback;

import support.Pauser;

import analytics.ActivityCounter;

import com.bumptech.glide.Glide;

public class SettingShowPopup extends BasePopupWindow {

    private ImageView settingIcon;
    private TextView tvContent;

    private Pauser pauser;

    public SettingShowPopup(Context context, Pauser pauser) {
        super(context);
        setContentView(onCreateContentView());
        this.pauser = pauser;
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.layout_setting_show_pop);
        settingIcon = contentView.findViewById(R.id.settingIcon);
        tvContent = contentView.findViewById(R.id.tv_content);


        TextView tvMessage = contentView.findViewById(R.id.tv_message);
        String message = "请稍等片刻，%s即将为你呈上";
        tvMessage.setText(String.format(message, getContext().getResources().getString(R.string.app_name)));

        return contentView;
    }

    public void showWithText(String text) {
        // Showing is skipped when the popup is already open or has no context, and empty text
        // keeps whatever tvContent already holds.
        if (isShowing() || getContext() == null) {
            return;
        }
        Glide.with(getContext()).load(R.raw.seting_phone_show).into(settingIcon);
        if (!StringUtils.isEmpty(text) && tvContent != null){
            tvContent.setText(text);
        }
        super.showPopupWindow();
    }

    @Override
    public void dismiss() {
        // Checking isShowing first makes dismiss harmless to call on a popup that is not open.
        if (isShowing()) {
            super.dismiss();
        }
    }

    public void showWithDelay(int secondDelay) {
        Glide.with(getContext()).load(R.raw.seting_phone_show).into(settingIcon);

        if (ActivityCounter.getCount() != 0) {
            // The delay is given in seconds and converted to milliseconds, so secondDelay 3 runs
            // loadVideoAd on the UI thread about 3000 ms later.
            ThreadUtils.runOnUiThreadDelayed(() -> {
                loadVideoAd();
            }, secondDelay * 1000);
        } else {
            pauser.suspend();
        }
    }

    public void setShowContent(boolean error, String message) {
        wakeUp(error, message);
    }

    private void wakeUp(boolean error, String message) {
        // Calls wake on the shared Pauser, the counterpart of the suspend call in showWithDelay.
        pauser.wake();
    }

    private void loadVideoAd() {
        AdLoadHelper.loadRewardedVideoByCode(getContext(), "default", new ShowSettingCallback(this));
    }
}
