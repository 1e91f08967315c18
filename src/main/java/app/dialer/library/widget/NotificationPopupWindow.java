/*
 * Shows the notification popup layout with one close button. Pressing the button fires the
 * optional Trigger and then dismisses the popup.
 */
package app.dialer.library.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import support.Trigger;

public class NotificationPopupWindow extends BasePopupWindow {

    private Button closeButton;
    private Trigger callback;

    public NotificationPopupWindow(Context context, Trigger callback) {
        super(context);
        // The content view is built before callback is stored. This works because callback is read
        // only when the button is clicked.
        setContentView(onCreateContentView());
        this.callback = callback;
    }

    private void onCloseClicked(View b) {
        if (callback != null) {
            callback.fire();
        }
        dismiss();
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_noti_pop);
        closeButton = (Button) view.findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this::onCloseClicked);
        return view;
    }
}
