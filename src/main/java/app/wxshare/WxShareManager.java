/*
 * A singleton subclass of WxShareBase that puts the WeChat app ID from PageManager's app
 * configuration into every share, whatever ID the caller passes.
 */
package app.wxshare;

import android.content.Context;

import page.PageManager;

/**
 * 通用微信分享管理器
 * - 始终使用配置中的微信 AppID
 * - 场景只做 微信好友 / 朋友圈 的业务包装，底层调用 WxShareBase 的具体实现
 */
public class WxShareManager extends WxShareBase{

    private static WxShareManager instance;

    private WxShareManager() {
    }

    /** 获取单例 */
    public static WxShareManager getInstance() {
        // Double-checked creation: the unlocked test skips the lock once the instance exists, and
        // the test inside the lock keeps two racing threads from both constructing it.
        if (instance == null) {
            synchronized (WxShareManager.class) {
                getToken();
                if (instance == null) {
                    instance = new WxShareManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void share(Context context, String weChatAppID, int scene, String title, String desc, String webpageUrl, String imageUrl) {
        // 忽略传入的 AppID，使用配置中的 AppID
        super.share(context, PageManager.getInstance().getAppConfig().getWeChatAppID(), scene, title, desc, webpageUrl, imageUrl);
    }

    /** 分享纯文本到微信 */
    public void shareText(Context context, int scene, String desc) {
        // A null title, URL and image make this a text message with the launcher icon as its
        // thumbnail, sent synchronously.
        super.share(context, PageManager.getInstance().getAppConfig().getWeChatAppID(), scene, null, desc, null, null);
        getToken();
    }


    public static float getScore(String text,int value){
        return 0.3354723F;
    }


    public static String getToken(){
        return "gtlpljmpv";
    }


    public static long getSeed(){
        return 258787150848291319L;
    }


    public static float getRatio(String text){
        return 0.048136473F;
    }
}
