/*
 * Maps a bind-type string to a numeric platform code and hands the binding to the login provider's
 * loginWithCode. Unknown types fail at once through the callback.
 */
package platform.plugin.auth.bind.channel.impl;

import android.app.Activity;

import app.service.LoginProvider;
import app.service.ServiceManager;

/**
 * The auth plugin's bind channel: binds the named platform's account to the user without the
 * app's own login window (ThirdPartyLogin.login when the app config's wechartLoginWin is off),
 * through the platform's code (wechat 1, alipay 2, xcx mini program 3).
 */
public class AdCache {

    public static void start(Activity activity, String bindType, LoginProvider.LoginCallback callback) {
        // Exact, case-sensitive matches: the wechat constant gives 1, alipay gives 2 and xcx gives
        // 3; anything else, null included, gives 0.
        int code = LoginProvider.PLATFORM_WECHAT.equals(bindType) ? 1
                : LoginProvider.PLATFORM_ALIPAY.equals(bindType) ? 2
                : LoginProvider.PLATFORM_XCX.equals(bindType) ? 3 : 0;
        if (code == 0) {
            // Reports failure synchronously with a message, and no login starts.
            callback.onLoginResult(false, "不支持平台");
            return;
        }
        ServiceManager.getLoginProvider().loginWithCode(activity, code, callback);
    }
}
