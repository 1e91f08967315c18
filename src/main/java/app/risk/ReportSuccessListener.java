/*
 * Decides, after a successful device upload, whether to ask the server for a verdict. A missing
 * data object or a false flag ends with status 0. Otherwise an optional server limit is compared
 * against a locally stored count, and only below that limit, or with no limit, does it call
 * requestVerdict with the count.
 */
package app.risk;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import com.android.volley.Response.Listener;

class ReportSuccessListener implements Listener<JSONObject> {
    final ReportRunnable runnable;

    ReportSuccessListener(ReportRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONObject data = response.optJSONObject(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
        if (data == null || !data.optBoolean(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
            if (runnable.callback != null) {
                runnable.callback.onResult(0);
            }
            return;
        }
        // A missing limit gives -1, which skips the local check and passes -1 on, so
        // requestVerdict leaves the stored count unchanged.
        int limitCount = data.optInt(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), -1);
        int currentCount = -1;
        if (limitCount > -1) {
            currentCount = MMKV.defaultMMKV().decodeInt(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), 0);
            // Example: limit 3 with a stored count of 3 stops here with status 0, while a count of
            // 2 goes on to the verdict request.
            if (currentCount >= limitCount) {
                if (runnable.callback != null) {
                    runnable.callback.onResult(0);
                }
                return;
            }
        }
        DeviceRiskChecker.callRequestVerdict(runnable.outer, runnable.callback, currentCount);
    }
}
