/*
 * LengthFilter that adds a toast: the parent decides what fits, and any change it makes to the
 * input shows the notice.
 */
package filter;

import android.content.Context;
import android.text.InputFilter;
import android.widget.Toast;

/**
 * Limits input to maxLength characters and tells the user when text was cut off.
 */
public class LengthLimitFilter extends InputFilter.LengthFilter {
    private final Context context;
    private final int maxLength;

    /**
     * A null context turns off the toast but keeps the limit.
     */
    public LengthLimitFilter(int maxLength, Context context) {
        super(maxLength);
        this.maxLength = maxLength;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        // null keeps the input as typed; anything else means it was shortened or refused.
        if (result != null && context != null) {
            // For example, with maxLength 10 and 8 characters present, pasting 5 keeps 2 of them
            // and shows "最多输入10个字".
            Toast.makeText(context, "最多输入" + maxLength + "个字", Toast.LENGTH_SHORT).show();
        }
        return result;
    }
}
