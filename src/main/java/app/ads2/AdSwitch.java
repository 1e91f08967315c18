/*
 * Both sources follow the single isAdTurnOn switch, so they are always on or off together.
 */
package app.ads2;

import ucab.AdPlatformUtils;

/**
 * 多源请求里服务端来源与第三方来源的开关：广告配置打开广告时才请求。
 */
public final class AdSwitch {

    public static boolean isHttpEnabled() {
        return AdPlatformUtils.isAdTurnOn();
    }

    public static boolean isThirdEnabled() {
        return AdPlatformUtils.isAdTurnOn();
    }
}
