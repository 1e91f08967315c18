/*
 * Supplies loading overlays through the Gloading adapter contract. getView reuses the incoming
 * view when it is already a GlobalLoadingStatusView; otherwise it builds one from the holder's
 * context and retry task, then applies the status tag. The inner view builds a full-size
 * RelativeLayout that holds a centred, rounded, translucent black pill with a small spinner and
 * one line of white text. The root is clickable and focusable, so while visible it takes touches
 * and focus in place of the views beneath it.
 */
package com.adsdk.core.ad.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device.DisplayUtils;

import Strings.StringDecoder;

import loading.Gloading;

public class LoadingViewFactory implements Gloading.Adapter {

    @Override
    public View getView(Gloading.Holder customContainer, View contentView, int customViewTag) {
        noopFlag(3411005683465791193L, 0.29390955F, 1475011378, -8380589453076358056L);
        // A view this factory built earlier is reused rather than rebuilt; null or any other view
        // type fails the instanceof test and leads to a new overlay.
        GlobalLoadingStatusView statusView = contentView instanceof GlobalLoadingStatusView ? (GlobalLoadingStatusView) contentView : null;
        if (statusView == null) {
            statusView = new GlobalLoadingStatusView(customContainer.getContext(), customContainer.getRetryTask());
        }
        // Runs for reused and new views alike, but updateState has no path that makes the view
        // visible again, so a reused view that once got tag 2 stays GONE under later tags.
        statusView.updateState(customViewTag);
        return statusView;
    }

    public static boolean noopFlag(long l, float f, int i, long l1) {
        return false;
    }

    public static String noopText(double d, long l, float f) {
        return "";
    }

    public static boolean noopCheck(long l) {
        return true;
    }

    /**
     * An inner, non-static class, so each instance needs an enclosing LoadingViewFactory, which
     * getView supplies.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable reloadAction) {
            super(context);
            this.setOrientation(LinearLayout.VERTICAL);
            this.setGravity(Gravity.CENTER_HORIZONTAL);
            // The root keeps its MATCH_PARENT width and height when added here, so the overlay and
            // its touch blocking span this whole view.
            View view = createLayout(context);
            addView(view);
        }

        private View createLayout(Context context) {
            /**
             * 1.创建环境对应Layout
             */
            //根布局
            RelativeLayout rootLayout = new RelativeLayout(context);

            RelativeLayout.LayoutParams rootParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            //设置宽高
            rootLayout.setLayoutParams(rootParam);

            // 0xC0000000 is ARGB with alpha 0xC0 = 192, about 75% opaque black behind the spinner
            // and text.
            GradientDrawable gradientDrawable = new GradientDrawable();
            //设置圆角半径
            gradientDrawable.setCornerRadius(DisplayUtils.dpToPx(context, 6));
            //设置背景颜色
            gradientDrawable.setColor(0xC0000000);
            /**
             * 2.创建上层布局
             */
            //线性布局
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackground(gradientDrawable);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Despite the name, this is inner padding: 10dp on every side of the pill.
            int margin = DisplayUtils.dpToPx(context, 10);
            linearLayout.setPadding(margin, margin, margin, margin);
            RelativeLayout.LayoutParams pRL = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // Both rules together centre the pill on both axes of the full-size root.
            pRL.addRule(RelativeLayout.CENTER_HORIZONTAL);
            pRL.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(pRL);
            /**
             * 2.1创建Loading图标
             */
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            // Spinner is 25dp square with 5dp side margins; with the 30dp text height and 10dp
            // padding top and bottom, the pill comes out 50dp tall.
            LinearLayout.LayoutParams magicParam = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(context, 25), DisplayUtils.dpToPx(context, 25));
            magicParam.gravity = Gravity.CENTER;
            int progressMargin = DisplayUtils.dpToPx(context, 5);
            magicParam.setMargins(progressMargin, 0, progressMargin, 0);

            progressBar.setLayoutParams(magicParam);


            /**
             * 2.2.创建文字
             */
            TextView textView = new TextView(context);

            LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(context, 30));
            textView.setTextColor(0xFFFFFFFF);
            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The single-argument setTextSize is in sp, so the text scales with the user's font
            // size setting.
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            int padding = DisplayUtils.dpToPx(context, 5);
            textView.setPadding(padding, 0, padding, 0);
            textView.setLayoutParams(txtParam);

            linearLayout.addView(progressBar);
            linearLayout.addView(textView);
            rootLayout.addView(linearLayout);
            // Making the root clickable and focusable stops taps and focus from reaching content
            // under the overlay while it shows.
            rootLayout.setClickable(true);
            rootLayout.setFocusableInTouchMode(true);
            rootLayout.setFocusable(true);
            return rootLayout;
        }

        /**
         * 更新状态，2：隐藏
         */
        public void updateState(int tag) {
            // Only tag 2 is acted on; any other tag leaves visibility as it was.
            if (tag == 2) {
                setVisibility(View.GONE);
            }
        }
    }
}
