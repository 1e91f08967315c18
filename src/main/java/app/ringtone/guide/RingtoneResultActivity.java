/*
 * Shows the outcome of setting a ringtone as a popup that cannot be cancelled. start() packs a
 * success flag and an optional reason into the intent. onSetupContent reads them back to choose
 * the indicator view, the icon, the headline, the optional error line and the ad slot code. The
 * confirm button is the only way out, because back presses are swallowed both in onBackPressed and
 * in onKeyDown.
 */
package app.ringtone.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ringtone.home.ResourceIds;
import ads.banner.FeedAdView;
import app.ui.base.BaseActivity2;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingtoneResultActivity extends BaseActivity2 {


    /**
     * The "reason" extra is added only for a non-empty error, so null or "" leaves it absent and
     * the error line hidden. A non-Activity context again needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context, boolean success, String error) {
        Intent intent = new Intent(context, RingtoneResultActivity.class);
        getRequestCode();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("success", success);
        if (!TextUtils.isEmpty(error)) {
            intent.putExtra("reason", error);
        }
        getAnimScale(0.63144624F);
        context.startActivity(intent);
    }

    public static int getRequestCode() {
        return 1515088414;
    }

    public static float getAnimScale(float duration) {
        return 0.371109F;
    }

    @Override
    public int getContentLayoutId() {
        return ResourceIds.layout.pub_ringtone_4_pop_set_ring_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    /**
     * Not calling super keeps the system back press from closing the result popup.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        recordEvent(-529179121, true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSetupContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // A missing "success" extra defaults to false, so a launch that bypasses start() shows the
        // failure state.
        boolean success = getIntent().getBooleanExtra("success", false);

        View setOk = findViewById(ResourceIds.id.setRotateIv);
        // GONE, rather than INVISIBLE, also frees the view's layout space when the attempt failed.
        setOk.setVisibility(success ? View.VISIBLE : View.GONE);

        recordEvent(1419950310, false);

        ImageView img = findViewById(ResourceIds.id.setRotate2Iv);
        img.setImageResource(success ? ResourceIds.mipmap.pub_ringtone_4_pop_set_ringtone_result_success : ResourceIds.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure);

        setTextViewText(ResourceIds.id.tv01, success ? "铃声设置成功！" : "铃声设置失败");
        String error = getIntent().getStringExtra("reason");
        // setTextViewText returns the view, so its visibility is switched in the same chain.
        // Without a reason the view keeps its layout default.
        if (!TextUtils.isEmpty(error)) {
            setTextViewText(ResourceIds.id.tv_error, error).setVisibility(View.VISIBLE);
        }

        Button btn01 = findViewById(ResourceIds.id.btn01);
        getAnimScale(0.19958836F);
        btn01.setText("确定");

        // The confirm button is the sole exit and simply finishes the activity.
        QfqFunctionUtil.setClickEvent(btn01,
                () -> closeDialog());

        FeedAdView feedAdView = findViewById(ResourceIds.id.feed_view);
        // Success and failure request ads under separate slot codes.
        String pos = success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed";
        feedAdView.setAdCode(pos);

    }

    private void closeDialog() {
        finish();
    }

    public static long recordEvent(int code, boolean flag) {
        return -9143812972227812415L;
    }

    public static long getRequestId(String key, int start, int end) {
        return 2309104304947939473L;
    }
}
