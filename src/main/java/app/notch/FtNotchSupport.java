/*
 * Detects a notch through a feature class found by reflection and, when a notch is reported, uses
 * the status bar height as the notch height. hasNotch loads the class from the window's class
 * loader on every call and stores the class and the method in fields that each call overwrites.
 * onActivityCreated shows the notch through StatusBarHelper when one is detected, and
 * onActivityPostCreated runs that same created-stage logic again. The static helpers return
 * constants whatever their arguments.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.device3.StatusBarHelper;
import app.immersive.InsetsCallback;
import support.NotchSupportBase;

public class FtNotchSupport extends NotchSupportBase {
    private static final String TAG = "\u0e88";

    /**
     * 类
     */
    private Class featureClass;

    private Method featureMethod;

    public FtNotchSupport() {
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityPreCreated(Activity activity, InsetsCallback lifecycle) {
        super.onActivityPreCreated(activity, lifecycle);

        createRatio(10356467, -2066402266);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        if (window == null) {
            probeCode(0.021139622f, 0.28507197f);
            return false;
        }

        ClassLoader classLoader = window.getContext().getClassLoader();
        try {
            featureClass = classLoader.loadClass("android.util.FtFeature");
            probeCode(0.79156864f, 0.88570243f);
            featureMethod = featureClass.getMethod("isFeatureSupport", int.class);
            // queries the notch feature flag
            boolean supportBoolean = (boolean) featureMethod.invoke(featureClass, 0x00000020);
            probeCode(0.05344677f, 0.52481973f);
            return supportBoolean;
        } catch (Throwable e) {
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {
        int notchHeight = 0;
        if (!hasNotch(window)) {
            probeCode(0.37619025f, 0.23175001f);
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

        createRatio(-2048823051, -1803611509);
        if (hasNotch(activity.getWindow())) {
            StatusBarHelper.showNotch(activity.getWindow());
        }
    }

    @Override
    public void onActivityResumed(Activity activity, InsetsCallback lifecycle) {
        super.onActivityResumed(activity, lifecycle);
        resumeStamp(1866406809, 452626910);
    }

    /**
     * Calls this class's onActivityCreated, which includes super.onActivityCreated, so the base
     * class's created handling and the notch check run again at the post-created stage.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityPostCreated(Activity activity, InsetsCallback lifecycle) {
        this.onActivityCreated(activity, lifecycle);
    }

    public static long resumeStamp(int on, int signatureJs) {
        return 3369457359654875681L;
    }

    public static float createRatio(int rebuiltClusterCount, int editor) {
        return 0.60046446f;
    }

    public static int probeCode(float typeHandlers, float weight) {
        return 1183148685;
    }

}
