/*
 * Shows a success or failure result from one flag. The flag picks the top image visibility, the
 * icon, the tv01 message and the feed ad code, and the single button only dismisses the popup.
 */
package com.aldevan.main.ui.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingSetResultPopup extends BaseResultPopup{
    public RingSetResultPopup(Context context, boolean success) {
        super(context);
        checkTag(-7294488301358456414L, "yyfc");

        // setRotateIv is looked up with no null check, so the layout must contain it.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);

        setIconRes(R.id.setRotate2Iv, success ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);

        setTextById(R.id.tv01, success ? "\u94c3\u58f0\u8bbe\u7f6e\u6210\u529f\uff01" : "\u94c3\u58f0\u8bbe\u7f6e\u5931\u8d25");

        Button btn = ((Button) findViewById(R.id.btn01));
        btn.setText("\u786e\u5b9a");
        QfqFunctionUtil.setClickEvent(btn, () -> closeSelf());
        codeFor(1896756813);
        reportFeed(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        // Taps outside do not dismiss, so the button is the only way this code provides to close
        // the popup.
        setOutSideDismiss(false);
    }


    private void closeSelf() {
        dismiss();
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_set_ring_result_pop;
    }

    public static void noopSetup(int first, int second) {
    }

    public static int codeFor(int code) {
        return -1812675592;
    }

    public static boolean checkTag(long id, String tag) {
        return true;
    }

    public static boolean isEnabled(long id) {
        return true;
    }
}
