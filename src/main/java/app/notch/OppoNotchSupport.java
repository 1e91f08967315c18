/*
 * Detects a notch by asking the package manager for a vendor system feature and, when the feature
 * is present, uses the status bar height as the notch height. onActivityCreated shows the notch
 * through StatusBarHelper when one is detected, and onActivityPostCreated repeats that
 * created-stage logic. traceStep has an empty body, so its calls do nothing.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.device3.StatusBarHelper;
import app.immersive.InsetsCallback;
import support.NotchSupportBase;

public class OppoNotchSupport extends NotchSupportBase {
    private static final String TAG = "\u0f00";

    public OppoNotchSupport() {
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityPreCreated(Activity activity, InsetsCallback lifecycle) {
        super.onActivityPreCreated(activity, lifecycle);

        traceStep("vvafc", "dxmea", 0.8261326f);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        // A null window returns false before its context is used. Otherwise the result is whether
        // the system declares the feature string.
        if (window == null) {
            traceStep("csf", "lfkf", 0.22390097f);
            return false;
        }
        return window.getContext().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {
        int notchHeight = 0;
        if (!hasNotch(window)) {
            traceStep("npqeg", "vpmkikt", 0.3425992f);
            return notchHeight;
        }

        Context context = window.getContext();
        notchHeight = StatusBarHelper.getStatusBarHeight(context);
        return notchHeight;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityCreated(Activity activity, InsetsCallback lifecycle) {
        super.onActivityCreated(activity, lifecycle);

        traceStep("ldiuivlw", "ooofde", 0.81055385f);
        if (hasNotch(activity.getWindow())) {
            StatusBarHelper.showNotch(activity.getWindow());
        }
    }


    @Override
    public void onActivityResumed(Activity activity, InsetsCallback lifecycle) {
        super.onActivityResumed(activity, lifecycle);
        traceStep("ihifty", "oyuutsa", 0.56970286f);
    }


    /**
     * Delegates to onActivityCreated, so super.onActivityCreated and the notch check run a second
     * time for the same activity.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityPostCreated(Activity activity, InsetsCallback lifecycle) {
        this.onActivityCreated(activity, lifecycle);
    }

    public static void traceStep(String slidePath, String drawingEdgeRight, float b) {

    }

}
