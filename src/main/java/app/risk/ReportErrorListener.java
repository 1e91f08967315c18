/*
 * Handles a failed device-parameter upload from ReportRunnable by giving the caller's callback
 * status 0, the same neutral result used for every outcome without a verdict.
 */
package app.risk;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class ReportErrorListener implements ErrorListener {
    final ReportRunnable runnable;

    ReportErrorListener(ReportRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (runnable.callback != null) {
            runnable.callback.onResult(0);
        }
    }
}
