package app.risk;

import app.net.error.NetworkError;

import app.callback.Callbacks.ErrorListener;

class ReportErrorListener implements ErrorListener {
    final ReportRunnable runnable;

    ReportErrorListener(ReportRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onRequestError(NetworkError error) {
        if (runnable.callback != null) {
            runnable.callback.onResult(0);
        }
    }
}
