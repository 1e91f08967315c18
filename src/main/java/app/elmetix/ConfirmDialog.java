/*
 * A BaseDialog whose confirm and cancel hooks both report to one DialogInterface listener, passing
 * the dialog itself as the DialogInterface argument.
 */
package app.elmetix;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.elmetix.happybrush.R;

import dialog.BaseDialog;

/**
 * Confirm dialog that back and outside taps cannot close. Both buttons go to one listener, told
 * apart by BUTTON_POSITIVE and BUTTON_NEGATIVE.
 */
public class ConfirmDialog extends BaseDialog {
    /**
     * Must be non-null, because both button hooks call it without a check.
     */
    private DialogInterface.OnClickListener clickListener;

    public ConfirmDialog(@NonNull Activity context,
                    DialogInterface.OnClickListener onClickListener) {
        super(context);
        clickListener = onClickListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_can_withdrawal;
    }

    @Override
    public void configureDialog() {
        // With both set to false, only the buttons, through the listener, decide what happens
        // next.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onConfirmClick() {
        clickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
    }

    @Override
    public void onCancelClick() {
        clickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
    }
}
