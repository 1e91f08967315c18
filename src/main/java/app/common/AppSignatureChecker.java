/*
 * Checks the app key against the MD5 that AdNavigator reports for this package, and separately
 * shuts the app down; callers run the check, then decide whether to call killApp.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import app.device.AdNavigator;

/**
 * The app's signature check and its exit.
 */
public class AppSignatureChecker {

    /**
     * True when the app key is the MD5 of the app's signing certificate. The verdict is only
     * returned; the caller decides what to do with it.
     */
    public static boolean verifySignature(Context context, String appKey) {
        String md5 = AdNavigator.getMd5(context, context.getPackageName());
        // An empty digest is rejected before comparing, and the comparison ignores case, so hex in
        // upper or lower case matches.
        return md5.length() > 0 && md5.equalsIgnoreCase(appKey);
    }

    /**
     * Closes every activity of the task and ends the process.
     */
    public static void killApp(Activity activity) {
        // Finishing the task's activities first leaves nothing on the back stack when the process
        // is killed.
        activity.finishAffinity();
        Process.killProcess(Process.myPid());
    }
}
