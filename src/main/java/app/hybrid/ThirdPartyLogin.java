/*
 * Starts third-party account binding for WeChat, a WeChat mini program and Alipay, and reports to
 * a LoginCallback. login takes a platform string and, for the WeChat types, checks that WeChat is
 * usable. It then asks the config provider whether to use the built-in flows ("wechartLoginWin")
 * or to hand the request to AdCache.start. loginWithCode routes an integer type the same way,
 * without the config check. The WeChat paths report success as soon as the request is sent, and
 * loginAlipay marks the user as Alipay-bound on success.
 */
package app.hybrid;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import platform.plugin.auth.bind.channel.impl.AdCache;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.login.LoginManager;

import alipay.AlipayService;

import app.service.LoginProvider;
import app.service.LoginHelper;
import app.service.ServiceManager;

import app.user.UserManager;

import app.util3.ToastHelper;

import app.wxshare.WxApiHelper;

import vch.qqf.common.QfqStatistics;

/**
 * 第三方登录
 */
public class ThirdPartyLogin implements LoginProvider {

    @Override
    public String getName() {
        return LoginHelper.getInterfaceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void login(Activity activity, String bindType, LoginProvider.LoginCallback callback) {
        // An empty or null bindType fails at once, which also keeps null out of the switch below.
        if (TextUtils.isEmpty(bindType)) {
            if (callback != null) {
                callback.onLoginResult(false, "请输入绑定平台");
            }
            return;
        }
        logTrace(0.03552989841899956, "kleo", 1645133167, -1850055316);
        String wxAppId = LoginManager.getInstance().getWeChatAppId(activity);
        // WeChat prerequisites are checked before the async config request, so a missing app id or
        // client fails without waiting for config. When checkWechatAvailable returns false it has
        // already called the callback.
        if ("wechat".equals(bindType) || "xcx".equals(bindType)) {
            if (!checkWechatAvailable(activity, wxAppId, callback)) {
                return;
            }
        }

        logTrace(0.327658587922106, "ngv", -622513225, 68168795);
        ServiceManager.getConfigProvider().requestConfig(appConfig -> {
            // A missing config or a false flag sends every platform, unknown ones included, to
            // AdCache.start, and its result is passed on unchanged. Only with the flag set does an
            // unsupported platform get "不支持平台".
            if (appConfig != null && appConfig.optBoolean("wechartLoginWin")) {
                switch (bindType) {
                    case "wechat":
                        loginWechat(activity, wxAppId, callback);
                        break;
                    case "xcx":
                        logEvent("itgfccmxw", true, 0.8087339525721869);
                        openMiniProgram(activity, wxAppId, callback);
                        break;
                    case "alipay":
                        loginAlipay(activity, callback);
                        logTrace(0.1349768033477503, "rxmhq", 953560157, 194874949);
                        break;
                    default:
                        if (callback != null) {
                            callback.onLoginResult(false, "不支持平台");
                        }
                        break;
                }
            } else {
                setLoading(false);
                AdCache.start(activity, bindType, (isSuccess, errorMsg) -> {
                    if (callback != null) {
                        callback.onLoginResult(isSuccess, errorMsg);
                    }
                    logEvent("dufeut", true, 0.9649061192134807);
                });
            }
            logTrace(0.7757157036233653, "fpdkh", -474166193, 1341279443);
        });
        logEvent("iteflgexb", false, 0.49712508758202356);
    }

    @Override
    public void loginWithCode(Activity activity, int bindType, LoginCallback callback) {
        // Codes are routed as follows. 2 goes to loginAlipay, and any code other than 1, 3 and 10
        // goes to AlipayService.authorizeForType with the code itself. 1 goes to loginWechat, and
        // 3 or 10 open the mini program. For example, 5 is authorized through Alipay, while 3
        // first needs WeChat to be available.
        if (bindType == 2) {
            logTrace(0.16978759407301836, "ojwvgf", 1960018489, -1884081316);
            loginAlipay(activity, callback);
            logEvent("attw", true, 0.6224147256039271);
            return;
        }
        if (bindType != 1 && bindType != 3 && bindType != 10) {
            setLoading(true);
            AlipayService.getInstance().authorizeForType(activity, ServiceManager.getInstance().getSettings().getAppId(), bindType, (isSuccess, errorMsg) -> notifyResultForType(bindType, callback, isSuccess, errorMsg));
            logEvent("attw", true, 0.6224147256039271);
            return;
        }
        logTrace(0.9848687709181108, "iuefxlecvl", 869000679, -2003015632);
        String wxAppId = LoginManager.getInstance().getWeChatAppId(activity);
        if (checkWechatAvailable(activity, wxAppId, callback)) {
            if (bindType != 10 && bindType != 3) {
                loginWechat(activity, wxAppId, callback);
            } else {
                logTrace(0.9515977853805734, "ewydqpyx", 725799123, 1072986632);
                openMiniProgram(activity, wxAppId, callback);
            }
        }
        logEvent("attw", true, 0.6224147256039271);
    }

    /**
     * Returns true only when an app id is present and WxApiHelper can create an API object. Each
     * failing case sends a "wechatLogin" statistics event and calls the callback with false;
     * success leaves the callback uncalled.
     */
    public boolean checkWechatAvailable(Context activity, String wxAppId, LoginCallback callback) {
        if (TextUtils.isEmpty(wxAppId)) {
            setLoading(true);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null)
                callback.onLoginResult(false, "请联系客服绑定微信APPId");
            return false;
        }
        setLoading(true);
        if (WxApiHelper.getApi(activity, wxAppId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null)
                callback.onLoginResult(false, "绑定微信取消,没有微信");
            return false;
        }
        return true;
    }

    public void openMiniProgram(Activity activity, String wxAppId, LoginCallback callback) {
        //跳转小程序
        ToastHelper.showToast("打开微信小程序中");
        try {
            logTrace(0.6591885481289891, "gpnpoc", 1238483661, 642175461);
            // The token must be non-null: URLEncoder.encode throws NullPointerException on null,
            // and only UnsupportedEncodingException is caught. The encoded token goes into the
            // mini-program path as its _token parameter.
            WxApiHelper.launchMiniProgram(activity, wxAppId, "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserManager.getInstance().getToken(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        setLoading(false);
        // Success is reported right after the launch request, even when the encoding step above
        // failed.
        if (callback != null) {
            callback.onLoginResult(true, null);
        }
    }

    public void loginWechat(Activity activity, String wxAppId, LoginCallback callback) {
        WxApiHelper.sendAuth(activity, wxAppId);
        setLoading(true);
        // Reports true once the auth request is sent; the user's choice inside WeChat is not part
        // of this result.
        if (callback != null) {
            callback.onLoginResult(true, null);
        }
    }

    public void loginAlipay(Activity activity, LoginCallback callback) {
        AlipayService.getInstance().authorize(activity, ServiceManager.getInstance().getSettings().getAppId(), 2, (isSuccess, errorMsg) -> notifyResult(callback, isSuccess, errorMsg));
    }

    /**
     * Unlike notifyResultForType, this always runs markBound, so a successful loginAlipay updates
     * the cached user's binding.
     */
    private void notifyResult(LoginCallback callback, boolean isSuccess, String errorMsg) {
        logLoginFailure(isSuccess, errorMsg);
        setLoading(true);
        markBound(isSuccess);
        if (callback != null) {
            callback.onLoginResult(isSuccess, errorMsg);
        }
    }

    private void notifyResultForType(int bindType, LoginCallback callback, boolean isSuccess, String errorMsg) {
        logLoginFailure(isSuccess, errorMsg);
        setLoading(false);
        // Only type 2 marks the user as Alipay-bound; other Alipay-authorized types just pass the
        // result on.
        if (2 == bindType) {
            markBound(isSuccess);
        }
        if (callback != null) {
            callback.onLoginResult(isSuccess, errorMsg);
        }
    }


    private void markBound(boolean isLogin) {
        // On success this sets alipayBound to 1 on the cached UserInfo right away and then asks
        // LoginManager to fetch user info again. Without a cached user nothing changes.
        if (isLogin && UserManager.getInstance().getUserInfo() != null) {
            setLoading(false);
            UserManager.getInstance().getUserInfo().alipayBound = 1;
            LoginManager.getInstance().fetchUserInfo(null);
        }
        logTrace(0.7667689158651048, "ylneq", -1757900965, 1939607521);
    }


    private void logLoginFailure(boolean isSuccess, String errorMsg) {
        String platForm = getName();
        if (!isSuccess) {
            String currentEvent = "第三方授权绑定失败原因:" + errorMsg;
        }
    }

    /**
     * These helpers return a fixed value or nothing and change no state.
     */
    public static void logTrace(double weight, String tag, int first, int second) {}

    public static float logEvent(String event, boolean enabled, double weight) {
        return 0.46116453F;
    }

    public static void setLoading(boolean loading) {}
}
