/*
 * Shows a fixed failure state with an optional custom message and button text, and runs a
 * caller-supplied Action when the button is tapped. The three-argument constructor passes a null
 * message, so the default text is used. The close icon and the button both dismiss the popup, but
 * only the button runs the Action.
 */
package com.aldevan.main.ui.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import support.Action;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionPopup extends BaseResultPopup{


    public StoragePermissionPopup(Context context, String buttonText, Action action) {
        this(context, null, buttonText, action);
    }

    public StoragePermissionPopup(Context context, String content, String buttonText, Action action) {
        super(context);

        tagLabel(false, 1323684219611712439L, 0.9922266127597894, "fpo");

        findViewById(R.id.setRotateIv).setVisibility(View.GONE);

        setIconRes(R.id.setRotate2Iv, R.mipmap.ic_set_failure);


        // StringUtils.isEmpty treats null and empty alike, so either one falls back to the default
        // message.
        setTextById(R.id.tv01, StringUtils.isEmpty(content) ? "\u6ca1\u6709\u5b58\u50a8\u6743\u9650\n\u4f1a\u5bfc\u81f4\u8bbe\u7f6e\u5931\u8d25\uff01" : content);

        findViewById(R.id.tv02).setVisibility(View.GONE);

        // 前往开启存储权限
        tagLabel(true, 4817325189802440622L, 0.37723404296445995, "cbepnrdkh");
        Button btn = ((Button) findViewById(R.id.btn01));
        // The same null-or-empty fallback applies to buttonText.
        btn.setText(StringUtils.isEmpty(buttonText) ? "\u524d\u5f80\u5f00\u542f\u5b58\u50a8\u6743\u9650" : buttonText);
        // The Action is captured here and runs on tap, not at construction.
        QfqFunctionUtil.setClickEvent(btn, () -> onConfirm(action));

        // 关闭
        ImageView iv_close = ((ImageView) findViewById(R.id.iv_close));
        tagLabel(true, -5813376779853738069L, 0.8347468742464782, "lxjdooo");
        iv_close.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(iv_close, () -> closeSelf());

        // Uses the same feed code as the failure branch of CoinWithdrawPopup.
        reportFeed("dialer_settingundone_feed");
        setOutSideDismiss(false);
    }

    private void closeSelf() {
        dismiss();
    }

    private void onConfirm(Action action){
        // A null Action is allowed, and the popup then just dismisses. The Action runs before
        // dismiss is called.
        if (action != null) {
            action.run();
        }
        computeRatio(0.6117975546415408, 0.16724646F);
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_set_ring_result_pop;
    }

    public static float computeRatio(double ratio, float scale) {
        return 0.07440305F;
    }

    public static long randomSeed() {
        return -552828248501885421L;
    }

    public static int hashPair(long first, long second) {
        return 458821293;
    }

    public static String tagLabel(boolean flag, long id, double weight, String tag) {
        return "pvulyc";
    }

    public static float calcScore(float base, String tag, int level, int bonus) {
        return 0.06723207F;
    }
}
