/*
 * Shows a web page with a fixed red button below it that lets the user withdraw privacy consent.
 * Tapping the button opens PrivacyActivity's disagree screen. When a result comes back with
 * request code 70 and result code 0, which is RESULT_CANCELED, the privacy agreement is reset, the
 * app is killed and this screen finishes.
 */
package app.core.sdk.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.splash.PrivacyActivity;

import app.device.DisplayUtils;

import app.common.AppSignatureChecker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RevokeAgreementActivity extends BaseWebActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup swipeRefreshLayout = getSwipeRefreshLayout();
        // Without the swipe layout there is no parent to add the button to, so the page is shown
        // without it.
        if (swipeRefreshLayout == null) {
            return;
        }
        // The parent is cast to LinearLayout so the button can be stacked below the web content
        // with weighted layout params.
        LinearLayout linearLayout = (LinearLayout) swipeRefreshLayout.getParent();
        linearLayout.setBackgroundColor(Color.WHITE);
        // The button is 180 by 45 dp, centred horizontally, with 15 dp margins above and below.
        LinearLayout.LayoutParams revokePWP = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(this, 180.0F), DisplayUtils.dpToPx(this, 45.0F));
        revokePWP.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        revokePWP.topMargin = DisplayUtils.dpToPx(this, 15.0F);
        revokePWP.bottomMargin = DisplayUtils.dpToPx(this, 15.0F);
        TextView tv = new TextView(this);
        tv.setText("删除同意政策");
        tv.setTextSize(18);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(Color.parseColor("#ee4235"));
        tv.setGravity(Gravity.CENTER);
        // The button is added after the web container, so it sits below the page.
        linearLayout.addView(tv, revokePWP);
        QfqFunctionUtil.setClickEvent(tv, this::onRevokeClicked);

        LinearLayout.LayoutParams baseWebPWP = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        // A weight of 1 with a height of 0 makes the web container take the height left over after
        // the button's fixed 45 dp and margins.
        baseWebPWP.weight = 1;
        baseWebPWP.height = 0;
    }

    private void onRevokeClicked() {
        PrivacyActivity.launchDisagreeScreen(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 70 with result code 0 acts; every other result leaves the consent in
        // place and the screen open.
        if (requestCode == 70) {
            if (resultCode == 0) {
                PrivacyActivity.resetPrivacyAgreement(this);
                AppSignatureChecker.killApp(this);
                finish();
            }
        }
    }

}
