/*
 * Contract for third-party login. login takes a platform string and loginWithCode takes an integer
 * result code, and both report a success flag and a token through LoginCallback.
 */
package app.service;

import android.app.Activity;

public interface LoginProvider extends Versioned {

    String PLATFORM_WECHAT = "wechat";
    String PLATFORM_XCX = "xcx";
    String PLATFORM_ALIPAY = "alipay";

    @Override
    String getName();

    void login(Activity activity, String platform,
               LoginCallback callback);

    void loginWithCode(Activity activity, int resultCode,
                       LoginCallback callback);

    interface LoginCallback {
        void onLoginResult(boolean isSuccess, String token);
    }
}
