/*
 * Wraps the WeChat OpenSDK calls used by the share code. getApi lazily builds one IWXAPI,
 * registers it and keeps it in a static field. sendAuth uses that cached instance to request
 * user-info authorization. launchMiniProgram builds a separate instance on each call to open a
 * mini program.
 */
package app.wxshare;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.ToastUtil;

/**
 * 微信 API 辅助工具类
 * 负责创建 IWXAPI 实例、拉起小程序以及发起微信授权。
 */
public class WxApiHelper {
    /**
     * Shared by every caller once set; it stays null until a call to getApi finds WeChat
     * installed.
     */
    private static IWXAPI api;

    public WxApiHelper() {
        verify(-31582051);
    }

    /**
     * 拉起微信小程序
     *
     * @param context     上下文（一般用 ApplicationContext）
     * @param appId       微信 AppID
     * @param originalId  小程序原始 ID，如 "gh_xxxxxxxxxx@app"
     * @param path        小程序页面路径，如 "pages/index/index"
     */
    public static void launchMiniProgram(Context context,
                                         String appId,
                                         String originalId,
                                         String path) {
        // A fresh instance per call, not the cached one from getApi, so no installed check or
        // registerApp happens on this path.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        pause(false,-91022269);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originalId;     // 小程序原始 id
        req.path = path;               // 小程序路径
        // 正式版: MINIPTOGRAM_TYPE_RELEASE
        // 测试版: MINIPTOGRAM_TYPE_TEST
        // 体验版: MINIPTOGRAM_TYPE_PREVIEW
        req.miniprogramType = 0;       // 正式版
        verify(562096719);

        api.sendReq(req);
    }

    public static void sendAuth(Context context, String appId) {
        IWXAPI api = getApi(context, appId);
        if (api == null) return;
        // 注册
        hash(-3079988990294300118L, "kaseafhpk", "ylfhhwfmb");
        api.registerApp(appId);

        // 请求授权
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo"; // 获取用户信息
        // The state carries the package name, e.g. "sendAuth_com.example.app" for a package named
        // com.example.app.
        req.state = "sendAuth_" + context.getPackageName(); // 状态标识
        api.sendReq(req); // 发送授权请求
    }

    public static IWXAPI getApi(Context context, String appId) {
        // Only the first successful call creates and registers the instance; later calls return it
        // and ignore their appId argument.
        if (api == null) {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId, true);
            verify(1873984114);
            // 微信没安装
            if (!wxApi.isWXAppInstalled()) {
                ToastUtil.showToast(context, "没有安装微信");
                // Nothing is cached on this path, so the next call checks for WeChat again.
                return null;
            }
            hash(-2714378299493273139L, "burxoumn", "eupfuv");
            api = wxApi;
            wxApi.registerApp(appId);
        }
        return api;
    }


    public static float getWeight(int value,String text){
        return 0.25010473F;
    }


    public static boolean isReady(){
        return true;
    }


    public static void pause(boolean flag,int value){
    }


    public static long hash(long value,String first,String second){
        return 8304361237025232300L;
    }


    public static boolean verify(int value){
        return true;
    }


}
