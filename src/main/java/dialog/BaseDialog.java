/*
 * Template dialog: subclasses supply the layout id and may hook configureDialog and the click
 * callbacks. onCreate inflates the layout, configures it, then wires the two buttons. A layout
 * that lacks either button id simply gets no handler for it.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.elmetix.happybrush.R;

/**
 * A dialog over its layout whose positive and negative buttons (btn_positive, btn_negative) call
 * onConfirmClick and onCancelClick; either one then closes it.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Activity activity) {
        super(activity);
    }

    public abstract int getLayoutResId();

    public void configureDialog() {
    }

    public void onConfirmClick() {
    }

    public void onCancelClick() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Runs after setContentView, so subclass code can find its views, and before the buttons
        // are bound.
        configureDialog();
        bindButton(R.id.btn_positive, true);
        bindButton(R.id.btn_negative, false);
    }

    private void bindButton(int id, boolean confirm) {
        View button = findViewById(id);
        if (button != null) {
            button.setOnClickListener(v -> {
                // The dialog is dismissed before the callback runs, so callbacks run with it
                // already closing.
                dismiss();
                if (confirm) {
                    onConfirmClick();
                } else {
                    onCancelClick();
                }
            });
        }
    }
}
