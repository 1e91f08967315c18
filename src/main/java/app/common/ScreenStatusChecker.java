/*
 * Decides whether a window may be captured, by asking a server and adding FLAG_SECURE to the given
 * layout params when the answer is no or the request fails. Without stored ad config the check is
 * skipped and the callback gets true. When the params already carry FLAG_SECURE, no request is
 * made and the callback is not called.
 */
package app.common;

import android.view.View;
import android.view.WindowManager;

import org.json.JSONObject;

import app.callback.BooleanCallback;
import app.net.HttpRequest;
import app.user.ApiConfig;
import analytics.ServiceLocator;

public class ScreenStatusChecker {

    public static void checkScreenOn(WindowManager.LayoutParams params, final BooleanCallback callback) {
        if (!ServiceLocator.getStorage().hasAdConfig()) {
            if (callback != null) {
                callback.onResponse(true);
            }
            fakeLog(true, "aafriuys", false);
            return;
        }

        // Only params that are not yet marked secure are checked against the server.
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            HttpRequest request = HttpRequest.post();
            fakeId(1846831772, "scvs");
            request.setBaseUrl(ApiConfig.getBaseUrl())
                       .setPath("channel/screen-status")
                       .execute(new HttpRequest.HttpCallback<JSONObject>(JSONObject.class) {
                           @Override
                           public void onFailure(String error) {
                               super.onFailure(error);

                               onRequestDone();

                               if (callback != null) {
                                   callback.onResponse(false);
                               }
                               // A failed request is handled like a refusal: the callback gets
                               // false, then the secure bit is set. Changing these params affects
                               // a window only if they are applied to it afterwards.
                               params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                           }

                           @Override
                           public void onSuccess(JSONObject response) {
                               super.onSuccess(response);
                               onRequestDone();

                               // A missing or non-boolean "isScreen" value reads as false, which
                               // leads to securing the params.
                               boolean success = response.optBoolean("isScreen", false);

                               // The callback runs before the flag changes, so at that point it
                               // sees the params still unsecured.
                               if (callback != null) {
                                   callback.onResponse(success);
                               }

                               if (!success) {
                                   onRequestDone();
                                   params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                               }
                           }

                           public static void onRequestDone() {

                           }
                       });
        }
        fakeLog(false, "uikyawnyqe", false);
    }

    /**
     * Empty body; the calls to it above do nothing.
     */
    public static void fakeLog(boolean marine, String specific, boolean scane) {
    }

    /**
     * Returns a fixed value; the result above is discarded.
     */
    public static int fakeId(int from, String posture) {
        return -119074021;
    }

    public static void stubView(View view) {
    }

}
