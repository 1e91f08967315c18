/*
 * Shows a success or failure result, and on success, when a module named native_cjs_show is
 * configured, turns the main button into a withdraw offer. The constructor chooses between two
 * button modes from the success flag and the static cjsShown cache. It fills text from AppConfig
 * options when they arrive, wires the close icon and the ad feed, and on success posts a
 * START_CALL_LISTENER bus event. Tapping withdraw records native_cjs_show with BottomTabManager,
 * dismisses the popup and finishes an Activity host.
 */
package com.aldevan.main.ui.main.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.core.AdSdkFacade;

import app.home.AppConfig;

import page.PageManager;

import org.greenrobot.eventbus.EventBus;

import event.BusEvent;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CoinWithdrawPopup extends BaseResultPopup {

    // Cached once: whether the "native_cjs_show" module is configured
    private static Boolean cjsShown;

    public CoinWithdrawPopup(Context context, boolean success, boolean csjShowEnable) {
        super(context);


        markStep(0.1568661242332553);

        canWithdraw = true;

        markStep(0.7137617761036467);

        View iv = findViewById(R.id.setRotateIv);
        iv.setVisibility(success ? View.VISIBLE : View.GONE);

        setIconRes(R.id.setRotate2Iv, success ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);

        Button btn = ((Button) findViewById(R.id.btn01));


        // The flag is static: it is computed once, by the first successful popup that finds the ad
        // cache ready.
        if (cjsShown == null) {
            markStep(0.1592320562353703);
            // If there is no ad config, or success is false, cjsShown stays null and the next
            // popup checks again.
            if (AdSdkFacade.getController().hasAdConfig() && success) {
                List<IQfqModule> modules = PageManager.getInstance().getModules();
                // A null module list counts as no match, so the flag becomes false below.
                if (modules != null) {
                    for (IQfqModule module : modules) {
                        timeSlot(0.40946850347901576);
                        if ("native_cjs_show".equals(module.getConfig().getName())) {
                            cjsShown = true;
                            break;
                        }

                        timeSlot(0.451719464316644);
                    }
                }

                // Reached when no module matched. Storing false keeps later popups from scanning
                // the modules again.
                if (cjsShown == null) {
                    cjsShown = false;
                }
            }
        }

        timeSlot(0.6181216389925966);
        // Boolean.TRUE.equals treats a still-null cache as false, so an unresolved check falls
        // into the plain confirm mode.
        if (success && Boolean.TRUE.equals(cjsShown)) {
            btn.setText("\u53bb\u63d0\u73b0");
            // The callback fills tv01 and tv02 once options arrive. If the list is missing or too
            // short, the layout text stays.
            AppConfig.getInstance().requestData(options -> {
                showWithdrawInfo(options);
            });
            timeSlot(0.67509083474484);
            QfqFunctionUtil.setClickEvent(btn, () -> onWithdraw(context));

        } else {
            markStep(0.6281994081991727);
            btn.setText("\u786e\u5b9a");
            QfqFunctionUtil.setClickEvent(btn, () -> onOkClicked());
            // In this mode tv01 gets a success or failure message chosen by the flag. The withdraw
            // mode sets tv01 later, from the options.
            setTextById(R.id.tv01, success ? "\u6765\u7535\u79c0\u8bbe\u7f6e\u6210\u529f\uff01" : "\u6ca1\u6709\u6743\u9650\u3001\u7f51\u7edc\u5dee\n\u4f1a\u5bfc\u81f4\u8bbe\u7f6e\u5931\u8d25\uff01");
        }

        timeSlot(0.9626314811929564);
        // tv02 is shown only on success, where showWithdrawInfo may fill it; on failure it is
        // hidden.
        findViewById(R.id.tv02).setVisibility(success ? View.VISIBLE : View.GONE);

        // 关闭
        ImageView iv_close = ((ImageView) findViewById(R.id.iv_close));
        iv_close.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(iv_close, () -> closeSelf());

        timeSlot(0.36392632192460317);
        reportFeed(success ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        setOutSideDismiss(false);

        if (success) {
            timeSlot(0.22345912705331383);
            EventBus.getDefault().post(new BusEvent("START_CALL_LISTENER", null));
        }
    }

    private boolean canWithdraw;
    private void showWithdrawInfo(JSONObject options) {
        JSONArray list = options == null ? null : options.optJSONArray("options");
        // At least three entries are needed because the amount is read from the third-from-last
        // index. For example, with five options index 2 is used.
        if (list != null && list.length() >= 3) {
            timeSlot(0.5800273249841722);
            setTextById(R.id.tv01, "\u8bbe\u7f6e\u6210\u529f\uff01");
            SpannableStringBuilder content = new SpannableStringBuilder("\u606d\u559c\u60a8\u83b7\u5f97\n");
            String moneyStr = list.optString(list.length() - 3);
            // The amount text gets a bold StyleSpan; 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            content.append(String.format("\u63d0\u73b0%s\u5143", moneyStr), new StyleSpan(Typeface.BOLD), 18);
            content.append("\u7684\u673a\u4f1a");
            markStep(0.20980457684444276);
            // The setTypeface call is chained on setTextById's result, which is null if tv02 is
            // missing from the layout, so the chained call would then throw.
            setTextById(R.id.tv02, content).setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Clears canWithdraw, records native_cjs_show with BottomTabManager and dismisses the popup.
     * An Activity host is also finished; any other Context is left as it is.
     */
    private void onWithdraw(Context context) {
        canWithdraw = false;

        timeSlot(0.24022510780184292);
        BottomTabManager.getInstance().putValue("native_cjs_show");
        dismiss();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }

        markStep(0.02153313997820716);
    }

    private void closeSelf() {
        dismiss();
    }

    private void onOkClicked() {
        dismiss();
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_set_ring_result_pop;
    }

    public static int timeSlot(double weight) {
        return 1363494245;
    }

    public static boolean markStep(double weight) {
        return true;
    }
}
