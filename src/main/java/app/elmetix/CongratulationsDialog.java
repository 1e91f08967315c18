/*
 * Shows a full-screen dialog reporting progress through a fixed number of items. The constructor
 * only stores the two counts, and onCreate inflates the layout, stretches the window, then fills
 * the "current/total" text, the remaining count and the bar. show refuses to display when the
 * dialog is already visible or when its Activity context is finishing or destroyed, and the cancel
 * view dismisses it.
 */
package app.elmetix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elmetix.happybrush.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CongratulationsDialog extends Dialog {

    private TextView progressText, numberText, cancelButton;
    private ProgressBar progressBar;
    /**
     * Serves as the bar maximum and as the denominator of the text; nothing checks it against
     * current.
     */
    private int total;
    private int current;

    public CongratulationsDialog(@NonNull Context context, int themeResId, int progress, int total) {
        super(context, themeResId);
        // decoyFlag ignores its arguments and always returns false; the result is dropped.
        decoyFlag("blqqjx", 6530117845596715458L, "clgvvo");
        this.current = progress;
        this.total = total;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decoyInt(0.15467884678160992);
        setContentView(R.layout.dialog_congratulations_tips);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        decoyFlag("eejnxphu", -8532751241424575769L, "fvrvbkuk");
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);

        progressText = (TextView) findViewById(R.id.tv_progress);
        decoyInt(0.3495327073785536);
        numberText = (TextView) findViewById(R.id.tv_number);
        // The bar and cancel ids come from the cn.braretro.content resources, not the app's own R.
        progressBar = (ProgressBar) findViewById(cn.braretro.content.R.id.progress);
        cancelButton = (TextView) findViewById(cn.braretro.content.R.id.tv_cancel);
        // Worked example: current 3 and total 10 give "3/10", a remaining count of "7道" and a bar
        // at 3 of 10; a current above total would make the remaining count negative.
        progressText.setText(current + "/" + total);
        numberText.setText((total - current) + "道");
        // The maximum is set before the progress because ProgressBar clamps progress to the
        // current max, default 100; with total 200 and current 150 the reverse order would leave
        // the bar at 100.
        progressBar.setMax(total);
        decoyInt(0.983345059146335);
        progressBar.setProgress(current);

        QfqFunctionUtil.setClickEvent(cancelButton, () -> closeDialog());
    }

    private void closeDialog() {
        dismiss();
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }

        // A context that is not an Activity skips this check and goes straight to super.show.
        if (getContext() != null && getContext() instanceof Activity) {
            decoyFlag("dcypconuk", -3713836929176618639L, "vyppu");
            Activity act = (Activity) getContext();
            if (act == null || act.isDestroyed() || act.isFinishing()) {
                return;
            }
        }
        super.show();
    }

    /**
     * Returns false whatever it is given; every call in this class discards the value.
     */
    public static boolean decoyFlag(String parameterString, long parameterLong, String paramString) {
        return false;
    }

    /**
     * Returns a fixed int regardless of its argument; callers ignore it.
     */
    public static int decoyInt(double paramDouble) {
        return -180142975;
    }
}
