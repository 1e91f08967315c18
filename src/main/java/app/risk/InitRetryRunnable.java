/*
 * Forwards the delayed handler post from DeviceInitListener to DeviceRiskChecker.startReport,
 * passing on the listener's checker, context and callback.
 */
package app.risk;

class InitRetryRunnable implements Runnable {
    final DeviceInitListener initListener;

    InitRetryRunnable(DeviceInitListener initListener) {
        this.initListener = initListener;
    }

    @Override
    public void run() {
        DeviceRiskChecker.startReport(initListener.outer, initListener.context, initListener.callback);
    }
}
