/*
 * Handles the result of the security device SDK's init started by DeviceRiskChecker.initSdk.
 * Status 10000 schedules a background device report two seconds later on the checker's main-looper
 * handler. Any other status ends the flow with callback status 0.
 */
package app.risk;

import android.content.Context;

import net.security.device.api.SecurityInitListener;

class DeviceInitListener implements SecurityInitListener {
    final Context context;
    final RiskService.RiskCallback callback;
    final DeviceRiskChecker outer;

    DeviceInitListener(DeviceRiskChecker outer, Context context, RiskService.RiskCallback callback) {
        this.outer = outer;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onInitFinish(int i) {
        if (i == 10000) {
            DeviceRiskChecker.getHandler(outer).postDelayed(new InitRetryRunnable(this), 2000);
        } else if (callback != null) {
            callback.onResult(0);
        }
    }
}
