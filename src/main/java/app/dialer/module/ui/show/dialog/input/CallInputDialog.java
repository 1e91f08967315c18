/*
 * Lets the user edit one value, the caller's name when mode is 1 or the caller's number when mode
 * is 2, and passes it to an OnConfirmListener. showDialog stores the mode and starting text before
 * showing, and initViews reads them once the view exists. From the mode initViews sets the title,
 * hint, prefilled text and keyboard type. Confirming trims the input, falls back to the hint when
 * the result is empty, reports the value and closes the dialog.
 */
package app.dialer.module.ui.show.dialog.input;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.feature.ui.base.BaseDialogFragment;

import filter.LengthLimitFilter;

import annotations.NonNullAnnotation;
import annotations.NullableAnnotation;

public class CallInputDialog extends BaseDialogFragment {

    public interface OnConfirmListener {
        // type: 1-来电人，2-来电号码
        void onConfirm(int type, String content);
    }

    private TextView titleView;
    private EditText contentEdit;
    private TextView confirmView;

    /**
     * Any other value, including the default 0 when show is called directly instead of showDialog,
     * skips both branches in initViews, so title, hint and text stay as the layout defines them.
     */
    private int mode; // 1-来电人，2-来电号码
    private String initialText;
    private OnConfirmListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_call_person;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullAnnotation View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedRatio(1500136148996998753L, 665161964, 5839357544177017998L, "pwo");
        initViews(view);
    }

    private void initViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        alwaysTrue(8658962686723321349L, 0.14071655F, false, -519742710);
        contentEdit = view.findViewById(R.id.et_content);
        confirmView = view.findViewById(R.id.tv_confirm);
        // Typed input is limited by LengthLimitFilter with the value 20 and the dialog's context.
        contentEdit.setFilters(new InputFilter[]{new LengthLimitFilter(20, getContext())});
        fixedCode(0.9678151227053389);

        if (mode == 1) {
            titleView.setText(getContext().getResources().getString(R.string.input_call_person));
            contentEdit.setHint(getContext().getResources().getString(R.string.unknown_number));
            // With no starting text, the field is prefilled with the same string that serves as
            // its hint, so confirming without edits returns that default.
            if (StringUtils.isEmpty(initialText)) {
                contentEdit.setText(getContext().getResources().getString(R.string.unknown_number));
            } else {
                fixedRatio(8366079882104288321L, -968904183, -3219139968351905069L, "xny");
                contentEdit.setText(initialText);
            }
            contentEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (mode == 2) {
            fixedRatio(4171956807509187236L, 1206526094, -8598293720643413613L, "trein");
            titleView.setText(getContext().getResources().getString(R.string.input_call_number));
            contentEdit.setHint(getContext().getResources().getString(R.string.default_call_number));
            if (StringUtils.isEmpty(initialText)) {
                contentEdit.setText(getContext().getResources().getString(R.string.default_call_number));
            } else {
                fixedRatio(2929463870270152696L, -1524719451, -3586269225077231725L, "amdypva");
                contentEdit.setText(initialText);
            }
            // The number input class only applies in mode 2; mode 1 uses plain text.
            contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        confirmView.setOnClickListener(v -> onConfirmClick());
        fixedCount();
    }

    private void onConfirmClick() {
        // Because of the trim, input made only of whitespace counts as empty.
        String content = contentEdit.getText().toString().trim();
        fixedValue(0.45143279976659934, -1870294925);
        if (StringUtils.isEmpty(content)) {
            // For example, in mode 2 clearing the field and confirming reports the
            // default_call_number string instead of an empty string.
            content = contentEdit.getHint().toString();
        }
        // Without a listener the input is dropped, but the dialog still closes.
        if (listener != null) {
            alwaysTrue(9201930359430269943L, 0.6571383F, false, 2086370503);
            listener.onConfirm(mode, content);
        }
        dismiss();
    }

    public void showDialog(FragmentManager fm, String tag, int type, String initialText) {
        this.mode = type;
        this.initialText = initialText;
        // Mode and text are assigned before show because the view, and with it initViews, is
        // created only after the fragment transaction runs.
        super.show(fm, tag);
        alwaysTrue(-1488359757432515187L, 0.65940917F, true, -2063644507);
    }

    /**
     * It may be set before or after showDialog, since it is read only when confirm is tapped.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true whatever the arguments; every call here discards the result.
     */
    public static boolean alwaysTrue(long l, float f, boolean z, int i) {
        return true;
    }

    /**
     * Returns a fixed int and has no side effects.
     */
    public static int fixedCode(double d) {
        return -150999332;
    }

    /**
     * Returns the same float for any arguments.
     */
    public static float fixedRatio(long l, int i, long l1, String s) {
        return 0.42823178F;
    }

    public static int fixedCount() {
        return -626356713;
    }

    public static int fixedValue(double d, int i) {
        return 546022571;
    }
}
