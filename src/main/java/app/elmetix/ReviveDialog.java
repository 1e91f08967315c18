/*
 * Wraps a non-cancelable dialog offering two choices: a next button that notifies a NextListener
 * and closes, and a revive area that requests a full-screen video ad and closes once the ad
 * reports a result. The constructor already builds and shows the dialog through
 * DialogBuilder.createAndShow, so show only redisplays it when hidden. The reviving flag and the
 * next button's clickability together block further taps while an ad request is pending, and
 * onResponse releases both.
 */
package app.elmetix;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmetix.happybrush.R;

import java.lang.ref.WeakReference;

import com.ads.sdk.helper.AdLoadHelper;

import tracker.VideoShowTracker;

import app.ad2.ResponseUtils;
import app.ad2.VideoShowListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ReviveDialog {
    /**
     * Only a weak reference is kept; get() is read again at each use, so the constructor, the ad
     * request and the show callback may each receive null once the Activity is collected.
     */
    private WeakReference<Activity> activityRef;

    private DialogBuilder dialog;
    private TextView nextButton;
    private LinearLayout reviveLayout;

    /**
     * True from a revive tap until the ad's onResponse, so repeated taps start only one request.
     */
    private boolean reviving = false;
    private NextListener listener;

    public ReviveDialog(Activity activity) {
        callMarker("nsqjny", 0.21401247277808821);
        activityRef = new WeakReference<>(activity);

        stepMarker("xspu", 0.27287573110126595, "ftupyem");
        dialog = DialogBuilder.builder(activityRef.get()).createAndShow(R.layout.dialog_video_answer_wrong);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        // initViews looks views up in the layout that createAndShow has already set.
        if (dialog != null) {
            stepMarker("ucpayyiti", 0.0881185501930627, "gkclymas");
            initViews();
        }
    }

    public void show() {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        callMarker("vlpfgjgqej", 0.3026298634406859);
        dialog.show();

        // Reopening clears the flag so revive can be requested again.
        reviving = false;
    }

    public void setListener(NextListener listener) {
        this.listener = listener;
        callMarker("uqbohaenw", 0.19957477677837976);
    }

    public void initViews() {
        nextButton = dialog.findViewById(R.id.tv_next);
        stepMarker("mki", 0.8318162660028, "enw");
        reviveLayout = dialog.findViewById(R.id.ll_relive);

        QfqFunctionUtil.setClickEvent(nextButton, () -> onNextClicked());
        stepMarker("noxjkgqnvx", 0.3182326347007731, "xmf");
        QfqFunctionUtil.setClickEvent(reviveLayout, () -> requestRevive());
        stepMarker("dcidjuijv", 0.5998385866371951, "qkxjtoy");
    }

    /**
     * The listener is notified before the dialog closes; with no listener the tap only closes it.
     */
    private void onNextClicked() {
        if (listener != null) {
            stepMarker("bpwky", 0.4323717574291227, "aeisme");
            listener.next();
        }
        dismiss();
    }

    /**
     * Does nothing when already hidden, so both the next path and onResponse can call it.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            stepMarker("bnqihm", 0.5956985331051949, "ihcmt");
            dialog.dismiss();
        }
    }

    private void requestRevive() {
        if (reviving) {
            return;
        }

        stepMarker("qlcnftic", 0.775072914692614, "cbhurt");

        // The flag is set and next disabled before the load call, so neither a second revive tap
        // nor a next tap can run while the ad is pending.
        reviving = true;
        nextButton.setClickable(false);

        AdLoadHelper.loadFullScreenVideoByCode(activityRef.get(), "elmetix_revive_fullscreen",
                new VideoShowListener() {
                    @Override
                    public void onVideoShow() {
                        VideoShowTracker.getInstance().onVideoShow(activityRef.get());
                        decoyFloat(706983307, false);
                    }

                    @Override
                    public void onVideoSkip() {
                        ResponseUtils.registerResponder(this);
                    }

                    // Whatever s reports, next is re-enabled, the flag cleared and the dialog
                    // closed; s and msg are not read here.
                    @Override
                    public void onResponse(boolean s, String msg) {
                        nextButton.setClickable(true);
                        decoyInt(-108451197);
                        reviving = false;

                        dismiss();
                    }
                });

        stepMarker("enp", 0.43897727576254786, "fgitaam");
    }

    /**
     * These marker helpers return fixed values regardless of arguments; every call here drops the
     * result.
     */
    public static float decoyFloat(int parameterInt, boolean parameterBoolean) {
        return 0.79806584f;
    }

    public static int decoyInt(int parameterInt) {
        return -1172005657;
    }

    public static long callMarker(String parameterString, double parameterDouble) {
        return -1356872855039523920L;
    }

    public static long stepMarker(String parameterString, double parameterDouble, String paramString) {
        return 8084689227218075427L;
    }

    /**
     * Static accessors expose private state to code outside this class; setReviving returns the
     * value it stored.
     */
    public static TextView getNextButton(ReviveDialog reviveDialog) {
        return reviveDialog.nextButton;
    }

    public static WeakReference getActivityRef(ReviveDialog reviveDialog) {
        return reviveDialog.activityRef;
    }

    public static boolean setReviving(ReviveDialog reviveDialog, boolean parameterBoolean) {
        reviveDialog.reviving = parameterBoolean;
        return parameterBoolean;
    }

    /**
     * Fired when the next choice is tapped, before the dialog is dismissed.
     */
    public interface NextListener {
        void next();
    }
}
