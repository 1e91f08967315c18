/*
 * Routes a start request to the newcomer check-in manager singleton by action string:
 * "NewcomerService_newcomer" refreshes the check-in setting, "NewcomerService_check_in" opens the
 * check-in dialog, and any other action does nothing. Binding returns no binder, so the service is
 * driven only through start requests. The static helpers return fixed values whatever arguments
 * they get.
 */
package app.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.feature.newcomer.checkin.NewcomerCheckInManager;

public class NewcomerService extends Service {

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int computeCode(long value, boolean disabled, long timestamp, double ratio) {
        return -2048397230;
    }

    public static String label(int count, int index, float score) {
        return "ycshy";
    }

    public static double ratio() {
        return 0.3666799985446837;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, and because equals is called on the string literals,
        // neither branch runs and nothing throws.
        String action = intent == null ? null : intent.getAction();

        // isDisabled always returns false and its result is not read, so these calls do not gate
        // the branches below.
        isDisabled();
        if ("NewcomerService_newcomer".equals(action)) {
            NewcomerCheckInManager.getInstance().refreshCheckInSetting();
        } else if ("NewcomerService_check_in".equals(action)) {
            NewcomerCheckInManager.getInstance().openCheckInDialog();
        }
        isDisabled();
        return super.onStartCommand(intent, flags, startId);
    }
}
