/*
 * Fallback notch support that reports no notch and a height of 0 for every window. Apart from the
 * base lifecycle handling, it only calls helpers that return constants or do nothing.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import app.immersive.InsetsCallback;
import support.NotchSupportBase;

public class NoNotchSupport extends NotchSupportBase {

    public NoNotchSupport() {
    }

    @Override
    public void onActivityCreated(Activity activity, InsetsCallback lifecycle) {
        super.onActivityCreated(activity, lifecycle);

        observeInit(0.0076439977f);
    }

    @Override
    public void onActivityResumed(Activity activity, InsetsCallback lifecycle) {
        super.onActivityResumed(activity, lifecycle);

        handleActivity(false, false, 1629711018);
    }

    /**
     * Returns false for any window, including null.
     */
    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    /**
     * Returns 0 for any window, in line with hasNotch.
     */
    @Override
    public int getNotchHeight(Window window) {
        return 0;
    }

    public static boolean observeInit(float treeMul) {
        return true;
    }

    public static void handleActivity(boolean t, boolean ntGc, int unnamedElement) {

    }

    public static double scheduleTimer(int refLastData, float defaultExtra) {
        return 0.5410573393454243;
    }

    public static String validateData(long tree, float stackFound, boolean handledTags) {
        return "gkhjp";
    }

}
