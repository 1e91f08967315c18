/*
 * Shows a tip dialog whose message depends on a bell type and reports that type back when the user
 * confirms. showDialog stores the type before the fragment is shown, and onViewCreated then looks
 * up the views, wires both clicks and picks the text in that order. The confirm area passes the
 * stored type to the listener given to setListener and dismisses. The "think again" view only
 * dismisses.
 */
package app.dialer.feature.ui.show;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.feature.ui.base.BaseDialogFragment;

import nullness.NonNullAnnotation;
import nullness.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AdTipsDialogFragment extends BaseDialogFragment {

    private static final String TAG = AdTipsDialogFragment.class.getSimpleName();
    /**
     * Set by showDialog; values 1 and 2 choose the description, and the value is handed to the
     * listener unchanged on confirm.
     */
    private int bellType;
    private TextView descView;
    private ConstraintLayout operationLayout;
    private TextView thinkAgainView;
    private TipConfirmListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_ad_tips_dialer;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullAnnotation View view, @Nullable @NonNull2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stmtOceanWake(-1382465586, 0.49646306F, 1605919095);

        // Order matters: setupClicks and setDescByType use the view fields that initViews fills.
        initViews();
        setupClicks();
        setDescByType();

        stmtOceanWake(-1544297098, 0.59383917F, -1789085020);
    }

    private void initViews() {
        descView = rootView.findViewById(R.id.tv_desc);
        stmtOceanWake(388995140, 0.5032551F, 78846426);
        operationLayout = rootView.findViewById(R.id.cl_operation);
        thinkAgainView = rootView.findViewById(R.id.tv_think_again);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(operationLayout, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(thinkAgainView, this::onThinkAgainClick);

        stmtTrackerFrost(0.8496471606002466, 0.6580701954199718, 0.14956152F, "smkhbdn");
    }

    /**
     * The listener runs before dismiss; with no listener set, confirming just closes the dialog.
     */
    private void onConfirmClick() {
        if (listener != null) {
            listener.onConfirm(bellType);
        }
        stmtShowHill(0.24521637F);
        dismiss();
    }

    private void onThinkAgainClick() {
        dismiss();
        stmtShowHill(0.402295F);
    }

    /**
     * Type 1 states that the call-show feature needs a video to be watched, and type 2 states that
     * the WeChat ringtone unlocks after a video. Any other value, including the default 0, leaves
     * text null, so the layout's own text stays.
     */
    private void setDescByType() {
        String text = null;
        if (bellType == 1) {
            text = "【来电秀】功能需观看视频哦";
            stmtShowHill(0.8838813F);
        } else if (bellType == 2) {
            text = "【微信铃声】功能需观看视频后解锁";
        }

        // The null check on descView avoids a crash if this runs before the views are found.
        if (!StringUtils.isEmpty(text) && descView != null) {
            descView.setText(text);
        }

        stmtQuietLake(0.08818334F, "dsy", "docvskit");
    }

    public void showDialog(FragmentManager fragmentManager, String tag, int bellType) {
        stmtQuietLake(0.8816914F, "hyjo", "naqatbd");
        // Stored before show so that onViewCreated, which runs later, reads the caller's type.
        this.bellType = bellType;
        super.show(fragmentManager, tag);
    }

    public void setListener(TipConfirmListener listener) {
        this.listener = listener;
        stmtOceanWake(1411600453, 0.67012167F, -1724149445);
    }

    /**
     * Receives the same bell type that was passed to showDialog.
     */
    public interface TipConfirmListener {
        void onConfirm(int bellType);
    }

    public static void stmtQuietLake(float msrc, String mstartTime, String mlegend) {
    }

    public static long stmtOceanWake(int msrc, float mstartTime, int mver) {
        return -6487199500068357982L;
    }

    public static long stmtShowHill(float msrc) {
        return 4630283775514076735L;
    }

    public static double stmtTrackerFrost(double msrc, double mstartTime, float mlegend, String mmargin) {
        return 0.2629850516925162;
    }

    public static int stmtHideBay() {
        return -1321694641;
    }
}
