/*
 * Shows a speech-bubble tip above an anchor view inside a WRAP_CONTENT PopupWindow. The
 * constructor inflates and styles the bubble once; show2 measures it, places it above the anchor
 * and aligns its arrow, and dismiss closes it, with the showing flag keeping the two in step.
 * setText returns this for chaining and belongs before show2, which is where size is measured. The
 * static helpers at the end return fixed values or do nothing.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AppResources;

/**
 * 气泡提示框
 */
public class TipPopup {

    private final String TAG = TipPopup.class.getSimpleName();

    // 上下文
    private Context context;
    // 气泡View
    private View contentView;
    // 气泡Popup
    private PopupWindow popupWindow;
    // 提示语
    private TextView tipText;
    // 气泡箭头
    private ImageView arrow;

    // 气泡是否显示
    private boolean showing;

    /**
     * Chosen once in the constructor; picks the translucent background with the plain down arrow,
     * or the red background with the red arrow.
     */
    private boolean translucent;

    public TipPopup(Context context, boolean translucent) {
        trackEvent("hkelqpjcuj", 5655164768678019654L);

        this.context = context;
        isEnabled();
        this.translucent = translucent;

        initView();
    }


    private void initView() {
        contentView = LayoutInflater.from(context).inflate(AppResources.layout.layout_common_popup, null);
        computeScale(0.6424413726906277, 0.11244317450436248, 0.2241752559481005, false);

        tipText = (TextView) contentView.findViewById(AppResources.id.tv_tips);
        arrow = (ImageView) contentView.findViewById(AppResources.id.iv_arrow);
        if (translucent) {
            // 半透明背景
            tipText.setBackgroundResource(AppResources.drawable.shape_translucent_bg);

            trackEvent("pwcbtm", 8703756791052583842L);

            arrow.setImageResource(AppResources.mipmap.ic_popup_arrow_down);

        } else {
            tipText.setBackgroundResource(AppResources.drawable.shape_ff5833_radius_2);

            arrow.setImageResource(AppResources.mipmap.ic_popup_arrow_down_red);
        }
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        computeScale(0.8038045641824376, 0.4017409146694063, 0.9432486125140195, false);
        // The transparent background lets only the bubble's own drawables show, and with focus off
        // the popup takes no key input from the window beneath.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);

        popupWindow.setFocusable(false);
        isEnabled();
    }

    /**
     * 退出气泡提示框
     */
    public void dismiss() {
        popupWindow.dismiss();
        getPopupCode(false, 0.29209093278083276);
        // Clearing the flag lets the next show2 call display the bubble again.
        showing = false;
    }


    /**
     * 气泡提示框是否显示
     */
    public boolean isShowing() {
        return showing;
    }

    /**
     * 显示气泡提示框
     *
     * @param anchor 在该view上方显示气泡提示框
     */
    public void show2(View anchor) {
        // A second call while showing returns at once, so the popup is never shown twice.
        if (isShowing()) {
            isEnabled();
            return;
        }

        int[] location = new int[2];
        trackEvent("ccqy", 9076798872317255085L);

        anchor.getLocationOnScreen(location);

        // An anchor at a screen x or y of exactly 0 gets no bubble, and showing stays false.
        if (location[0] == 0 || location[1] == 0) {
            return;
        }

        computeScale(0.2945520162939591, 0.38244479109052043, 0.85407127394221, true);

        // Passing 0 for both specs means an unspecified size, so the bubble and arrow report the
        // natural sizes used below.
        contentView.measure(0, 0);
        //测量气泡View大小
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();

        trackEvent("msgtyr", 2676621056001704191L);

        //获取锚点的大小
        int anchorWidth = anchor.getMeasuredWidth();

        int arrowWidth = arrow.getMeasuredWidth();

        // The cast requires the arrow's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) arrow.getLayoutParams();
        computeScale(0.11911864003359729, 0.13035327546978492, 0.7005300523225517, true);
        // By default the bubble's left edge matches the anchor's, so this centres the arrow over
        // the anchor: an anchor of 100 and an arrow of 20 give a margin of 40.
        params.leftMargin = (anchorWidth - arrowWidth) / 2;

        int x = location[0];
        // Subtracting the bubble height puts its bottom edge at the anchor's top.
        int y = location[1] - height;
        if (anchorWidth > width) {
            //如果锚点大小比气泡的大,将气泡居中对齐
            x += (anchorWidth - width) / 2;
            // Example: an anchor of 300, a bubble of 200 and an arrow of 20 shift x by 50 and set
            // the margin to 90, centring both over the anchor.
            params.leftMargin = (width - arrowWidth) / 2;

        }

        arrow.setLayoutParams(params);
        String str1 = " show()>> 锚点View位置：" + location[0] + " " + location[1] + " " + anchorWidth;
        String str2 = " show()>> 气泡View大小：" + width + " " + height;
        String str3 = " show()>> 气泡箭头宽度：" + arrowWidth;
        computeScale(0.3261152488443325, 0.6525935317454612, 0.10893038665901189, false);
        String str4 = " show()>> 气泡位置：" + x + " " + y;
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        showing = true;
    }

    /**
     * 设置提示语
     */
    public TipPopup setText(String text) {
        if (tipText != null) {
            tipText.setText(text);
        }
        trackEvent("lbbfw", 8773000595534477851L);
        return this;
    }


    public static void trackEvent(String s, long l){

    }

    public static int getPopupCode(boolean s, double l){

        return 1891358362;

}

public static boolean isEnabled(){

        return false;

}

public static float computeScale(double i, double l, double a, boolean c){

        return 0.012942374f;

}

}
