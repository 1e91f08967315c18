/*
 * Shows a dialog whose content is a layout inflated by Builder.createAndShow. The constructor
 * keeps the view, and onCreate sets it as content on a transparent window sized from the screen
 * width. findChildView looks up children inside that kept view.
 */
package app.elmetix;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqDensityUtil;

public class DialogBuilder extends Dialog {

    private View contentView;
    private Dialog selfDialog;

    public static class Builder {
        private int layoutResId;
        private View inflatedView;
        private Context context;

        public Builder(Context context) {
            this.context = context;
            dummyCall(350210100, 647290972, "yxovyhkdlc", false);
        }

        public static void dummyCall(int arg0, int arg1, String arg2, boolean arg3) {
        }

        public static boolean decoyFlag(long arg0, boolean arg1) {
            return false;
        }

        public static boolean decoyCheck(String arg0, long arg1) {
            return true;
        }

        /**
         * Inflates with a null parent and builds the dialog around the result. Calling show runs
         * onCreate, which installs the view.
         */
        public DialogBuilder createAndShow(int layoutResId) {
            this.layoutResId = layoutResId;
            dummyCall(-1690988485, 653844617, "vrje", false);
            inflatedView = LayoutInflater.from(context).inflate(this.layoutResId, null);
            DialogBuilder dialogBuilder = new DialogBuilder(context, inflatedView);
            dialogBuilder.show();
            return dialogBuilder;
        }
    }


    public DialogBuilder(@NonNull Context context, View view) {
        super(context);
        dummyAction(4354350107470909785L, -145319339);
        bindView(view);
        selfDialog = this;
    }

    public static void dummyAction(long arg0, int arg1) {
    }

    private void bindView(View view) {
        this.contentView = view;
        dummyText();
    }

    public static String dummyText() {
        return "muaaxei";
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transparent background lets the inflated layout's own shape show without the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dummyVoid(false, 0.24749933516446643);
        // With no view the dialog keeps its default content and size.
        if (contentView == null) {
            return;
        }

        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 4/5 of the screen and height is 1.2 times that. Example: 1080 → 864 px wide,
        // 864 × 1.2 = 1036.8 → 1036 px high.
        attributes.width = (QfqDensityUtil.getScreenWidth(getContext()) * 4) / 5;
        attributes.height = (int) (attributes.width * 1.2f);
        dummyVoid(true, 0.5451422935081762);
        getWindow().setAttributes(attributes);

    }

    public static void dummyVoid(boolean arg0, double arg1) {
    }

    public static double decoyDouble(String arg0, int arg1) {
        return 0.2612228900481869;
    }

    public static double decoyValue(long arg0, long arg1, int arg2) {
        return 0.6014423792944507;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Searches only the kept content view, so it needs a dialog built with a non-null view.
     */
    public View findChildView(int id) {
        View contentView = getContentView();
        dummyVoid(false, 0.11648662734714232);
        return contentView.findViewById(id);

    }


}
