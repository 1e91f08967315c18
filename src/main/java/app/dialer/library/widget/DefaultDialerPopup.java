/*
 * Shows a popup suggesting the app be made the default phone app, with the app name colored inside
 * the message, and reports the user's choice through a FlagListener before closing. The
 * constructor builds and installs the content view, and each of the two buttons passes a boolean
 * to the listener and then dismisses the popup.
 */
package app.dialer.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import support.FlagListener;

public class DefaultDialerPopup extends BasePopupWindow {
    private TextView tvMessage;
    private Button btn01;
    private Button btn02;

    private FlagListener flagListener;

    /**
     * The listener is assigned after the content view is built, which works because the click
     * handlers read it only when a button is pressed.
     */
    public DefaultDialerPopup(Context context, FlagListener flagListener) {
        super(context);
        setContentView(onCreateContentView());
        this.flagListener = flagListener;
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.layout_setted_show_pop);
        tvMessage = contentView.findViewById(R.id.tv02);
        btn01 = contentView.findViewById(R.id.btn01);
        btn02 = contentView.findViewById(R.id.btn02);

        SpannableStringBuilder spannableStringBuilder;
        spannableStringBuilder = new SpannableStringBuilder("建议将[");
        // With this span flag only the app name is colored, and the text appended after it stays
        // plain.
        spannableStringBuilder.append(getContext().getResources().getString(R.string.app_name), new ForegroundColorSpan(Color.parseColor("#F86BB3")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("]设置为默认电话应用可以防止来电视频失效哦");
        tvMessage.setText(spannableStringBuilder);

        btn01.setOnClickListener(this::onBtn01Click);
        btn02.setOnClickListener(this::onBtn02Click);

        return contentView;
    }


    private void onBtn01Click(View view) {
        flagListener.onFlagChanged(true);
        dismiss();
    }

    private void onBtn02Click(View view) {
        flagListener.onFlagChanged(false);
        dismiss();
    }
}
