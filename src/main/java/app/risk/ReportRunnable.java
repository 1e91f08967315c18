/*
 * Runs on the thread started by DeviceRiskChecker.reportInBackground to build the device risk
 * snapshot and upload it. The upload result goes to ReportSuccessListener or ReportErrorListener,
 * and both read this runnable's callback and checker.
 */
package app.risk;

import android.content.Context;

import app.net2.ApiClient;
import ads.config.bean.DeviceRiskInfo;

class ReportRunnable implements Runnable {
    final Context context;
    final RiskService.RiskCallback callback;
    final DeviceRiskChecker outer;

    ReportRunnable(DeviceRiskChecker outer, Context context, RiskService.RiskCallback callback) {
        this.outer = outer;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        DeviceRiskInfo info = outer.buildRiskInfo(context);
        ApiClient.getInstance().postDeviceParams(info,
                new ReportSuccessListener(this),
                new ReportErrorListener(this));
    }
}
