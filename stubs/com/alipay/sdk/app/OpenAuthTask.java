/*
 * Stand-in for the Alipay SDK's app-to-app authorisation, with the Alipay app behind it. Alipay
 * counts as installed when the package manager knows com.eg.android.AlipayGphone; without it the
 * callback gets 4001. An auth URL with an app_id gets 9000 and a bundle with a one-time
 * auth_code derived from the request (and the URL's app_id, scope and state); anything else gets
 * 4000. The callback runs on the main thread, after execute returns.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    private final Activity activity;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * bizType and isShowLoading are ignored and Alipay never opens, whereas the real execute hands
     * the URL to the Alipay app and can report a user cancel.
     */
    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
        int code;
        String memo;
        Bundle bundle = new Bundle();
        Uri url = Uri.parse(params == null || params.get("url") == null ? "" : params.get("url"));
        String appId = url.isHierarchical() ? url.getQueryParameter("app_id") : null;
        if (!installed()) {
            code = 4001;
            memo = "Alipay is not installed";
        } else if (AuthTask.isEmpty(appId)) {
            code = 4000;
            memo = "no app_id in the auth url";
        } else {
            code = 9000;
            memo = "";
            bundle.putString("app_id", appId);
            bundle.putString("scope", url.getQueryParameter("scope"));
            bundle.putString("state", url.getQueryParameter("state"));
            // The real auth_code comes from Alipay's servers, not from the app side.
            bundle.putString("auth_code", AuthTask.newAuthCode(appId, scheme));
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(code, memo, bundle));
    }

    private boolean installed() {
        try {
            activity.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
