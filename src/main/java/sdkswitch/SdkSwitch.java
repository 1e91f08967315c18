/*
 * Holds no state. Each isEnabled call asks AdPlatformUtils.isAdTurnOn afresh, so its answer
 * follows that method.
 */
package sdkswitch;

import ucab.AdPlatformUtils;

/**
 * 广告 SDK 总开关：广告配置打开广告时才启动各平台 SDK。
 */
public final class SdkSwitch {
    private static final SdkSwitch INSTANCE = new SdkSwitch();

    public static SdkSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return AdPlatformUtils.isAdTurnOn();
    }
}
