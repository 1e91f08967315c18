/*
 * An implementation receives the SDK info and can fetch an app id or start a plain or a signing
 * authorisation for an activity, app id and guard mode. Only the two start calls report back,
 * through AuthCallback's success flag and message.
 */
package auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party authorisation that binds the platform's account to the app's user
 * (app.alipay.AlipayAuthManager for Alipay). The result of a start call reaches its callback.
 */
public interface ThirdPartyAuth {

    void setSdkInfo(QfqSdkInfo sdkInfo);

    void fetchAppId(Activity activity, String appId, int guardMode);

    void startAuth(Activity activity, String appId, int guardMode, AuthCallback callback);

    void startSignAuth(Activity activity, String appId, int guardMode, AuthCallback callback);

    interface AuthCallback {
        void onResult(boolean success, String message);
    }
}
