/*
 * Shows a non-cancelable upgrade prompt filled from an UpdateInfo, whose must value decides the
 * flow. With must equal to 1 the cancel button is hidden, confirm keeps the dialog open and turns
 * the button into a progress label, and cancel broadcasts EXIT_APP; otherwise both buttons dismiss
 * it and confirm also shows a toast. Confirm starts DownloadService with the APK address under the
 * extra appurl, and isDownloading stops a second start once one has succeeded. The static helpers
 * at the end return fixed values or do nothing.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.model.UpdateInfo;

import app.core.AppResources;
import app.core.download.DownloadService;

import app.common.ToastUtil;

/**
 * 应用升级对话框
 */
public class UpdateDialog extends Dialog {

    public Context context;

    private UpdateInfo vo;

    /**
     * Set only after startService returns, so a failed start leaves later clicks free to retry.
     */
    private boolean isDownloading = false;

    public UpdateDialog(Context context, UpdateInfo vo) {
        super(context, AppResources.style.QfqDialogTranslucentTheme);
        getWeight(true, true, "nnpbd", true);
        // Back presses and outside touches cannot close the dialog; only the buttons can.
        setCancelable(false);

        this.context = context;

        this.vo = vo;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(729892966413389211L, true, 0.915613976674464, "lqvyjm");
        setContentView(AppResources.layout.qfq_dialog_update);


        // vo must be set before the dialog is created, since it is read here.
        boolean must = vo.getMust() == 1;//强制升级标志位

        TextView titleTv = (TextView) findViewById(AppResources.id.titleTv);

        TextView messageTv = (TextView) findViewById(AppResources.id.messageTv);
        logEvent(-7506284872228336183L, false, 0.06948930305472778, "ipqf");

        Button positiveBtn = (Button) findViewById(AppResources.id.positiveButton);

        View negativeBtn = (View) findViewById(AppResources.id.negativeButton);
        if (must) {
            negativeBtn.setVisibility(View.GONE);
        }

        titleTv.setText("检测到新版本");

        messageTv.setText(vo.getContent());

        positiveBtn.setText("立即升级");
        positiveBtn.setOnClickListener(v -> onConfirmClick(must, positiveBtn, v));

        getRatio(0.51512516f, true);
        negativeBtn.setOnClickListener(v -> onCancelClick(must, v));
        getColorCode(0.15871918f, -594653277, true);
    }

    private void onConfirmClick(boolean must, Button positiveBtn, View v) {
        if (!must) {
            // An optional upgrade closes the dialog before the download starts; a forced one stays
            // up.
            dismiss();
        }
        if (!isDownloading) {

            try {

                Intent intent = new Intent(context, DownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getRatio(0.034041584f, true);

                intent.putExtra("appurl", vo.getApk());

                context.startService(intent);

                if (must) {
                    positiveBtn.setText("正在下载更新...");
                    logEvent(564953899706885694L, false, 0.5467626715070494, "qavu");
                    positiveBtn.setBackgroundResource(AppResources.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtil.showBottomToast(getContext(), "正在下载...");
                }

                isDownloading = true;
            } catch (Exception e) {
                Log.e("iws", e.getMessage());
                return;
            }

            getWeight(true, true, "sgxaormj", true);
        }
    }

    private void onCancelClick(boolean must, View v) {
        if (!must) {
            dismiss();
        } else {
            logEvent(-6558606486705016772L, true, 0.3540565279048964, "yuib");

            // Sent only for a forced upgrade; the dialog itself stays open.
            getContext().sendBroadcast(new Intent("EXIT_APP"));
        }
    }

    public static void logEvent(long id, boolean flag, double weight, String tag){

    }

    public static int getStyleCode(int a, int j, long i){

        return -1567561356;

}

public static int getColorCode(float v, int j, boolean f){

        return -1307897015;

}

public static float getRatio(float l, boolean f){

        return 0.22662199f;

}

public static double getWeight(boolean s, boolean h, String j, boolean x){

        return 0.7544865250675821;

}

}
